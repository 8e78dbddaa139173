/*
 * Supplies a CanonApi by calling ApiModule.getCannonApi on the module given at construction, once
 * for every get call, and turns a null result into a NullPointerException.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.net.api.CanonApi;

import dagger.internal.Factory;

public final class ApiModule_GetCannonApiFactory implements Factory<CanonApi> {
  private final ApiModule module;

  public ApiModule_GetCannonApiFactory(ApiModule module) {  
    // The assert only runs with assertions enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public CanonApi get() {  
    CanonApi provided = module.getCannonApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CanonApi> create(ApiModule module) {  
    return new ApiModule_GetCannonApiFactory(module);
  }
}
