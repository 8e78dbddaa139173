/*
 * Dagger singleton component for application-wide objects, assembled from ApplicationModule and
 * ApiModule. Its provision methods expose the context, preferences, executors, user cache and
 * repositories to dependent components such as UserComponent.
 */
package com.selsatec.canon.internal.di.components;

import android.content.Context;

import com.selsatec.canon.internal.di.modules.ApiModule;
import com.selsatec.canon.internal.di.modules.ApplicationModule;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.cache.UserCache;
import com.selsatec.data.repository.CanonRepository;
import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.UserRepository;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                ApiModule.class
        })
public interface ApplicationComponent {

    // Members-injection entry points for the base activity and fragment types.
    void inject(MrActivity baseActivity);

    void inject(MrFragment baseFragment);

    // A dependent component can use only the bindings listed here, so a new shared dependency
    // needs a method added.
    Context context();

    PreferenceManager preferenceManager();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();
    //repository
    UserCache userCache();

    UserRepository userRepository();

    CanonRepository canonRepository();

}
