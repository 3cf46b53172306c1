/*
 * Builds a FailureDetailPresenter for Dagger by passing the model and view from their providers
 * into the constructor, then filling the four injected fields through the static setters of
 * FailureDetailPresenter_MembersInjector. The six providers are stored at construction and read
 * only when get() runs, so every call to get() asks each provider again and returns a newly
 * constructed presenter. The static create method only wraps the providers. newInstance builds a
 * presenter with no fields injected, so its error handler, application, image loader and app
 * manager stay null until something else sets them.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.FailureDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FailureDetailPresenter_Factory implements Factory<FailureDetailPresenter> {
  private final Provider<FailureDetailContract.Model> modelProvider;

  private final Provider<FailureDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FailureDetailPresenter_Factory(
      Provider<FailureDetailContract.Model> modelProvider,
      Provider<FailureDetailContract.View> rootViewProvider,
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

  /**
   * The fields are set in the order error handler, application, image loader, app manager, which
   * is the same order injectMembers uses in the members injector.
   */
  @Override
  public FailureDetailPresenter get() {
    // The constructor arguments come first because the field setters below need an existing
    // instance.
    FailureDetailPresenter instance = new FailureDetailPresenter(modelProvider.get(), rootViewProvider.get());
    FailureDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FailureDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FailureDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FailureDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FailureDetailPresenter_Factory create(
      Provider<FailureDetailContract.Model> modelProvider,
      Provider<FailureDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is read here; their values are fetched only when get() is called.
    return new FailureDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FailureDetailPresenter newInstance(FailureDetailContract.Model model,
      FailureDetailContract.View rootView) {
    return new FailureDetailPresenter(model, rootView);
  }
}
