/*
 * Sets four dependencies on a DataClearPresenter after it has been built: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The injector keeps one provider per dependency.
 * injectMembers asks each provider for a value in a fixed order and passes it to the matching
 * static setter. The static setters write the presenter's fields directly, so a caller that
 * constructs the presenter itself can use them without an injector instance.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataClearPresenter_MembersInjector implements MembersInjector<DataClearPresenter> {
  /**
   * The providers are kept for the injector's whole life and are asked again on every
   * injectMembers call, not once at construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataClearPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DataClearPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataClearPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DataClearPresenter instance) {
    // Each provider's get() runs once per call. Whether the presenter gets a shared object or a
    // fresh one depends on how that provider is bound, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DataClearPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is assigned directly, so the presenter's field has to stay visible to this package
    // and must not be made private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DataClearPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DataClearPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DataClearPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
