/*
 * Builds a GeometricLinePresenter for the dependency graph: get passes the model and view
 * providers' values to the constructor, then fills the four injected fields through
 * GeometricLinePresenter_MembersInjector. Each get call asks every provider again and returns a
 * new presenter. create is the static way to build the factory, and newInstance builds a presenter
 * from the constructor arguments alone, leaving the four fields null.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.GeometricLineContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeometricLinePresenter_Factory implements Factory<GeometricLinePresenter> {
  private final Provider<GeometricLineContract.Model> modelProvider;

  private final Provider<GeometricLineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public GeometricLinePresenter_Factory(Provider<GeometricLineContract.Model> modelProvider,
      Provider<GeometricLineContract.View> rootViewProvider,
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
   * Constructor first, then field injection in a fixed order, so none of the four fields is set
   * while the constructor runs.
   */
  @Override
  public GeometricLinePresenter get() {
    GeometricLinePresenter instance =
        new GeometricLinePresenter(modelProvider.get(), rootViewProvider.get());
    GeometricLinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GeometricLinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeometricLinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GeometricLinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GeometricLinePresenter_Factory create(
      Provider<GeometricLineContract.Model> modelProvider,
      Provider<GeometricLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new GeometricLinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike get, no field is set here; the caller must inject them, for example with
   * GeometricLinePresenter_MembersInjector.
   */
  public static GeometricLinePresenter newInstance(GeometricLineContract.Model model,
      GeometricLineContract.View rootView) {
    return new GeometricLinePresenter(model, rootView);
  }
}
