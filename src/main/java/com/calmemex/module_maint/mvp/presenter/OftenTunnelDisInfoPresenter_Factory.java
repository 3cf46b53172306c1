/*
 * Builds OftenTunnelDisInfoPresenter instances for the Dagger dependency graph. get constructs the
 * presenter from the model and view providers, then fills its four injected fields through the
 * members injector's static setters. It pulls a value from every provider on each call, and each
 * call returns a new presenter. create wraps a set of providers in a factory. newInstance only
 * runs the constructor and leaves the four injected fields null until something else sets them.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenTunnelDisInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenTunnelDisInfoPresenter_Factory implements Factory<OftenTunnelDisInfoPresenter> {
  private final Provider<OftenTunnelDisInfoContract.Model> modelProvider;

  private final Provider<OftenTunnelDisInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenTunnelDisInfoPresenter_Factory(
      Provider<OftenTunnelDisInfoContract.Model> modelProvider,
      Provider<OftenTunnelDisInfoContract.View> rootViewProvider,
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

  /**
   * Constructor injection runs first and field injection second. The error handler, application,
   * image loader and app manager are therefore unset while the presenter's constructor runs.
   */
  @Override
  public OftenTunnelDisInfoPresenter get() {
    OftenTunnelDisInfoPresenter instance =
        new OftenTunnelDisInfoPresenter(modelProvider.get(), rootViewProvider.get());
    OftenTunnelDisInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OftenTunnelDisInfoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OftenTunnelDisInfoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    OftenTunnelDisInfoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static OftenTunnelDisInfoPresenter_Factory create(
      Provider<OftenTunnelDisInfoContract.Model> modelProvider,
      Provider<OftenTunnelDisInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OftenTunnelDisInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the caller must set the four fields, for example through
   * OftenTunnelDisInfoPresenter_MembersInjector.injectMembers, before calling queryDisRecord.
   */
  public static OftenTunnelDisInfoPresenter newInstance(
      OftenTunnelDisInfoContract.Model model, OftenTunnelDisInfoContract.View rootView) {
    return new OftenTunnelDisInfoPresenter(model, rootView);
  }
}
