/*
 * Creates EleMaintenanceFaultReportListPresenter instances. get() passes the model and view into
 * the @Inject constructor and then sets the four @Inject service fields through
 * EleMaintenanceFaultReportListPresenter_MembersInjector's static setters. Providers are held
 * unresolved until get() is called, and each call resolves all six again and returns a fresh
 * presenter.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceFaultReportListPresenter_Factory implements Factory<EleMaintenanceFaultReportListPresenter> {
  /**
   * Model and view providers serve the constructor; the remaining four serve field injection after
   * construction.
   */
  private final Provider<EleMaintenanceFaultReportListContract.Model> modelProvider;

  private final Provider<EleMaintenanceFaultReportListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceFaultReportListPresenter_Factory(
      Provider<EleMaintenanceFaultReportListContract.Model> modelProvider,
      Provider<EleMaintenanceFaultReportListContract.View> rootViewProvider,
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
  public EleMaintenanceFaultReportListPresenter get() {
    // Construction comes first because field injection needs an existing object. Nothing set by
    // injection is available inside the presenter's constructor.
    EleMaintenanceFaultReportListPresenter instance = new EleMaintenanceFaultReportListPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, image loader, app manager. Until these lines run,
    // methods such as loadRecords, which use mErrorHandler, would see an unset field.
    EleMaintenanceFaultReportListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceFaultReportListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceFaultReportListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceFaultReportListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; none of the providers are called here.
   */
  public static EleMaintenanceFaultReportListPresenter_Factory create(
      Provider<EleMaintenanceFaultReportListContract.Model> modelProvider,
      Provider<EleMaintenanceFaultReportListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceFaultReportListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the presenter comes back without mErrorHandler, mApplication,
   * mImageLoader or mAppManager being set, so they must be injected before use.
   */
  public static EleMaintenanceFaultReportListPresenter newInstance(
      EleMaintenanceFaultReportListContract.Model model,
      EleMaintenanceFaultReportListContract.View rootView) {
    return new EleMaintenanceFaultReportListPresenter(model, rootView);
  }
}
