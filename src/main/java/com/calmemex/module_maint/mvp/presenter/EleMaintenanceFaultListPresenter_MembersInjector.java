/*
 * Fills the four service fields of an already constructed EleMaintenanceFaultListPresenter.
 * injectMembers resolves each provider once per call and passes the value to a static setter. The
 * presenter's factory calls those same static setters directly, so both paths write the same
 * fields in the same order.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceFaultListPresenter_MembersInjector implements MembersInjector<EleMaintenanceFaultListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceFaultListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static shortcut for the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<EleMaintenanceFaultListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceFaultListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calling this twice on one presenter asks every provider again and overwrites the fields with
   * the new values.
   */
  @Override
  public void injectMembers(EleMaintenanceFaultListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter writes the field directly, so the field must be visible from this package. No null
   * check is made; a null value is stored as is.
   */
  public static void injectMErrorHandler(EleMaintenanceFaultListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EleMaintenanceFaultListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EleMaintenanceFaultListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EleMaintenanceFaultListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
