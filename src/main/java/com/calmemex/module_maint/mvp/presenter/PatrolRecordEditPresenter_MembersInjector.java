/*
 * Fills in the four injected fields of an existing PatrolRecordEditPresenter. injectMembers pulls
 * one value from each provider and assigns them in a fixed order: error handler, application,
 * image loader, app manager. The static setters write the package-visible fields directly, and the
 * factory calls them too, so both construction paths set the fields the same way.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolRecordEditPresenter_MembersInjector implements MembersInjector<PatrolRecordEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolRecordEditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PatrolRecordEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatrolRecordEditPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every provider is asked for a value on every call, so injecting the same instance twice
   * overwrites all four fields.
   */
  @Override
  public void injectMembers(PatrolRecordEditPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PatrolRecordEditPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, so the presenter's field must stay at least package-visible for this
    // to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PatrolRecordEditPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PatrolRecordEditPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PatrolRecordEditPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
