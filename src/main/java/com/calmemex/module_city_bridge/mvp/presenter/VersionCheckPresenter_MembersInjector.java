/*
 * Fills four fields of a VersionCheckPresenter that already exists, following Dagger's
 * MembersInjector contract. The constructor, or the static create factory, keeps one Provider per
 * dependency. injectMembers asks each Provider for a value and passes it to a static setter that
 * writes straight into the presenter's field. The fields are set in a fixed order: error handler,
 * application, image loader, then app manager. Each static setter can also be called alone to set
 * one field without going through the providers.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VersionCheckPresenter_MembersInjector implements MembersInjector<VersionCheckPresenter> {
  // get() is called on every injectMembers call, and the Provider's binding decides whether that
  // call returns a shared object or a new one.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VersionCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VersionCheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VersionCheckPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VersionCheckPresenter instance) {
    // Any value these fields already held on the presenter is overwritten.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(VersionCheckPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The write is a direct field assignment, so the presenter's field must be visible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VersionCheckPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VersionCheckPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VersionCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
