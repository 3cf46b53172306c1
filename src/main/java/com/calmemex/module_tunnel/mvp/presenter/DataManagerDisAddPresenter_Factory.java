/*
 * Dagger factory for DataManagerDisAddPresenter that holds six providers: the model and view for
 * the constructor and four values for field injection. get() builds the presenter through
 * newInstance, then fills mErrorHandler, mApplication, mImageLoader and mAppManager through the
 * static setters of DataManagerDisAddPresenter_MembersInjector. create stores the providers
 * without reading them.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisAddContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataManagerDisAddPresenter_Factory implements Factory<DataManagerDisAddPresenter> {
  /**
   * Each provider is asked again on every get(), so this factory keeps no instance of its own.
   */
  private final Provider<DataManagerDisAddContract.Model> modelProvider;

  private final Provider<DataManagerDisAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataManagerDisAddPresenter_Factory(
      Provider<DataManagerDisAddContract.Model> modelProvider,
      Provider<DataManagerDisAddContract.View> rootViewProvider,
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
   * The presenter exists before its fields are set, so its constructor cannot use mErrorHandler or
   * the other injected fields. Each setter is given a fresh provider value.
   */
  @Override
  public DataManagerDisAddPresenter get() {
    DataManagerDisAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataManagerDisAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataManagerDisAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataManagerDisAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataManagerDisAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; they are first read when get() runs.
   */
  public static DataManagerDisAddPresenter_Factory create(
      Provider<DataManagerDisAddContract.Model> modelProvider,
      Provider<DataManagerDisAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataManagerDisAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bare constructor call; a presenter obtained only from here has all four injected fields null
   * until the members injector runs.
   */
  public static DataManagerDisAddPresenter newInstance(DataManagerDisAddContract.Model model,
      DataManagerDisAddContract.View rootView) {
    return new DataManagerDisAddPresenter(model, rootView);
  }
}
