/*
 * Builds a PileLocationListPresenter on demand. get() reads the model and view providers into the
 * constructor, then reads the four remaining providers and assigns them through the members
 * injector's static setters. The providers are only stored at construction and are queried again
 * on every get(), so each call yields a new presenter instance.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PileLocationListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PileLocationListPresenter_Factory
    implements Factory<PileLocationListPresenter> {
  private final Provider<PileLocationListContract.Model> modelProvider;

  private final Provider<PileLocationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PileLocationListPresenter_Factory(
      Provider<PileLocationListContract.Model> modelProvider,
      Provider<PileLocationListContract.View> rootViewProvider,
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
  public PileLocationListPresenter get() {
    // Construction has to come first, because the setters below need the instance; the constructor
    // hands model and view to BasePresenter.
    PileLocationListPresenter instance = new PileLocationListPresenter(modelProvider.get(), rootViewProvider.get());
    PileLocationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PileLocationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PileLocationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PileLocationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same six providers, in the same order, as the constructor.
   */
  public static PileLocationListPresenter_Factory create(
      Provider<PileLocationListContract.Model> modelProvider,
      Provider<PileLocationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PileLocationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without providers, so its four injected fields stay null
   * until something assigns them.
   */
  public static PileLocationListPresenter newInstance(PileLocationListContract.Model model,
      PileLocationListContract.View rootView) {
    return new PileLocationListPresenter(model, rootView);
  }
}
