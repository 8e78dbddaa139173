/*
 * Supplies a UserRepository by taking a UserNetRepository from userNetRepositoryProvider and
 * passing it to ApplicationModule.provideUserRepository, which returns it as the interface type.
 * The provider is called on each get, and a null result becomes a NullPointerException.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;
  private final Provider<UserNetRepository> userNetRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module, Provider<UserNetRepository> userNetRepositoryProvider) {  
    assert module != null;
    this.module = module;
    // With assertions off, a null provider is only caught on the first get.
    assert userNetRepositoryProvider != null;
    this.userNetRepositoryProvider = userNetRepositoryProvider;
  }

  @Override 
  public UserRepository get() {  
    UserRepository provided = module.provideUserRepository(userNetRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserRepository> create(ApplicationModule module, Provider<UserNetRepository> userNetRepositoryProvider) {  
    // Same as the constructor, returned as the Factory interface for callers that only need get.
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userNetRepositoryProvider);
  }
}
