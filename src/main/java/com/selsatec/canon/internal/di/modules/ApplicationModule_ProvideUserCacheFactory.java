/*
 * Supplies a UserCache by taking a UserCacheImpl from userCacheProvider and passing it to
 * ApplicationModule.provideUserCache, which returns it as the interface type. The provider is
 * called on each get, and a null result becomes a NullPointerException.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.cache.UserCache;
import com.selsatec.data.cache.UserCacheImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final ApplicationModule module;
  private final Provider<UserCacheImpl> userCacheProvider;

  public ApplicationModule_ProvideUserCacheFactory(ApplicationModule module, Provider<UserCacheImpl> userCacheProvider) {  
    assert module != null;
    this.module = module;
    // With assertions off, a null provider is only caught on the first get.
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  @Override 
  public UserCache get() {  
    UserCache provided = module.provideUserCache(userCacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserCache> create(ApplicationModule module, Provider<UserCacheImpl> userCacheProvider) {  
    return new ApplicationModule_ProvideUserCacheFactory(module, userCacheProvider);
  }
}
