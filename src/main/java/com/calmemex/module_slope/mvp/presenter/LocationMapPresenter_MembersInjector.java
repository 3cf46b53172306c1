/*
 * Fills the four injected fields of a LocationMapPresenter from providers. The constructor, or the
 * static create, keeps one provider for each field. injectMembers pulls one value from each
 * provider and passes it to the matching static inject method, which assigns that field on the
 * presenter. The static inject methods can also be called on their own with a value already in
 * hand, with no injector instance.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class LocationMapPresenter_MembersInjector implements MembersInjector<LocationMapPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationMapPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as the constructor, exposed as a static factory method that returns the interface type.
   */
  public static MembersInjector<LocationMapPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationMapPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LocationMapPresenter instance) {
    // Each provider's get runs once per injectMembers call, in the order error handler,
    // application, image loader, app manager. Whether the presenter gets a shared or a fresh
    // object depends on how each provider was bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LocationMapPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly rather than through a setter, so the field must be non-private
    // and the presenter must sit in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LocationMapPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LocationMapPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LocationMapPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
