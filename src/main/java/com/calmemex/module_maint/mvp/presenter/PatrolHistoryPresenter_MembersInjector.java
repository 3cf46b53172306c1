/*
 * Performs field injection for PatrolHistoryPresenter. injectMembers takes one value from each
 * stored provider and writes it into the presenter's package-private fields through static
 * setters. PatrolHistoryPresenter_Factory calls the same static setters directly after
 * constructing an instance. The class must share the presenter's package, because those fields
 * have default access.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolHistoryPresenter_MembersInjector implements MembersInjector<PatrolHistoryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are only stored here; each is resolved again on every injectMembers call.
   */
  public PatrolHistoryPresenter_MembersInjector(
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
   * Static creation method that forwards the four providers to the constructor.
   */
  public static MembersInjector<PatrolHistoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolHistoryPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Assigns all four fields from fresh provider values; a repeat call, even after onDestroy,
   * overwrites the current values.
   */
  @Override
  public void injectMembers(PatrolHistoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(PatrolHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment for the application field.
   */
  public static void injectMApplication(PatrolHistoryPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Same direct assignment for the image loader field.
   */
  public static void injectMImageLoader(PatrolHistoryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Same direct assignment for the app manager field.
   */
  public static void injectMAppManager(PatrolHistoryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
