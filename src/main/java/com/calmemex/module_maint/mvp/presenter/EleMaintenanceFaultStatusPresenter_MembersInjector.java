/*
 * Sets the four field-injected dependencies of EleMaintenanceFaultStatusPresenter from their
 * providers. The static setters are also used by the presenter's factory.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceFaultStatusPresenter_MembersInjector implements MembersInjector<EleMaintenanceFaultStatusPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceFaultStatusPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EleMaintenanceFaultStatusPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceFaultStatusPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceFaultStatusPresenter instance) {
    // Each provider is asked once per injectMembers call, in the same order the factory uses.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(EleMaintenanceFaultStatusPresenter instance, RxErrorHandler mErrorHandler) {
    // The setter writes the field directly, which works because the presenter's fields are
    // package-private and this class is in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EleMaintenanceFaultStatusPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EleMaintenanceFaultStatusPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EleMaintenanceFaultStatusPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
