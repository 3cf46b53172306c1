/*
 * Builds DataManager1Presenter for Dagger. Each get call constructs a new presenter from the model
 * and view providers, then sets its four field-injected dependencies through the static methods of
 * DataManager1Presenter_MembersInjector. Each provider is asked once per get, so the values depend
 * on the bindings behind them.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.DataManager1Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A creation functor for {@link DataManager1Presenter}
 */
public final class DataManager1Presenter_Factory implements Factory<DataManager1Presenter> {
  /**
   * Supply the two constructor arguments; the remaining four providers feed field injection.
   */
  private final Provider<DataManager1Contract.Model> modelProvider;

  private final Provider<DataManager1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataManager1Presenter_Factory(
      Provider<DataManager1Contract.Model> modelProvider,
      Provider<DataManager1Contract.View> rootViewProvider,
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
  public DataManager1Presenter get() {
    DataManager1Presenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    DataManager1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataManager1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataManager1Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataManager1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static DataManager1Presenter_Factory create(
      Provider<DataManager1Contract.Model> modelProvider,
      Provider<DataManager1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataManager1Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection; a caller must set the four injected fields
   * separately.
   */
  public static DataManager1Presenter newInstance(DataManager1Contract.Model model,
      DataManager1Contract.View rootView) {
    return new DataManager1Presenter(model, rootView);
  }
}
