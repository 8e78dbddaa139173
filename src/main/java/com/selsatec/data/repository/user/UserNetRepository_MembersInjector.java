/*
 * Completes a UserNetRepository after construction by setting its mUserApi field from a Provider.
 * The factory calls injectMembers right after creating each instance.
 */
package com.selsatec.data.repository.user;

import com.selsatec.data.net.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNetRepository_MembersInjector implements MembersInjector<UserNetRepository> {
    private final Provider<UserApi> mUserApiProvider;

    public UserNetRepository_MembersInjector(Provider<UserApi> mUserApiProvider) {
        assert mUserApiProvider != null;
        this.mUserApiProvider = mUserApiProvider;
    }

    @Override
    public void injectMembers(UserNetRepository instance) {
        // Fails fast on a null target instead of failing later inside the assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so whether instances share one UserApi
        // depends on how that provider is scoped.
        instance.mUserApi = mUserApiProvider.get();
    }

    public static MembersInjector<UserNetRepository> create(Provider<UserApi> mUserApiProvider) {
        return new UserNetRepository_MembersInjector(mUserApiProvider);
    }
}
