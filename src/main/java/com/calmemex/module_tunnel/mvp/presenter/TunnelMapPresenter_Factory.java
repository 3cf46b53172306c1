/*
 * Creates TunnelMapPresenter instances wired from six providers. get() calls the constructor with
 * model and view, then sets the four field dependencies through the members injector's static
 * methods. Every call reads every provider and returns a new presenter.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.TunnelMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider for each constructor argument and each injected field. They are only read
 * inside get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TunnelMapPresenter_Factory implements Factory<TunnelMapPresenter> {
  private final Provider<TunnelMapContract.Model> modelProvider;

  private final Provider<TunnelMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TunnelMapPresenter_Factory(
      Provider<TunnelMapContract.Model> modelProvider,
      Provider<TunnelMapContract.View> rootViewProvider,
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
  public TunnelMapPresenter get() {
    // The constructor runs before any field is set, so the injected fields are null during
    // construction.
    TunnelMapPresenter instance = new TunnelMapPresenter(modelProvider.get(), rootViewProvider.get());
    TunnelMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TunnelMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TunnelMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TunnelMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that stores the providers and reads none of them.
  public static TunnelMapPresenter_Factory create(Provider<TunnelMapContract.Model> modelProvider,
      Provider<TunnelMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TunnelMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from model and view alone. Its four injected fields remain null until
  // injected by other means.
  public static TunnelMapPresenter newInstance(TunnelMapContract.Model model,
      TunnelMapContract.View rootView) {
    return new TunnelMapPresenter(model, rootView);
  }
}
