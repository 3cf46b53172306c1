/*
 * Builds DataManagePresenter for Dagger. get() constructs the presenter from the model and view
 * providers, then sets its four injected fields through the static methods of
 * DataManagePresenter_MembersInjector. Each call to get() asks every provider again, so any
 * scoping of the instances is left to the providers. create only wraps the six providers in a new
 * factory.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.DataManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataManagePresenter_Factory implements Factory<DataManagePresenter> {
  /**
   * Providers for the two constructor arguments; the four after them feed the injected fields.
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

  @Override
  public DataManagePresenter get() {
    // Fields are set after construction, so the constructor cannot use the error handler,
    // application, image loader or app manager.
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
   * Calls the constructor only; the four injected fields stay null unless the caller injects them
   * afterwards.
   */
  public static DataManagePresenter newInstance(DataManageContract.Model model,
      DataManageContract.View rootView) {
    return new DataManagePresenter(model, rootView);
  }
}
