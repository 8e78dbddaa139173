/*
 * Provides the application Context and maps the threading, user-cache and user-repository
 * interfaces onto implementations the injector builds, plus a CanonRepository wrapped around the
 * injected CanonApi. Every method is @Singleton, so a component of that scope calls each at most
 * once and shares the result.
 */
package com.selsatec.canon.internal.di.modules;

import android.content.Context;

import com.selsatec.data.PreferenceManager;
import com.selsatec.data.cache.UserCache;
import com.selsatec.data.cache.UserCacheImpl;
import com.selsatec.data.executor.JobExecutor;
import com.selsatec.data.executor.UIThread;
import com.selsatec.data.net.api.CanonApi;
import com.selsatec.data.repository.CanonRepository;
import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.UserRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings. The ApplicationModule_Provide...Factory classes in this package call
 * these methods by name.
 */
@Module
public class ApplicationModule {
    /**
     * Returned unchanged by provideApplicationContext; a null here makes its factory throw at
     * injection.
     */
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return context;
    }

    /**
     * Called lazily, after MrApplication has run PreferenceManager.init.
     */
    @Provides
    @Singleton
    PreferenceManager providePreferenceManager() {
        return PreferenceManager.getsInstance();
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // The injector constructs the JobExecutor; this method only exposes it as a
        // ThreadExecutor, and the three methods below follow the same pattern.
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    UserCache provideUserCache(UserCacheImpl userCache) {
        return userCache;
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(UserNetRepository userNetRepository) {
        return userNetRepository;
    }

    @Provides
    @Singleton
    CanonRepository provideCanonRepository(CanonApi canonApi) {
        // Builds a new CanonRepository on each call; the @Singleton scope keeps it to one per
        // component.
        return new CanonRepository(canonApi);
    }
}
