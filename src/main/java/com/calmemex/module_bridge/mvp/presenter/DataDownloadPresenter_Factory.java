/*
 * Builds a DataDownloadPresenter from six providers. get constructs the presenter with the model
 * and view, then sets the four injected fields through the static methods of
 * DataDownloadPresenter_MembersInjector, in the same order as that class's injectMembers. create
 * wraps the providers in a new factory. newInstance builds a presenter from a model and view only,
 * and leaves the four injected fields unset.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.DataDownloadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps the providers only. Each get builds a new presenter unless the component holding this
 * factory caches the result.
 */
public final class DataDownloadPresenter_Factory implements Factory<DataDownloadPresenter> {
  private final Provider<DataDownloadContract.Model> modelProvider;

  private final Provider<DataDownloadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataDownloadPresenter_Factory(Provider<DataDownloadContract.Model> modelProvider,
      Provider<DataDownloadContract.View> rootViewProvider,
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
  public DataDownloadPresenter get() {
    // The constructor runs first because field injection needs an instance. Each provider is asked
    // for a value once per presenter, and a missing field value would stay null.
    DataDownloadPresenter instance = new DataDownloadPresenter(modelProvider.get(), rootViewProvider.get());
    DataDownloadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataDownloadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataDownloadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataDownloadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataDownloadPresenter_Factory create(
      Provider<DataDownloadContract.Model> modelProvider,
      Provider<DataDownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataDownloadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager null until something
   * injects them.
   */
  public static DataDownloadPresenter newInstance(DataDownloadContract.Model model,
      DataDownloadContract.View rootView) {
    return new DataDownloadPresenter(model, rootView);
  }
}
