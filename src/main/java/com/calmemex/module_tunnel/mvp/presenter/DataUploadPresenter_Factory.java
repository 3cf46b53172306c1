/*
 * Builds DataUploadPresenter instances for Dagger. get() takes the model and view from their
 * providers, calls the constructor through newInstance, and then sets the four field dependencies
 * through the members injector's static setters before returning. The factory caches nothing: each
 * get() creates a new presenter and asks every provider again.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataUploadContract;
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

  public DataUploadPresenter_Factory(Provider<DataUploadContract.Model> modelProvider,
      Provider<DataUploadContract.View> rootViewProvider,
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
  public DataUploadPresenter get() {
    // The fields are injected only after construction, matching the order in which the presenter's
    // @Inject fields become usable.
    DataUploadPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataUploadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataUploadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataUploadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataUploadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper with the same arguments as the constructor, used wherever a factory is needed
   * without calling new.
   */
  public static DataUploadPresenter_Factory create(
      Provider<DataUploadContract.Model> modelProvider,
      Provider<DataUploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataUploadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the presenter's package-private constructor, which works because this factory lives in
   * the same package.
   */
  public static DataUploadPresenter newInstance(DataUploadContract.Model model,
      DataUploadContract.View rootView) {
    return new DataUploadPresenter(model, rootView);
  }
}
