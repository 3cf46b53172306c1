/*
 * Dagger factory that builds a DataManagePresenter from six providers. get() first constructs the
 * presenter with the model and view. It then sets the four injected fields through the static
 * setters of DataManagePresenter_MembersInjector, so those fields are filled only after the
 * constructor has returned. create wraps the providers in a new factory, and newInstance is the
 * bare constructor call that get() uses.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataManagePresenter_Factory implements Factory<DataManagePresenter> {
  /**
   * Each provider is read on every get() call and nothing is cached here, so whether instances are
   * shared is up to the providers.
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
   * Order matters: the constructor runs before any field is set, so code in the presenter's
   * constructor sees the four injected fields as null.
   */
  @Override
  public DataManagePresenter get() {
    DataManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none of them is read until get() is called.
   */
  public static DataManagePresenter_Factory create(
      Provider<DataManageContract.Model> modelProvider,
      Provider<DataManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so a presenter made only here keeps null mErrorHandler,
   * mApplication, mImageLoader and mAppManager.
   */
  public static DataManagePresenter newInstance(DataManageContract.Model model,
      DataManageContract.View rootView) {
    return new DataManagePresenter(model, rootView);
  }
}
