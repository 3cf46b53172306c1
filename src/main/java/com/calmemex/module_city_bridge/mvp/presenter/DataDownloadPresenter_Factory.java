/*
 * Builds DataDownloadPresenter for the dependency-injection graph from six providers. get() passes
 * the model and view to the constructor, then sets the four injected fields through
 * DataDownloadPresenter_MembersInjector's static setters. create() wraps the providers, and
 * newInstance() calls the constructor only.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.DataDownloadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataDownloadPresenter_Factory implements Factory<DataDownloadPresenter> {
  private final Provider<DataDownloadContract.Model> modelProvider;

  private final Provider<DataDownloadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public DataDownloadPresenter_Factory(
      Provider<DataDownloadContract.Model> modelProvider,
      Provider<DataDownloadContract.View> rootViewProvider,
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
  public DataDownloadPresenter get() {
    // Each call asks every provider once and returns a new presenter. The fields are set after
    // construction, matching how the presenter expects them.
    DataDownloadPresenter instance = new DataDownloadPresenter(modelProvider.get(), rootViewProvider.get());
    DataDownloadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataDownloadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataDownloadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataDownloadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DataDownloadPresenter_Factory create(
      Provider<DataDownloadContract.Model> modelProvider,
      Provider<DataDownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataDownloadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with its model and view only. The four injected fields stay null until
   * the caller injects them.
   */
  public static DataDownloadPresenter newInstance(DataDownloadContract.Model model,
      DataDownloadContract.View rootView) {
    return new DataDownloadPresenter(model, rootView);
  }
}
