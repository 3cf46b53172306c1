/*
 * Dagger factory for EleMaintenanceInspecationDetailPresenter. get() builds the presenter from its
 * model and view providers, then sets the four framework fields through
 * EleMaintenanceInspecationDetailPresenter_MembersInjector's static setters. create() stores six
 * providers without resolving them. newInstance() runs only the constructor, so the error handler,
 * application, image loader and app manager stay null on the instance it returns.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceInspecationDetailPresenter_Factory implements Factory<EleMaintenanceInspecationDetailPresenter> {
  private final Provider<EleMaintenanceInspecationDetailContract.Model> modelProvider;

  private final Provider<EleMaintenanceInspecationDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceInspecationDetailPresenter_Factory(
      Provider<EleMaintenanceInspecationDetailContract.Model> modelProvider,
      Provider<EleMaintenanceInspecationDetailContract.View> rootViewProvider,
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
  public EleMaintenanceInspecationDetailPresenter get() {
    // The presenter's constructor only passes model and view to BasePresenter; none of the four
    // injected fields exist yet at that point.
    EleMaintenanceInspecationDetailPresenter instance =
        new EleMaintenanceInspecationDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are assigned after construction, so code run during the constructor cannot rely
    // on them.
    EleMaintenanceInspecationDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceInspecationDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceInspecationDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceInspecationDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every get() call asks each provider again, so whether two presenters share services depends
    // only on how those providers are scoped.
    return instance;
  }

  /**
   * Static entry point; it wraps the six providers and calls none of them.
   */
  public static EleMaintenanceInspecationDetailPresenter_Factory create(
      Provider<EleMaintenanceInspecationDetailContract.Model> modelProvider,
      Provider<EleMaintenanceInspecationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceInspecationDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor; the caller must inject the four fields itself, for example through
   * the members injector.
   */
  public static EleMaintenanceInspecationDetailPresenter newInstance(
      EleMaintenanceInspecationDetailContract.Model model,
      EleMaintenanceInspecationDetailContract.View rootView) {
    return new EleMaintenanceInspecationDetailPresenter(model, rootView);
  }
}
