/*
 * Builds EleMaintenanceFaultReportPresenter for Dagger. It calls the constructor with the model
 * and view, then sets the four injected fields through the members injector's static setters.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one Provider for each constructor argument and one for each injected field.
 */
public final class EleMaintenanceFaultReportPresenter_Factory implements Factory<EleMaintenanceFaultReportPresenter> {
  private final Provider<EleMaintenanceFaultReportContract.Model> modelProvider;

  private final Provider<EleMaintenanceFaultReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; none of them is called until get().
   */
  public EleMaintenanceFaultReportPresenter_Factory(
      Provider<EleMaintenanceFaultReportContract.Model> modelProvider,
      Provider<EleMaintenanceFaultReportContract.View> rootViewProvider,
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
  public EleMaintenanceFaultReportPresenter get() {
    // Every get() call creates a new presenter and asks each provider once.
    EleMaintenanceFaultReportPresenter instance = new EleMaintenanceFaultReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set after construction, so they are still null inside the presenter's
    // constructor.
    EleMaintenanceFaultReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceFaultReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceFaultReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceFaultReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EleMaintenanceFaultReportPresenter_Factory create(
      Provider<EleMaintenanceFaultReportContract.Model> modelProvider,
      Provider<EleMaintenanceFaultReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static entry point that takes the same six providers as the constructor.
    return new EleMaintenanceFaultReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static EleMaintenanceFaultReportPresenter newInstance(
      EleMaintenanceFaultReportContract.Model model,
      EleMaintenanceFaultReportContract.View rootView) {
    // Only the constructor runs here. The four @Inject fields stay null unless the caller sets
    // them afterwards.
    return new EleMaintenanceFaultReportPresenter(model, rootView);
  }
}
