/*
 * Builds EleMaintenanceAcceptancePresenter instances for dependency injection. get constructs the
 * presenter from the model and view providers, then assigns its four field dependencies through
 * the members injector's static helpers. Each get call pulls fresh values from every provider and
 * returns a new presenter. create only wraps the providers, and newInstance builds a presenter
 * without any field assignment.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceAcceptancePresenter_Factory
    implements Factory<EleMaintenanceAcceptancePresenter> {
  /**
   * The providers are stored unresolved and only asked for values inside get.
   */
  private final Provider<EleMaintenanceAcceptanceContract.Model> modelProvider;

  private final Provider<EleMaintenanceAcceptanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceAcceptancePresenter_Factory(
      Provider<EleMaintenanceAcceptanceContract.Model> modelProvider,
      Provider<EleMaintenanceAcceptanceContract.View> rootViewProvider,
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
  public EleMaintenanceAcceptancePresenter get() {
    // Construction must come first, because the field helpers write into the built instance. Until
    // those lines run, mErrorHandler and the other fields are null.
    EleMaintenanceAcceptancePresenter instance =
        new EleMaintenanceAcceptancePresenter(modelProvider.get(), rootViewProvider.get());
    EleMaintenanceAcceptancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceAcceptancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceAcceptancePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceAcceptancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EleMaintenanceAcceptancePresenter_Factory create(
      Provider<EleMaintenanceAcceptanceContract.Model> modelProvider,
      Provider<EleMaintenanceAcceptanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceAcceptancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null. The caller must fill
   * them, for example via the members injector, before any load call uses mErrorHandler.
   */
  public static EleMaintenanceAcceptancePresenter newInstance(EleMaintenanceAcceptanceContract.Model model, EleMaintenanceAcceptanceContract.View rootView) {
    return new EleMaintenanceAcceptancePresenter(model, rootView);
  }
}
