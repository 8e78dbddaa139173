/*
 * Supplies the PreferenceManager from ApplicationModule.providePreferenceManager on each get call,
 * so the instance is fetched at injection time, not when the factory is built.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.PreferenceManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public PreferenceManager get() {  
    PreferenceManager provided = module.providePreferenceManager();
    // If getsInstance returns null, injection fails here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferenceManager> create(ApplicationModule module) {  
    return new ApplicationModule_ProvidePreferenceManagerFactory(module);
  }
}
