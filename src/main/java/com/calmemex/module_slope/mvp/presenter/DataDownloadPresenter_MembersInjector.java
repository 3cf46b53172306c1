/*
 * Sets four dependencies on a DataDownloadPresenter after construction: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. injectMembers asks each stored provider for a
 * value in a fixed order and passes it to a static setter. DataDownloadPresenter_Factory calls
 * those same static setters right after building the presenter. So the two classes stay in step
 * only while both set the same fields.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataDownloadPresenter_MembersInjector implements MembersInjector<DataDownloadPresenter> {
  /**
   * The providers are kept for the injector's life and asked again on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataDownloadPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DataDownloadPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataDownloadPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DataDownloadPresenter instance) {
    // The presenter's subscribers pass mErrorHandler to ErrorHandleSubscriber, so it must be set
    // before any download or list request starts.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DataDownloadPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The package-visible field is assigned directly, so these setters depend on the field staying
    // non-private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DataDownloadPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DataDownloadPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DataDownloadPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
