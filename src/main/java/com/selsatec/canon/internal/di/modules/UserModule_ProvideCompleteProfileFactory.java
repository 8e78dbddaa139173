/*
 * Builds CompleteProfileUseCase objects on demand for Dagger by calling
 * UserModule.provideCompleteProfile. The three stored providers are queried inside get(), so their
 * values are fetched at call time rather than when the factory is created. Each call gives a new
 * use case, because this class holds no instance.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.CompleteProfileUseCase;
import com.selsatec.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideCompleteProfileFactory implements Factory<CompleteProfileUseCase> {
  private final UserModule module;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The module and all three providers must be non-null; the asserts enforce this only when the
   * JVM runs with assertions enabled.
   */
  public UserModule_ProvideCompleteProfileFactory(UserModule module, Provider<UserRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override 
  public CompleteProfileUseCase get() {  
    // Providers are resolved left to right as repository, thread executor, then post-execution
    // thread, matching the parameter order of provideCompleteProfile.
    CompleteProfileUseCase provided = module.provideCompleteProfile(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This turns a null result into an immediate NullPointerException instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CompleteProfileUseCase> create(UserModule module, Provider<UserRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new UserModule_ProvideCompleteProfileFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
