/*
 * Builds DataBasicPresenter objects for dependency injection. get() passes the values from the
 * model and view providers to the constructor, then fills the four injected fields through the
 * static setters of DataBasicPresenter_MembersInjector. The six providers are stored once and
 * queried again on every get(), so each call returns a new presenter. create() wraps the providers
 * in a factory, and newInstance() builds from ready values with no field injection.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataBasicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataBasicPresenter_Factory implements Factory<DataBasicPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection after it.
   */
  private final Provider<DataBasicContract.Model> modelProvider;

  private final Provider<DataBasicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataBasicPresenter_Factory(
      Provider<DataBasicContract.Model> modelProvider,
      Provider<DataBasicContract.View> rootViewProvider,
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
  public DataBasicPresenter get() {
    // The constructor runs first so the base presenter has its model and view before any field is
    // set; the error handler, application, image loader and app manager follow in that order.
    DataBasicPresenter instance = new DataBasicPresenter(modelProvider.get(), rootViewProvider.get());
    DataBasicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataBasicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataBasicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataBasicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataBasicPresenter_Factory create(
      Provider<DataBasicContract.Model> modelProvider,
      Provider<DataBasicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataBasicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so none of the four injected fields is set here. A caller must
   * inject them separately, for example through DataBasicPresenter_MembersInjector.injectMembers.
   */
  public static DataBasicPresenter newInstance(DataBasicContract.Model model, DataBasicContract.View rootView) {
    return new DataBasicPresenter(model, rootView);
  }
}
