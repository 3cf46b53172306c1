/*
 * Builds presenters for Dagger through the Factory interface. get() passes the model and view from
 * their providers to the two-argument constructor, then sets the four field dependencies through
 * the members injector's static setters. Each get() call reads every provider again and returns a
 * new presenter. create() only wraps the providers. newInstance builds a presenter without the
 * field setters, so the four fields stay null until they are injected separately.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceInspecationReportPresenter_Factory implements Factory<EleMaintenanceInspecationReportPresenter> {
  private final Provider<EleMaintenanceInspecationReportContract.Model> modelProvider;

  private final Provider<EleMaintenanceInspecationReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceInspecationReportPresenter_Factory(
      Provider<EleMaintenanceInspecationReportContract.Model> modelProvider,
      Provider<EleMaintenanceInspecationReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EleMaintenanceInspecationReportPresenter get() {
    // Constructor arguments are resolved before any field, so the presenter exists before the four
    // setters run.
    EleMaintenanceInspecationReportPresenter instance = new EleMaintenanceInspecationReportPresenter(modelProvider.get(), rootViewProvider.get());
    // The same static setters that injectMembers uses, so both paths fill the fields in the same
    // order.
    EleMaintenanceInspecationReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceInspecationReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceInspecationReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceInspecationReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EleMaintenanceInspecationReportPresenter_Factory create(Provider<EleMaintenanceInspecationReportContract.Model> modelProvider,
      Provider<EleMaintenanceInspecationReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceInspecationReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Does not inject fields. A caller using it must fill the error handler, application, image
   * loader and app manager separately, or they remain null.
   */
  public static EleMaintenanceInspecationReportPresenter newInstance(
      EleMaintenanceInspecationReportContract.Model model,
      EleMaintenanceInspecationReportContract.View rootView) {
    return new EleMaintenanceInspecationReportPresenter(model, rootView);
  }
}
