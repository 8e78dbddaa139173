/*
 * Supplies a ThreadExecutor by taking a JobExecutor from jobExecutorProvider and passing it to
 * ApplicationModule.provideThreadExecutor, which returns it as the interface type. The provider is
 * called on each get, and a null result becomes a NullPointerException.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.data.executor.JobExecutor;
import com.selsatec.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    assert module != null;
    this.module = module;
    // With assertions off, a null provider is only caught on the first get.
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override 
  public ThreadExecutor get() {  
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
