/*
 * Creates SpecialCheckPresenter instances for Dagger and keeps six providers for that purpose.
 * get() resolves the model and view for the constructor. It then resolves the remaining four and
 * applies them through SpecialCheckPresenter_MembersInjector's static setters, matching the
 * presenter's @Inject fields.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.SpecialCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing Factory lets Dagger use this class as the source of the presenter.
 */
public final class SpecialCheckPresenter_Factory implements Factory<SpecialCheckPresenter> {
  private final Provider<SpecialCheckContract.Model> modelProvider;

  private final Provider<SpecialCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only captures the providers; resolution waits until get().
   */
  public SpecialCheckPresenter_Factory(Provider<SpecialCheckContract.Model> modelProvider,
      Provider<SpecialCheckContract.View> rootViewProvider,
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
   * Each call constructs a new presenter object and asks all six providers again.
   */
  @Override
  public SpecialCheckPresenter get() {
    SpecialCheckPresenter instance = new SpecialCheckPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters run only after the constructor returns, so SpecialCheckPresenter must not rely
    // on these fields while constructing.
    SpecialCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialCheckPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SpecialCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creator used in place of the constructor; it forwards the providers unchanged.
   */
  public static SpecialCheckPresenter_Factory create(
      Provider<SpecialCheckContract.Model> modelProvider,
      Provider<SpecialCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SpecialCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Direct construction without field injection: this method leaves mErrorHandler, mApplication,
   * mImageLoader and mAppManager unset.
   */
  public static SpecialCheckPresenter newInstance(SpecialCheckContract.Model model,
      SpecialCheckContract.View rootView) {
    return new SpecialCheckPresenter(model, rootView);
  }
}
