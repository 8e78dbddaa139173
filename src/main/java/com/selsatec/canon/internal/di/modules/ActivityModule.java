package com.selsatec.canon.internal.di.modules;

import android.app.Activity;

import com.selsatec.canon.internal.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings that live as long as one screen.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return activity;
    }
}
