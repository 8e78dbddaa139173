/*
 * Implements ApplicationComponent by building a graph of providers once, in initialize, from the
 * modules held by the Builder. Every binding is wrapped in Dagger's ScopedProvider, so the first
 * get() creates the object and later calls return that same instance for the life of this
 * component. The accessors delegate to those providers, and UserNetRepository receives its UserApi
 * through a members injector rather than through its constructor. An instance can be obtained only
 * through builder(), which requires an ApplicationModule.
 */
package com.selsatec.canon.internal.di.components;

import android.content.Context;

import com.selsatec.canon.internal.di.modules.ApiModule;
import com.selsatec.canon.internal.di.modules.ApiModule_GetCannonApiFactory;
import com.selsatec.canon.internal.di.modules.ApiModule_GetUserApiFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvideCanonRepositoryFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvidePreferenceManagerFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvideUserCacheFactory;
import com.selsatec.canon.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.base.MrFragment;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.cache.FileManager;
import com.selsatec.data.cache.FileManager_Factory;
import com.selsatec.data.cache.JsonSerializer;
import com.selsatec.data.cache.JsonSerializer_Factory;
import com.selsatec.data.cache.UserCache;
import com.selsatec.data.cache.UserCacheImpl;
import com.selsatec.data.cache.UserCacheImpl_Factory;
import com.selsatec.data.executor.JobExecutor;
import com.selsatec.data.executor.JobExecutor_Factory;
import com.selsatec.data.executor.UIThread;
import com.selsatec.data.executor.UIThread_Factory;
import com.selsatec.data.net.api.CanonApi;
import com.selsatec.data.net.api.UserApi;
import com.selsatec.data.repository.CanonRepository;
import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.data.repository.user.UserNetRepository_Factory;
import com.selsatec.data.repository.user.UserNetRepository_MembersInjector;
import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned only in initialize, which the constructor runs before any
   * accessor can be called.
   */
  private Provider<FileManager> fileManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<PreferenceManager> providePreferenceManagerProvider;

  private Provider<UserCache> provideUserCacheProvider;

  private Provider<UserApi> getUserApiProvider;

  private MembersInjector<UserNetRepository> userNetRepositoryMembersInjector;

  private Provider<UserNetRepository> userNetRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<CanonApi> getCannonApiProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<CanonRepository> provideCanonRepositoryProvider;

  private Provider<UserCacheImpl> userCacheImplProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<JsonSerializer> jsonSerializerProvider;

  /**
   * Private so instances come only from Builder.build(); the assert runs only when JVM assertions
   * are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory captures the provider objects passed to it when it is created,
    // so a dependency's provider must be assigned on an earlier line, e.g. jobExecutorProvider
    // before provideThreadExecutorProvider; with the lines swapped, the factory would receive
    // null.
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.providePreferenceManagerProvider = ScopedProvider.create(ApplicationModule_ProvidePreferenceManagerFactory.create(builder.applicationModule));
    this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider = ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.uIThreadProvider = ScopedProvider.create(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    this.jsonSerializerProvider = ScopedProvider.create(JsonSerializer_Factory.create());
    this.fileManagerProvider = ScopedProvider.create(FileManager_Factory.create());
    // UserCacheImpl needs the context, serializer, file manager and thread executor, so all four
    // providers are assigned above it; the module then exposes the result as the UserCache
    // interface.
    this.userCacheImplProvider = ScopedProvider.create(UserCacheImpl_Factory.create(provideApplicationContextProvider, jsonSerializerProvider, fileManagerProvider, provideThreadExecutorProvider));
    this.provideUserCacheProvider = ScopedProvider.create(ApplicationModule_ProvideUserCacheFactory.create(builder.applicationModule, userCacheImplProvider));
    this.getUserApiProvider = ScopedProvider.create(ApiModule_GetUserApiFactory.create(builder.apiModule));
    // UserApi reaches UserNetRepository through this members injector after construction, so the
    // injector must exist before the repository factory below.
    this.userNetRepositoryMembersInjector = UserNetRepository_MembersInjector.create(getUserApiProvider);
    this.userNetRepositoryProvider = ScopedProvider.create(UserNetRepository_Factory.create(userNetRepositoryMembersInjector));
    this.provideUserRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userNetRepositoryProvider));
    this.getCannonApiProvider = ScopedProvider.create(ApiModule_GetCannonApiFactory.create(builder.apiModule));
    // The CanonRepository binding is built by the module from the CanonApi provider alone.
    this.provideCanonRepositoryProvider = ScopedProvider.create(ApplicationModule_ProvideCanonRepositoryFactory.create(builder.applicationModule, getCannonApiProvider));
  }

  @Override
  public void inject(MrActivity baseActivity) {
    // MembersInjectors.noOp() sets nothing, so this call leaves the activity unchanged; fields in
    // MrActivity marked for injection would not be filled here.
    MembersInjectors.<MrActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(MrFragment baseFragment) {
    // Like the activity overload, this no-op injector leaves the fragment unchanged.
    MembersInjectors.<MrFragment>noOp().injectMembers(baseFragment);
  }

  @Override
  public Context context() {
    // Repeated calls return the same object, since the ScopedProvider caches the first result.
    return provideApplicationContextProvider.get();
  }

  @Override
  public PreferenceManager preferenceManager() {
    return providePreferenceManagerProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    // Returns the cached executor the module built from the JobExecutor provider; every call
    // yields that same instance.
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public UserCache userCache() {
    return provideUserCacheProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public CanonRepository canonRepository() {
    return provideCanonRepositoryProvider.get();
  }

  /**
   * Collects modules before construction; each setter rejects null with NullPointerException and
   * returns this for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // ApplicationModule is mandatory because most bindings in initialize come from it; a missing
      // ApiModule, by contrast, is replaced with a new default instance.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
  }
}
