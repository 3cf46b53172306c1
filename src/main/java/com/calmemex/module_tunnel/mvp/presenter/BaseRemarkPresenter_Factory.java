/*
 * Builds BaseRemarkPresenter objects for Dagger. Each get() call takes a model and a view from
 * their providers and passes them to the constructor. It then fills the four field dependencies
 * through the static setters on BaseRemarkPresenter_MembersInjector. The six providers are stored
 * once in final fields and read again on every get(), so the factory keeps no other state.
 * newInstance runs only the constructor and skips the field step.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.BaseRemarkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseRemarkPresenter_Factory implements Factory<BaseRemarkPresenter> {
  private final Provider<BaseRemarkContract.Model> modelProvider;

  private final Provider<BaseRemarkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseRemarkPresenter_Factory(
      Provider<BaseRemarkContract.Model> modelProvider,
      Provider<BaseRemarkContract.View> rootViewProvider,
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
  public BaseRemarkPresenter get() {
    // Constructor arguments are fetched first because the field setters below need an existing
    // instance, so this order cannot be swapped.
    BaseRemarkPresenter instance =
        new BaseRemarkPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get() call. Whether two presenters share the same error
    // handler or loader depends on how those providers are scoped, not on this class.
    BaseRemarkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseRemarkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseRemarkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BaseRemarkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers. No provider is queried here, so nothing
   * is resolved until get() runs.
   */
  public static BaseRemarkPresenter_Factory create(
      Provider<BaseRemarkContract.Model> modelProvider,
      Provider<BaseRemarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaseRemarkPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so this class never sets the error handler, application, image
   * loader or app manager fields. The caller must inject them separately before the presenter
   * relies on them.
   */
  public static BaseRemarkPresenter newInstance(
      BaseRemarkContract.Model model, BaseRemarkContract.View rootView) {
    return new BaseRemarkPresenter(model, rootView);
  }
}
