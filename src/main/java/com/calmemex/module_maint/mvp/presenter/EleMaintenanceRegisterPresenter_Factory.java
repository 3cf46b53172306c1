/*
 * Builds EleMaintenanceRegisterPresenter on request. It holds six providers. Each get() takes
 * model and view for the constructor, then sets the other four dependencies through the static
 * setters of EleMaintenanceRegisterPresenter_MembersInjector, so the presenter is complete before
 * it is returned. create wraps the constructor. newInstance builds a presenter from model and view
 * only, with its injected fields left unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceRegisterPresenter_Factory implements Factory<EleMaintenanceRegisterPresenter> {
  private final Provider<EleMaintenanceRegisterContract.Model> modelProvider;

  private final Provider<EleMaintenanceRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceRegisterPresenter_Factory(
      Provider<EleMaintenanceRegisterContract.Model> modelProvider,
      Provider<EleMaintenanceRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EleMaintenanceRegisterPresenter get() {
    // This method caches nothing: each call builds a new presenter and asks every provider again.
    EleMaintenanceRegisterPresenter instance = new EleMaintenanceRegisterPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after the constructor, so the fields are set on a fully built object.
    // The order of the four setters has no effect because each writes a separate field.
    EleMaintenanceRegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceRegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceRegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceRegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EleMaintenanceRegisterPresenter_Factory create(
      Provider<EleMaintenanceRegisterContract.Model> modelProvider,
      Provider<EleMaintenanceRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceRegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Callers must set the four injected fields themselves, for example through the injector's
   * static setters, before anything reads them. Until then, the error handler is null when a
   * subscriber is created.
   */
  public static EleMaintenanceRegisterPresenter newInstance(
      EleMaintenanceRegisterContract.Model model, EleMaintenanceRegisterContract.View rootView) {
    return new EleMaintenanceRegisterPresenter(model, rootView);
  }
}
