/*
 * Sets the four injected fields of an already constructed SpecialCheckPresenter. injectMembers
 * takes one value from each provider and routes it through a static setter.
 * SpecialCheckPresenter_Factory uses the same setters after it calls the constructor.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model and view are absent here because the presenter receives them through its constructor.
 */
public final class SpecialCheckPresenter_MembersInjector implements MembersInjector<SpecialCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved until injectMembers is called.
   */
  public SpecialCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SpecialCheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SpecialCheckPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns error handler, application, image loader and app manager in that order; every call
   * asks each provider again and overwrites earlier values.
   */
  @Override
  public void injectMembers(SpecialCheckPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument clears the field.
   */
  public static void injectMErrorHandler(SpecialCheckPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Like the other setters, this writes the field directly and so relies on it being visible
   * within this package.
   */
  public static void injectMApplication(SpecialCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SpecialCheckPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SpecialCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
