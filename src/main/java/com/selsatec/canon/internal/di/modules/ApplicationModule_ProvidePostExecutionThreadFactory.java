/*
 * Supplies a PostExecutionThread by taking a UIThread from uiThreadProvider and passing it through
 * ApplicationModule.providePostExecutionThread. The provider is asked anew on each get, not at
 * construction, and a null result is rejected with a NullPointerException.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.executor.UIThread;
import com.selsatec.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {  
    assert module != null;
    this.module = module;
    // Asserts only run with assertions enabled; otherwise a null provider fails on the first get.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override 
  public PostExecutionThread get() {  
    PostExecutionThread provided = module.providePostExecutionThread(uiThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {  
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
