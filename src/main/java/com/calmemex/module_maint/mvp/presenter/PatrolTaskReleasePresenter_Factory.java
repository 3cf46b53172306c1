/*
 * Builds fully injected presenters. get() constructs a new presenter from the model and view
 * providers, then assigns the four field dependencies through the members injector's static
 * setters. Because a new object is created on every get() call, each call returns a distinct
 * presenter. The static create method only bundles the providers into a factory, and newInstance
 * skips field injection entirely.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolTaskReleaseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolTaskReleasePresenter_Factory implements Factory<PatrolTaskReleasePresenter> {
  /**
   * Each provider is stored here and queried again on every get() call, not once at construction.
   */
  private final Provider<PatrolTaskReleaseContract.Model> modelProvider;

  private final Provider<PatrolTaskReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolTaskReleasePresenter_Factory(
      Provider<PatrolTaskReleaseContract.Model> modelProvider,
      Provider<PatrolTaskReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PatrolTaskReleasePresenter get() {
    // The constructor receives only the model and the view; the remaining dependencies are set on
    // the fields right after it.
    PatrolTaskReleasePresenter instance =
        new PatrolTaskReleasePresenter(modelProvider.get(), rootViewProvider.get());
    PatrolTaskReleasePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PatrolTaskReleasePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PatrolTaskReleasePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PatrolTaskReleasePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The four fields are assigned before the instance is returned, so callers never see them
    // null.
    return instance;
  }

  public static PatrolTaskReleasePresenter_Factory create(
      Provider<PatrolTaskReleaseContract.Model> modelProvider,
      Provider<PatrolTaskReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolTaskReleasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has all four injected fields still null until something injects
   * them.
   */
  public static PatrolTaskReleasePresenter newInstance(
      PatrolTaskReleaseContract.Model model, PatrolTaskReleaseContract.View rootView) {
    return new PatrolTaskReleasePresenter(model, rootView);
  }
}
