/*
 * Builds a FixedPointEditPresenter for Dagger. The model and view providers feed the constructor,
 * and the four providers for the error handler, application, image loader and app manager are then
 * written onto the new instance through FixedPointEditPresenter_MembersInjector's static setters.
 * Providers are only stored when the factory is created and are read on each get(), so every get()
 * constructs a separate presenter with fresh provider values. newInstance skips field injection
 * and returns a presenter whose four injected fields are still null.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.FixedPointEditContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FixedPointEditPresenter_Factory implements Factory<FixedPointEditPresenter> {
  private final Provider<FixedPointEditContract.Model> modelProvider;

  private final Provider<FixedPointEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FixedPointEditPresenter_Factory(
      Provider<FixedPointEditContract.Model> modelProvider,
      Provider<FixedPointEditContract.View> rootViewProvider,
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
   * The constructor takes the model and view; the four field setters follow in a fixed order, and
   * the presenter is returned only after all of them have run.
   */
  @Override
  public FixedPointEditPresenter get() {
    // The instance has to exist before its fields can be assigned, so construction comes first.
    FixedPointEditPresenter instance = new FixedPointEditPresenter(modelProvider.get(), rootViewProvider.get());
    FixedPointEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FixedPointEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FixedPointEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FixedPointEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FixedPointEditPresenter_Factory create(
      Provider<FixedPointEditContract.Model> modelProvider,
      Provider<FixedPointEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; nothing is fetched until get() is called.
    return new FixedPointEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FixedPointEditPresenter newInstance(FixedPointEditContract.Model model,
      FixedPointEditContract.View rootView) {
    // Builds a presenter without injecting its fields, so a caller using this has to set the error
    // handler, application, image loader and app manager itself.
    return new FixedPointEditPresenter(model, rootView);
  }
}
