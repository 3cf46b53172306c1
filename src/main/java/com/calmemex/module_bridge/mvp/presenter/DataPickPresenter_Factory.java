/*
 * Builds DataPickPresenter for Dagger. get() creates the presenter through the constructor with
 * the model and view, then sets its four field-injected members through the static setters of
 * DataPickPresenter_MembersInjector. Each call asks every provider for a value, so what it returns
 * depends on each provider's scope.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.DataPickContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataPickPresenter_Factory implements Factory<DataPickPresenter> {
  private final Provider<DataPickContract.Model> modelProvider;

  private final Provider<DataPickContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataPickPresenter_Factory(
      Provider<DataPickContract.Model> modelProvider,
      Provider<DataPickContract.View> rootViewProvider,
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
  public DataPickPresenter get() {
    // Constructor arguments are supplied first and field injection follows, so the injected fields
    // are set before get returns.
    DataPickPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataPickPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataPickPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataPickPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataPickPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers without resolving any of them.
   */
  public static DataPickPresenter_Factory create(
      Provider<DataPickContract.Model> modelProvider,
      Provider<DataPickContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataPickPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor. The four injected fields stay unset until a caller injects them.
   */
  public static DataPickPresenter newInstance(DataPickContract.Model model,
      DataPickContract.View rootView) {
    return new DataPickPresenter(model, rootView);
  }
}
