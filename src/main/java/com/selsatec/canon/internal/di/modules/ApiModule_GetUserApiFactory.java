/*
 * Supplies a UserApi by calling ApiModule.getUserApi on the module given at construction, once for
 * every get call, and rejects a null result with a NullPointerException.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.net.api.UserApi;

import dagger.internal.Factory;

public final class ApiModule_GetUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  public ApiModule_GetUserApiFactory(ApiModule module) {  
    // With assertions off, a null module is only caught on the first get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public UserApi get() {  
    UserApi provided = module.getUserApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserApi> create(ApiModule module) {  
    return new ApiModule_GetUserApiFactory(module);
  }
}
