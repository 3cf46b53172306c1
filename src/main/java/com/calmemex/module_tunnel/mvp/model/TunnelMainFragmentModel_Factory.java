/*
 * Creates TunnelMainFragmentModel instances on request. get first constructs the model with a
 * repository manager taken from its provider, then fills the Gson and Application fields through
 * the static setters of TunnelMainFragmentModel_MembersInjector. Every get call queries all three
 * providers once and returns a new object, leaving any reuse or scoping to whoever wraps this
 * factory.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TunnelMainFragmentModel_Factory implements Factory<TunnelMainFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TunnelMainFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TunnelMainFragmentModel get() {
    TunnelMainFragmentModel instance = newInstance(repositoryManagerProvider.get());
    TunnelMainFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TunnelMainFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TunnelMainFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TunnelMainFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only runs the constructor; both injected fields stay null unless the setters are called
  // afterwards.
  public static TunnelMainFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new TunnelMainFragmentModel(repositoryManager);
  }
}
