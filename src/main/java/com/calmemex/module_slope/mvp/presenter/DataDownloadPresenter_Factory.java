/*
 * Builds DataDownloadPresenter instances. get() takes the model and view from their providers to
 * run the constructor. It then sets the four field dependencies through
 * DataDownloadPresenter_MembersInjector's static setters and returns the presenter. The
 * constructor has to run first, because the setters write onto the instance it returns. create
 * wraps the six providers. newInstance only runs the constructor, so its result has its four
 * injected fields left null until someone sets them.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.DataDownloadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataDownloadPresenter_Factory implements Factory<DataDownloadPresenter> {
  /**
   * All six providers are kept for the factory's life and asked again on each get().
   */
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

  /**
   * Each call builds a new presenter and calls each provider's get() once. The presenter's fields
   * are set in the same order injectMembers uses.
   */
  @Override
  public DataDownloadPresenter get() {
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
   * This skips field injection. A caller must set the error handler, application, image loader and
   * app manager before requests run, because the subscribers use mErrorHandler.
   */
  public static DataDownloadPresenter newInstance(DataDownloadContract.Model model,
      DataDownloadContract.View rootView) {
    return new DataDownloadPresenter(model, rootView);
  }
}
