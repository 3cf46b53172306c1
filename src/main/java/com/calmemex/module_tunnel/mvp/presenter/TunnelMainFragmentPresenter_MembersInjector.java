/*
 * Sets the four field dependencies of TunnelMainFragmentPresenter from providers. injectMembers
 * reads each provider on every call and writes the fields in a fixed order. The static inject
 * methods assign the package-visible fields directly, which only works from the presenter's own
 * package. The factory calls these static methods itself, and the presenter's onDestroy later
 * nulls the same fields.
 */
package com.calmemex.module_tunnel.mvp.presenter;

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
public final class TunnelMainFragmentPresenter_MembersInjector implements MembersInjector<TunnelMainFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TunnelMainFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TunnelMainFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TunnelMainFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TunnelMainFragmentPresenter instance) {
    // Each call reads the providers again, so calling it a second time on the same presenter, for
    // example after onDestroy has cleared the fields, sets them again.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TunnelMainFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write with no null check; passing null clears the field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TunnelMainFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TunnelMainFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TunnelMainFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
