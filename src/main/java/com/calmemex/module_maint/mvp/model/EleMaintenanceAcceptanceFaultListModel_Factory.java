/*
 * Builds EleMaintenanceAcceptanceFaultListModel instances for Dagger. get() first constructs the
 * model from the repository manager, then sets its Gson and Application fields through the static
 * setters of the matching members injector. The three providers are stored at construction and
 * each is queried again on every get(), so each call creates a new model. newInstance() runs only
 * the constructor and skips field injection.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceAcceptanceFaultListModel_Factory
    implements Factory<EleMaintenanceAcceptanceFaultListModel> {
  /**
   * Feeds the constructor argument, while the other two providers feed the field setters after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceAcceptanceFaultListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction has to come before the two field injections because the setters need an existing
   * instance.
   */
  @Override
  public EleMaintenanceAcceptanceFaultListModel get() {
    EleMaintenanceAcceptanceFaultListModel instance =
        new EleMaintenanceAcceptanceFaultListModel(repositoryManagerProvider.get());
    EleMaintenanceAcceptanceFaultListModel_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    EleMaintenanceAcceptanceFaultListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, keeping the provider order
   * repository, Gson, Application.
   */
  public static EleMaintenanceAcceptanceFaultListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceAcceptanceFaultListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication unset until something injects them.
   */
  public static EleMaintenanceAcceptanceFaultListModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EleMaintenanceAcceptanceFaultListModel(repositoryManager);
  }
}
