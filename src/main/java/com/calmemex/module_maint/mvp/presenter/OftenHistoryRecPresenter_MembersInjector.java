/*
 * Fills the injected fields of an existing OftenHistoryRecPresenter from Dagger providers.
 * injectMembers asks each of the four providers for a value, in the order error handler,
 * application, image loader, app manager, and assigns it through a static setter. Those setters
 * are public and static so that OftenHistoryRecPresenter_Factory can call them right after
 * constructing a presenter, without building an injector.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OftenHistoryRecPresenter_MembersInjector implements MembersInjector<OftenHistoryRecPresenter> {
  // Not resolved until injection, so the providers may be created before their values are
  // available.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenHistoryRecPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OftenHistoryRecPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OftenHistoryRecPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OftenHistoryRecPresenter instance) {
    // Every provider is asked afresh on each call; injecting the same presenter twice replaces all
    // four fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Plain field assignment; it relies on this class being in the same package as the presenter's
  // non-private field.
  public static void injectMErrorHandler(OftenHistoryRecPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OftenHistoryRecPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(OftenHistoryRecPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OftenHistoryRecPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
