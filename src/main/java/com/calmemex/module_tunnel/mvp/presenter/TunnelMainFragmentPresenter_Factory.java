/*
 * Creates fully wired TunnelMainFragmentPresenter instances from six providers. get() passes the
 * model and view to the constructor, then sets the four field dependencies through the members
 * injector's static methods. Every call asks each provider again and returns a new presenter.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.TunnelMainFragmentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and one per injected field. None of them is read
 * until get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TunnelMainFragmentPresenter_Factory implements Factory<TunnelMainFragmentPresenter> {
  private final Provider<TunnelMainFragmentContract.Model> modelProvider;

  private final Provider<TunnelMainFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TunnelMainFragmentPresenter_Factory(
      Provider<TunnelMainFragmentContract.Model> modelProvider,
      Provider<TunnelMainFragmentContract.View> rootViewProvider,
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
  public TunnelMainFragmentPresenter get() {
    // Constructor injection happens before field injection, so the four fields are never available
    // during construction.
    TunnelMainFragmentPresenter instance = new TunnelMainFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    TunnelMainFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TunnelMainFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TunnelMainFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TunnelMainFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that does no more than the constructor: it stores the providers.
  public static TunnelMainFragmentPresenter_Factory create(
      Provider<TunnelMainFragmentContract.Model> modelProvider,
      Provider<TunnelMainFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TunnelMainFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Creates a presenter from model and view only. Its four injected fields stay null unless the
  // caller injects them separately.
  public static TunnelMainFragmentPresenter newInstance(TunnelMainFragmentContract.Model model,
      TunnelMainFragmentContract.View rootView) {
    return new TunnelMainFragmentPresenter(model, rootView);
  }
}
