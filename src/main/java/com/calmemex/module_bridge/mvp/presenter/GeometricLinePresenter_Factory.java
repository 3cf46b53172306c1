/*
 * Builds GeometricLinePresenter instances for Dagger. get() asks the model and view providers for
 * the constructor arguments, then sets the four injected fields through the static methods of
 * GeometricLinePresenter_MembersInjector, in the same order as that class's injectMembers. Every
 * get() call constructs a new presenter and queries each provider again; keeping a single instance
 * is left to whatever holds this factory.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.GeometricLineContract;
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

  public GeometricLinePresenter_Factory(Provider<GeometricLineContract.Model> modelProvider,
      Provider<GeometricLineContract.View> rootViewProvider,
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
  public GeometricLinePresenter get() {
    // Construction comes first, so the injected fields are still null while the constructor runs.
    GeometricLinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GeometricLinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GeometricLinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeometricLinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GeometricLinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that keeps the six providers as passed.
   */
  public static GeometricLinePresenter_Factory create(
      Provider<GeometricLineContract.Model> modelProvider,
      Provider<GeometricLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GeometricLinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Plain constructor call for callers that already hold a model and a view; the four injected
   * fields are left unset.
   */
  public static GeometricLinePresenter newInstance(GeometricLineContract.Model model,
      GeometricLineContract.View rootView) {
    return new GeometricLinePresenter(model, rootView);
  }
}
