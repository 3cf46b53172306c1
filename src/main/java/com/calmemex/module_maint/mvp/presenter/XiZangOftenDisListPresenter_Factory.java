/*
 * Builds XiZangOftenDisListPresenter instances for dependency injection. Each get() call takes a
 * model and a view from their providers and passes them to the presenter constructor. It then
 * fills the four remaining fields through the static setters of
 * XiZangOftenDisListPresenter_MembersInjector. The six providers are stored once at construction
 * and reused on every call. The static create() builds the factory, and the static newInstance()
 * builds a presenter directly without that field injection.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.XiZangOftenDisListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XiZangOftenDisListPresenter_Factory implements Factory<XiZangOftenDisListPresenter> {
  private final Provider<XiZangOftenDisListContract.Model> modelProvider;

  private final Provider<XiZangOftenDisListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public XiZangOftenDisListPresenter_Factory(
      Provider<XiZangOftenDisListContract.Model> modelProvider,
      Provider<XiZangOftenDisListContract.View> rootViewProvider,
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
   * The four fields are assigned only after the constructor returns, so the presenter constructor
   * cannot rely on the error handler, application, image loader or app manager. Every provider is
   * queried on each call, so whether two presenters share a dependency depends only on how that
   * provider is scoped.
   */
  @Override
  public XiZangOftenDisListPresenter get() {
    XiZangOftenDisListPresenter instance = new XiZangOftenDisListPresenter(modelProvider.get(), rootViewProvider.get());
    XiZangOftenDisListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XiZangOftenDisListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    XiZangOftenDisListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    XiZangOftenDisListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static XiZangOftenDisListPresenter_Factory create(
      Provider<XiZangOftenDisListContract.Model> modelProvider,
      Provider<XiZangOftenDisListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new XiZangOftenDisListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are set here. The four injected fields keep Java's default of null
   * until something assigns them.
   */
  public static XiZangOftenDisListPresenter newInstance(XiZangOftenDisListContract.Model model,
      XiZangOftenDisListContract.View rootView) {
    return new XiZangOftenDisListPresenter(model, rootView);
  }
}
