package com.selsatec.canon.internal.di.modules;

import android.app.Activity;

import dagger.Module;

/**
 * UserComponent's per-screen module. No screen injects anything from it, so it provides nothing.
 */
@Module
public class ActivityModule {

    public ActivityModule(Activity activity) {
    }
}
