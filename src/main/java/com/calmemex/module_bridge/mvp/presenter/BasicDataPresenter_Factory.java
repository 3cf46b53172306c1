/*
 * Builds BasicDataPresenter instances for Dagger. It calls the constructor with the model and
 * view, then fills the four injected fields through BasicDataPresenter_MembersInjector in a fixed
 * order.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.BasicDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicDataPresenter_Factory implements Factory<BasicDataPresenter> {
  /**
   * Each provider is asked for a value on every get call, so whether a dependency is shared
   * depends on how that provider is bound.
   */
  private final Provider<BasicDataContract.Model> modelProvider;

  private final Provider<BasicDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BasicDataPresenter_Factory(
      Provider<BasicDataContract.Model> modelProvider,
      Provider<BasicDataContract.View> rootViewProvider,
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
   * Produces a new presenter on each call, then sets the error handler, the application, the image
   * loader and the app manager in that order. A presenter obtained from newInstance alone would
   * still have these four fields null.
   */
  @Override
  public BasicDataPresenter get() {
    BasicDataPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BasicDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BasicDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BasicDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BasicDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers. No provider is called until get runs.
   */
  public static BasicDataPresenter_Factory create(
      Provider<BasicDataContract.Model> modelProvider,
      Provider<BasicDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BasicDataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so the returned presenter has null
   * services until they are injected separately.
   */
  public static BasicDataPresenter newInstance(
      BasicDataContract.Model model, BasicDataContract.View rootView) {
    return new BasicDataPresenter(model, rootView);
  }
}
