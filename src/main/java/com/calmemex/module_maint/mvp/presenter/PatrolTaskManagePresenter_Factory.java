/*
 * Builds PatrolTaskManagePresenter instances for dependency injection. Each presenter is
 * constructed from the model and view providers, then its four injected fields are set through the
 * members injector's static setters. Each get() asks every provider once and returns a new
 * presenter. newInstance skips field injection entirely.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolTaskManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolTaskManagePresenter_Factory implements Factory<PatrolTaskManagePresenter> {
  /**
   * Providers are stored instead of values, so each get() obtains whatever they supply at that
   * time.
   */
  private final Provider<PatrolTaskManageContract.Model> modelProvider;

  private final Provider<PatrolTaskManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolTaskManagePresenter_Factory(
      Provider<PatrolTaskManageContract.Model> modelProvider,
      Provider<PatrolTaskManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PatrolTaskManagePresenter get() {
    // The constructor runs first, because the field setters need an existing instance.
    PatrolTaskManagePresenter instance =
        new PatrolTaskManagePresenter(modelProvider.get(), rootViewProvider.get());
    PatrolTaskManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolTaskManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolTaskManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolTaskManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers without building a presenter.
   */
  public static PatrolTaskManagePresenter_Factory create(
      Provider<PatrolTaskManageContract.Model> modelProvider,
      Provider<PatrolTaskManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatrolTaskManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the constructor; the error handler, application, image loader and app manager fields
   * stay null.
   */
  public static PatrolTaskManagePresenter newInstance(PatrolTaskManageContract.Model model,
      PatrolTaskManageContract.View rootView) {
    return new PatrolTaskManagePresenter(model, rootView);
  }
}
