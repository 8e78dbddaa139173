/*
 * Supplies UserApi and CanonApi to the Dagger graph; @Singleton makes the component build each
 * only once, through MrService.getInstance().createApi.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.net.MrService;
import com.selsatec.data.net.api.CanonApi;
import com.selsatec.data.net.api.UserApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApiModule {

    @Provides
    @Singleton
    UserApi getUserApi() {
        return createApi(UserApi.class);
    }

    @Provides
    @Singleton
    CanonApi getCannonApi() {
        return createApi(CanonApi.class);
    }

    private <T> T createApi(Class<T> clazz) {
        return MrService.getInstance().createApi(clazz);
    }

}
