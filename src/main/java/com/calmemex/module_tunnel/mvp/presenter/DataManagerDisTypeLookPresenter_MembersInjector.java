/*
 * Fills the four injected fields of a DataManagerDisTypeLookPresenter that already exists.
 * injectMembers pulls one value from each stored Provider and hands it to the matching static
 * setter, which writes the package-visible field directly. The static setters can also be called
 * on their own, without an injector instance, to set a single field. Nothing is cached here, so
 * every injectMembers call asks all four providers again.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DataManagerDisTypeLookPresenter_MembersInjector implements MembersInjector<DataManagerDisTypeLookPresenter> {
  /**
   * Providers are kept instead of values, so each injection reads whatever the provider supplies
   * at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataManagerDisTypeLookPresenter_MembersInjector(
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
   * Static wrapper around the constructor that keeps the same provider order: error handler,
   * application, image loader, app manager.
   */
  public static MembersInjector<DataManagerDisTypeLookPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataManagerDisTypeLookPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calling this a second time overwrites all four fields with fresh provider results. No field is
   * checked first or skipped.
   */
  @Override
  public void injectMembers(DataManagerDisTypeLookPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DataManagerDisTypeLookPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DataManagerDisTypeLookPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DataManagerDisTypeLookPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DataManagerDisTypeLookPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
