/*
 * Fills the four injectable fields of an existing presenter. injectMembers pulls one value from
 * each stored provider and hands it to the matching static setter. The setters assign the
 * package-private fields directly, which is why this class sits in the presenter's package. Both
 * the factory's get() and injectMembers use these setters in the same order.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolTaskReleasePresenter_MembersInjector
    implements MembersInjector<PatrolTaskReleasePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolTaskReleasePresenter_MembersInjector(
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
   * Wraps the providers without calling any of them; values are only fetched when injectMembers
   * runs.
   */
  public static MembersInjector<PatrolTaskReleasePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolTaskReleasePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PatrolTaskReleasePresenter instance) {
    // Each provider is queried once per call, so injecting two presenters can give them different
    // instances if a provider returns new ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      PatrolTaskReleasePresenter instance, RxErrorHandler mErrorHandler) {
    // This writes straight to the field, replacing whatever value it held before, including the
    // null that onDestroy leaves.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      PatrolTaskReleasePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      PatrolTaskReleasePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      PatrolTaskReleasePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
