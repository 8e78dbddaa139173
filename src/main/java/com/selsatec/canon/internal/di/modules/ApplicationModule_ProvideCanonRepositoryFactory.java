/*
 * Adapts ApplicationModule.provideCanonRepository to Dagger's Factory interface: each get() pulls
 * a CanonApi from the stored provider and passes it straight to the module method. The factory
 * keeps no instance, so any reuse of the repository has to come from whoever holds this factory.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.net.api.CanonApi;
import com.selsatec.data.repository.CanonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCanonRepositoryFactory implements Factory<CanonRepository> {
  private final ApplicationModule module;
  private final Provider<CanonApi> canonApiProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null argument is stored
   * and fails later inside get().
   */
  public ApplicationModule_ProvideCanonRepositoryFactory(ApplicationModule module, Provider<CanonApi> canonApiProvider) {  
    assert module != null;
    this.module = module;
    assert canonApiProvider != null;
    this.canonApiProvider = canonApiProvider;
  }

  @Override 
  public CanonRepository get() {  
    CanonRepository provided = module.provideCanonRepository(canonApiProvider.get());
    // A null from the module is turned into an immediate NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CanonRepository> create(ApplicationModule module, Provider<CanonApi> canonApiProvider) {  
    return new ApplicationModule_ProvideCanonRepositoryFactory(module, canonApiProvider);
  }
}
