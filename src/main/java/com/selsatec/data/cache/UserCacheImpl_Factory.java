/*
 * Dagger factory that builds a UserCacheImpl from four providers, asking each provider for a fresh
 * value on every get call. Whether those values are shared is up to the providers passed to
 * create.
 */
package com.selsatec.data.cache;

import android.content.Context;

import com.selsatec.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonSerializer> userCacheSerializerProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * The asserts only run when Java assertions are enabled; otherwise a null provider goes
   * unnoticed here and fails later, with a NullPointerException, on the first get.
   */
  public UserCacheImpl_Factory(Provider<Context> contextProvider, Provider<JsonSerializer> userCacheSerializerProvider, Provider<FileManager> fileManagerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCacheSerializerProvider != null;
    this.userCacheSerializerProvider = userCacheSerializerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UserCacheImpl get() {
    // The providers are called in the order of UserCacheImpl's constructor parameters: context,
    // serializer, file manager, executor.
    return new UserCacheImpl(contextProvider.get(), userCacheSerializerProvider.get(), fileManagerProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so nothing is built until get runs.
   */
  public static Factory<UserCacheImpl> create(Provider<Context> contextProvider, Provider<JsonSerializer> userCacheSerializerProvider, Provider<FileManager> fileManagerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new UserCacheImpl_Factory(contextProvider, userCacheSerializerProvider, fileManagerProvider, threadExecutorProvider);
  }
}
