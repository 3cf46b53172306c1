/*
 * Assigns the four framework services to an already constructed EleMaintenanceFaultViewPresenter.
 * injectMembers reads each of its providers once and hands the value to a static setter. The
 * presenter factory calls those same setters directly, so both paths write the same fields in the
 * same order. The setters touch package-visible fields, so this class must stay in the presenter's
 * package.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("KotlinInternalInJava")
public final class EleMaintenanceFaultViewPresenter_MembersInjector implements MembersInjector<EleMaintenanceFaultViewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceFaultViewPresenter_MembersInjector(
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
   * Factory method; it stores the providers and does not resolve them yet.
   */
  public static MembersInjector<EleMaintenanceFaultViewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceFaultViewPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Overwrites whatever the fields already hold, so a second call replaces the services with fresh
   * values from the providers.
   */
  @Override
  public void injectMembers(EleMaintenanceFaultViewPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument is stored as is.
   */
  public static void injectMErrorHandler(EleMaintenanceFaultViewPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment pattern as the other setters.
   */
  public static void injectMApplication(EleMaintenanceFaultViewPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EleMaintenanceFaultViewPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Sets the last of the four fields; injectMembers also calls it last.
   */
  public static void injectMAppManager(EleMaintenanceFaultViewPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
