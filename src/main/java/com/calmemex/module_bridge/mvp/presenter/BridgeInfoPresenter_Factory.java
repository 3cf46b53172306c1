/*
 * Builds BridgeInfoPresenter instances. get() constructs the presenter from the model and view
 * providers, then sets its error handler, application, image loader and app manager through
 * BridgeInfoPresenter_MembersInjector's static setters. Each call to get() resolves all six
 * providers once and returns a new presenter. create only wraps the providers, and newInstance
 * skips the field setters.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.BridgeInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BridgeInfoPresenter_Factory
    implements Factory<BridgeInfoPresenter> {
  /**
   * The six providers are kept unresolved; nothing is looked up until get() runs.
   */
  private final Provider<BridgeInfoContract.Model> modelProvider;

  private final Provider<BridgeInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BridgeInfoPresenter_Factory(Provider<BridgeInfoContract.Model> modelProvider,
      Provider<BridgeInfoContract.View> rootViewProvider,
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
  public BridgeInfoPresenter get() {
    // The fields are set after construction, so the presenter's constructor runs while all four of
    // them are still null.
    BridgeInfoPresenter instance = new BridgeInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BridgeInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BridgeInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BridgeInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BridgeInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BridgeInfoPresenter_Factory create(
      Provider<BridgeInfoContract.Model> modelProvider,
      Provider<BridgeInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BridgeInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null; a caller that needs them must inject the members itself.
   */
  public static BridgeInfoPresenter newInstance(BridgeInfoContract.Model model,
      BridgeInfoContract.View rootView) {
    return new BridgeInfoPresenter(model, rootView);
  }
}
