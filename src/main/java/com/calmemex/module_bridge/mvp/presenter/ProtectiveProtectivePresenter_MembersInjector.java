/*
 * Sets the four injected fields of an already built presenter. `injectMembers` resolves each
 * provider once per call and passes the value to a static setter. The setters write the
 * presenter's package-private fields directly, which is why they share its package. The factory
 * calls those setters one by one instead of going through an injector instance.
 */
package com.calmemex.module_bridge.mvp.presenter;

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
public final class ProtectiveProtectivePresenter_MembersInjector implements MembersInjector<ProtectiveProtectivePresenter> {
  // One provider per injected field, held for reuse across calls.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProtectiveProtectivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Static entry point that stores the providers without resolving them.
  public static MembersInjector<ProtectiveProtectivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProtectiveProtectivePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProtectiveProtectivePresenter instance) {
    // Each call asks every provider again, so a repeated call can replace the presenter's fields
    // with new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Plain field write usable without an injector instance; the factory relies on this after
  // construction.
  public static void injectMErrorHandler(ProtectiveProtectivePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProtectiveProtectivePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProtectiveProtectivePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProtectiveProtectivePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
