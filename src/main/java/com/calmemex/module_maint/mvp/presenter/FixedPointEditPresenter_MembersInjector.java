/*
 * Assigns the four injected fields of a FixedPointEditPresenter, either all at once through
 * injectMembers or one by one through the static setters that the factory calls after
 * construction. The setters write the presenter's package-visible fields directly, which ties this
 * class to the presenter's package. injectMembers fetches every provider on each call, so running
 * it again on the same instance overwrites all four fields with the providers' current values.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FixedPointEditPresenter_MembersInjector implements MembersInjector<FixedPointEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FixedPointEditPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FixedPointEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers without reading them; values are pulled only in injectMembers.
    return new FixedPointEditPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each of the four setters reads its own provider and writes its own field, with no dependence
   * between them.
   */
  @Override
  public void injectMembers(FixedPointEditPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(FixedPointEditPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field assignment with no null check; passing null leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FixedPointEditPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FixedPointEditPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FixedPointEditPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
