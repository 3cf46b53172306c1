/*
 * Creates OftenDiseaseRecPresenter for dependency injection. get() takes the model and view from
 * their providers and passes them to the constructor. It then sets the four field dependencies
 * through the members injector. Every get() call builds a new presenter, so any reuse must come
 * from whoever holds this factory.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenDiseaseRecContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenDiseaseRecPresenter_Factory implements Factory<OftenDiseaseRecPresenter> {
  /**
   * Providers are kept and asked for values only when get() runs, not when the factory is built.
   */
  private final Provider<OftenDiseaseRecContract.Model> modelProvider;

  private final Provider<OftenDiseaseRecContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenDiseaseRecPresenter_Factory(Provider<OftenDiseaseRecContract.Model> modelProvider,
      Provider<OftenDiseaseRecContract.View> rootViewProvider,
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
  public OftenDiseaseRecPresenter get() {
    // The constructor runs before the fields are injected, so those four fields are still null
    // inside the constructor.
    OftenDiseaseRecPresenter instance = new OftenDiseaseRecPresenter(modelProvider.get(), rootViewProvider.get());
    OftenDiseaseRecPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OftenDiseaseRecPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OftenDiseaseRecPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OftenDiseaseRecPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OftenDiseaseRecPresenter_Factory create(
      Provider<OftenDiseaseRecContract.Model> modelProvider,
      Provider<OftenDiseaseRecContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OftenDiseaseRecPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from constructor arguments only; its four injected fields stay null
   * unless someone sets them afterwards.
   */
  public static OftenDiseaseRecPresenter newInstance(OftenDiseaseRecContract.Model model,
      OftenDiseaseRecContract.View rootView) {
    return new OftenDiseaseRecPresenter(model, rootView);
  }
}
