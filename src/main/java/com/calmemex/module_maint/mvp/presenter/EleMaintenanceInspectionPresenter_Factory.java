/*
 * Builds EleMaintenanceInspectionPresenter for Dagger. get() first calls the constructor with the
 * model and the view, then sets the four injected fields through the members injector's static
 * setters. Every call to get() creates a new presenter and pulls a fresh value from each provider.
 * Whether one instance is shared for the activity scope is decided by the component that uses this
 * factory, not by the factory.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceInspectionPresenter_Factory
    implements Factory<EleMaintenanceInspectionPresenter> {
  /**
   * One provider for each constructor argument and one for each injected field. Each is read
   * exactly once per get().
   */
  private final Provider<EleMaintenanceInspectionContract.Model> modelProvider;

  private final Provider<EleMaintenanceInspectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceInspectionPresenter_Factory(
      Provider<EleMaintenanceInspectionContract.Model> modelProvider,
      Provider<EleMaintenanceInspectionContract.View> rootViewProvider,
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
  public EleMaintenanceInspectionPresenter get() {
    // The constructor runs before field injection, so the four injected fields are still null
    // while the constructor executes.
    EleMaintenanceInspectionPresenter instance = new EleMaintenanceInspectionPresenter(modelProvider.get(), rootViewProvider.get());
    EleMaintenanceInspectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceInspectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceInspectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceInspectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The static entry point that Dagger components use to obtain the factory. It only wraps the
   * providers and does not resolve any of them yet.
   */
  public static EleMaintenanceInspectionPresenter_Factory create(
      Provider<EleMaintenanceInspectionContract.Model> modelProvider,
      Provider<EleMaintenanceInspectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceInspectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with only the model and the view. The error handler, application, image
   * loader and app manager stay null until they are injected separately.
   */
  public static EleMaintenanceInspectionPresenter newInstance(
      EleMaintenanceInspectionContract.Model model,
      EleMaintenanceInspectionContract.View rootView) {
    return new EleMaintenanceInspectionPresenter(model, rootView);
  }
}
