/*
 * Sets the four injected fields of a DataClearPresenter (error handler, application, image loader
 * and app manager) from Dagger providers. injectMembers takes one value from each provider and
 * passes it to the matching static inject method, which writes it straight into the presenter's
 * field. The four fields are set in a fixed order, and each call asks every provider for a value
 * once.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers and no presenter state, so one instance can inject any number of
 * presenters.
 */
public final class DataClearPresenter_MembersInjector implements MembersInjector<DataClearPresenter> {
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

  /**
   * Returns a new injector on each call and does not cache it.
   */
  public static MembersInjector<DataClearPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataClearPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DataClearPresenter instance) {
    // Each call asks every provider again, so whether the presenter shares objects with others
    // depends on the provider's scope. Injecting twice may replace the fields with new objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DataClearPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is written to the field as given, with no null check, so the field must be visible
    // from this package.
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
