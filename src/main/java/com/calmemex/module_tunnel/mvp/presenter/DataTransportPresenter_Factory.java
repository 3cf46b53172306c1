/*
 * Builds a new DataTransportPresenter on every get(). The model and view providers feed the
 * constructor, and the four other providers supply fields that are set afterward through the
 * static setters of DataTransportPresenter_MembersInjector. newInstance runs only the constructor
 * and leaves those four fields null. create simply wraps the constructor with the same argument
 * order.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataTransportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataTransportPresenter_Factory implements Factory<DataTransportPresenter> {
  // Read once per get(), so whether presenters share a model or view depends on how these
  // providers are scoped.
  private final Provider<DataTransportContract.Model> modelProvider;

  private final Provider<DataTransportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataTransportPresenter_Factory(Provider<DataTransportContract.Model> modelProvider,
      Provider<DataTransportContract.View> rootViewProvider,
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
  public DataTransportPresenter get() {
    // The instance must exist before its fields can be assigned, so construction comes before the
    // four setter calls. The setters run in the same order as the injector's injectMembers.
    DataTransportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataTransportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataTransportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataTransportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataTransportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned fully filled, and the factory keeps no reference to it.
    return instance;
  }

  public static DataTransportPresenter_Factory create(
      Provider<DataTransportContract.Model> modelProvider,
      Provider<DataTransportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataTransportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DataTransportPresenter newInstance(DataTransportContract.Model model,
      DataTransportContract.View rootView) {
    return new DataTransportPresenter(model, rootView);
  }
}
