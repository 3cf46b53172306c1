/*
 * Builds DataManagePresenter instances for dependency injection. Each get() call constructs a new
 * presenter from the model and view providers, then assigns the error handler, application, image
 * loader and app manager fields through the static setters of DataManagePresenter_MembersInjector.
 * The providers are queried again on every get(), so each presenter receives whatever they return
 * at that moment.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.DataManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManagePresenter_Factory implements Factory<DataManagePresenter> {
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
    // The constructor takes only the model and the view. The four field dependencies are set right
    // after it, so they are still null while the constructor runs.
    DataManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DataManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor. No provider is read until get().
  public static DataManagePresenter_Factory create(
      Provider<DataManageContract.Model> modelProvider,
      Provider<DataManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs the presenter without field injection. A caller that uses this directly must set
  // the four fields itself.
  public static DataManagePresenter newInstance(DataManageContract.Model model,
      DataManageContract.View rootView) {
    return new DataManagePresenter(model, rootView);
  }
}
