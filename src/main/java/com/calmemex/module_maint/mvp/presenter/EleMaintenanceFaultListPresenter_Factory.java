/*
 * Builds EleMaintenanceFaultListPresenter objects: the model and view go through the constructor,
 * then four framework services are written into the presenter's fields by the static helpers of
 * EleMaintenanceFaultListPresenter_MembersInjector. The six providers are only stored here and are
 * not resolved until get() runs, so every get() call asks all of them afresh.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceFaultListPresenter_Factory implements Factory<EleMaintenanceFaultListPresenter> {
  /**
   * Only these two providers feed the constructor; the other four are used for field injection
   * after the object exists.
   */
  private final Provider<EleMaintenanceFaultListContract.Model> modelProvider;

  private final Provider<EleMaintenanceFaultListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceFaultListPresenter_Factory(
      Provider<EleMaintenanceFaultListContract.Model> modelProvider,
      Provider<EleMaintenanceFaultListContract.View> rootViewProvider,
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
  public EleMaintenanceFaultListPresenter get() {
    // The constructor runs before any field is set, so the presenter's constructor cannot rely on
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    EleMaintenanceFaultListPresenter instance = new EleMaintenanceFaultListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order: error handler, application, image loader, app manager.
    // Each get() returns a new presenter; nothing is cached here.
    EleMaintenanceFaultListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceFaultListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceFaultListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceFaultListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; it stores the providers without calling any of them.
   */
  public static EleMaintenanceFaultListPresenter_Factory create(
      Provider<EleMaintenanceFaultListContract.Model> modelProvider,
      Provider<EleMaintenanceFaultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceFaultListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready-made arguments with no field injection, so the four service
   * fields are not set by this path and must be injected separately, for example through the
   * members injector.
   */
  public static EleMaintenanceFaultListPresenter newInstance(EleMaintenanceFaultListContract.Model model, EleMaintenanceFaultListContract.View rootView) {
    return new EleMaintenanceFaultListPresenter(model, rootView);
  }
}
