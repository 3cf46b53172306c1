/*
 * Builds TollStationInfoPresenter for Dagger and holds one Provider per dependency. Each get()
 * call first pulls the model and view to run the constructor. It then pulls the four services and
 * writes them into the new object through the members injector's static setters. Constructor
 * injection always comes before field injection, so fields are never set on an object whose
 * constructor has not finished. The static create method gives callers a factory, and newInstance
 * gives them a bare presenter without a factory instance.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.TollStationInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TollStationInfoPresenter_Factory implements Factory<TollStationInfoPresenter> {
  /**
   * Providers are stored rather than their values, so each get() asks them again; whether a value
   * is reused depends on how each provider is scoped.
   */
  private final Provider<TollStationInfoContract.Model> modelProvider;

  private final Provider<TollStationInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TollStationInfoPresenter_Factory(Provider<TollStationInfoContract.Model> modelProvider,
      Provider<TollStationInfoContract.View> rootViewProvider,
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
   * Every call constructs a new presenter and calls each of the six providers once. The order is
   * the model and view for the constructor, then the error handler, application, image loader and
   * app manager.
   */
  @Override
  public TollStationInfoPresenter get() {
    TollStationInfoPresenter instance = new TollStationInfoPresenter(modelProvider.get(), rootViewProvider.get());
    TollStationInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TollStationInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TollStationInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TollStationInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TollStationInfoPresenter_Factory create(
      Provider<TollStationInfoContract.Model> modelProvider,
      Provider<TollStationInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TollStationInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter from an explicit model and view without calling any provider, so its four
   * service fields stay null unless something injects them later.
   */
  public static TollStationInfoPresenter newInstance(TollStationInfoContract.Model model,
      TollStationInfoContract.View rootView) {
    return new TollStationInfoPresenter(model, rootView);
  }
}
