/*
 * Builds a fresh DataPickPresenter on every get(). It pulls the model and view from their
 * providers for the constructor, then sets the four remaining fields through the static setters of
 * DataPickPresenter_MembersInjector. newInstance performs only the constructor step, so a
 * presenter made with it alone still has a null error handler, application, image loader and app
 * manager. create is a static shortcut for the constructor.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataPickContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPickPresenter_Factory implements Factory<DataPickPresenter> {
  // These two feed the constructor. The other four providers feed field injection after
  // construction.
  private final Provider<DataPickContract.Model> modelProvider;

  private final Provider<DataPickContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataPickPresenter_Factory(Provider<DataPickContract.Model> modelProvider,
      Provider<DataPickContract.View> rootViewProvider,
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
  public DataPickPresenter get() {
    // Construction comes first because the fields can only be set on an existing instance. The
    // presenter's subscribers read mErrorHandler when a request starts, so the fields must be
    // filled before any load method runs.
    DataPickPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataPickPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataPickPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataPickPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataPickPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DataPickPresenter_Factory create(
      Provider<DataPickContract.Model> modelProvider,
      Provider<DataPickContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are passed in the same order the constructor declares them: model, view, then the
    // four field providers.
    return new DataPickPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DataPickPresenter newInstance(DataPickContract.Model model,
      DataPickContract.View rootView) {
    return new DataPickPresenter(model, rootView);
  }
}
