/*
 * Implements the user repository against the network. Each method forwards its arguments to the
 * matching UserApi call, then passes the request observable and the expected payload class through
 * RepositoryUtils.extractData. The class keeps no state beyond the injected UserApi, so each call
 * builds a fresh request and nothing is cached here. Dagger creates it with the empty constructor
 * and then sets mUserApi by field injection, and the Singleton scope gives one shared instance per
 * component.
 */
package com.selsatec.data.repository.user;

import com.selsatec.data.net.api.UserApi;
import com.selsatec.data.repository.RepositoryUtils;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link UserRepository} for retrieving user data net packet.
 */
@Singleton
public class UserNetRepository implements UserRepository {

    /**
     * Protected rather than private so the injector in the same package can assign it directly. It
     * is null until injection runs after construction, so no method may be called before that.
     */
    @Inject
    protected UserApi mUserApi;

    /**
     * Does nothing because the API arrives by field injection only after this returns; any code
     * here would see mUserApi as null.
     */
    @Inject
    UserNetRepository() {
    }

    @Override
    public Observable<String> getSmsCode(String phone) {
        return RepositoryUtils.extractData(
                mUserApi.getSms(phone), String.class);
    }

    @Override
    public Observable<String> forgetPsw(String phone, String psw) {
        return RepositoryUtils.extractData(
                mUserApi.forgetPsw(phone, psw), String.class);
    }

    @Override
    public Observable<String> verifyCode(String phone, String code) {
        return RepositoryUtils.extractData(
                mUserApi.verifyCode(phone, code), String.class);
    }

    @Override
    public Observable<String> verifyRegister(String phone) {
        return RepositoryUtils.extractData(
                mUserApi.verifyRegister(phone), String.class);
    }

    @Override
    public Observable<ProfileModel> completeProfile(String avatar, String nickname, int sex, String birthday) {
        return RepositoryUtils.extractData(
                mUserApi.completeProfile(avatar, nickname, sex, birthday), ProfileModel.class);
    }

    @Override
    public Observable<ProfileModel> getProfileInfo(long accountId) {
        return RepositoryUtils.extractData(
                mUserApi.getProfileInfo(accountId), ProfileModel.class);
    }

    /**
     * Typed as Object, so callers get whatever extractData yields for this call rather than a
     * specific model class.
     */
    @Override
    public Observable<Object> bindPhoneNumber(String phone, String code) {
        return RepositoryUtils.extractData(
                mUserApi.bindPhoneNumber(phone, code), Object.class);
    }

    @Override
    public Observable<String> modifyPwd(String oldPwd, String newPwd) {
        return RepositoryUtils.extractData(
                mUserApi.modifyPwd(oldPwd, newPwd), String.class);
    }

    @Override
    public Observable<String> feedBack(String content) {
        return RepositoryUtils.extractData(
                mUserApi.feedBack(content), String.class);
    }

    @Override
    public Observable<ProfileModel> updateProfileInfo(String avatar, String nickname, int sex, String birthday, String sign) {
        return RepositoryUtils.extractData(
                mUserApi.updateProfileInfo(avatar, nickname, sex, birthday, sign), ProfileModel.class);
    }
}
