package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.DataManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DataManagePresenter instances. get() takes the model and view from their providers for
 * the constructor. It then sets the four field dependencies through
 * DataManagePresenter_MembersInjector's static setters and returns the presenter. The constructor
 * must run first, because the setters write onto the instance it returns. create wraps the six
 * providers. newInstance only runs the constructor and leaves the four injected fields null.
 */
public final class DataManagePresenter_Factory implements Factory<DataManagePresenter> {
  /**
   * All six providers are kept for the factory's life and asked again on each get().
   */
  private final Provider<DataManageContract.Model> modelProvider;

  private final Provider<DataManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataManagePresenter_Factory(Provider<DataManageContract.Model> modelProvider,
      Provider<DataManageContract.View> rootViewProvider,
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
   * Each call builds a new presenter and calls each provider's get() once. Fields are set in the
   * same order the members injector uses.
   */
  @Override
  public DataManagePresenter get() {
    DataManagePresenter instance = new DataManagePresenter(modelProvider.get(), rootViewProvider.get());
    DataManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataManagePresenter_Factory create(Provider<DataManageContract.Model> modelProvider,
      Provider<DataManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The injected fields are not set here. The two database methods do not read them, but onDestroy
   * and any code added later may expect them.
   */
  public static DataManagePresenter newInstance(DataManageContract.Model model,
      DataManageContract.View rootView) {
    return new DataManagePresenter(model, rootView);
  }
}
