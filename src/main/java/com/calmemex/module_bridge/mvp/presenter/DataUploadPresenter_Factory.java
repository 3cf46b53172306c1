/*
 * Dagger factory that builds DataUploadPresenter. get takes the model and the view from their
 * providers for the constructor, then injects the four field dependencies through
 * DataUploadPresenter_MembersInjector: error handler, application, image loader and app manager,
 * in that order. create only wraps the six providers. newInstance calls the constructor alone and
 * leaves the injected fields null, so a presenter made that way needs its members injected
 * separately before use.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.DataUploadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataUploadPresenter_Factory implements Factory<DataUploadPresenter> {
  private final Provider<DataUploadContract.Model> modelProvider;

  private final Provider<DataUploadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers only; nothing is resolved until get is called.
   */
  public DataUploadPresenter_Factory(
      Provider<DataUploadContract.Model> modelProvider,
      Provider<DataUploadContract.View> rootViewProvider,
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
  public DataUploadPresenter get() {
    // Every get call asks each provider again and builds a fresh presenter, so sharing of
    // dependencies depends only on how the providers are scoped.
    DataUploadPresenter instance = new DataUploadPresenter(modelProvider.get(), rootViewProvider.get());
    DataUploadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataUploadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataUploadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataUploadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataUploadPresenter_Factory create(
      Provider<DataUploadContract.Model> modelProvider,
      Provider<DataUploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataUploadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DataUploadPresenter newInstance(DataUploadContract.Model model,
      DataUploadContract.View rootView) {
    return new DataUploadPresenter(model, rootView);
  }
}
