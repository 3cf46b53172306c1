/*
 * Creates PileLocationPresenter instances for Dagger. It keeps one Provider per dependency. get()
 * first calls the two-argument constructor with the model and view, then sets the four field
 * dependencies through the members injector in a fixed order. create only stores the providers,
 * and each get() builds a new presenter, pulling a value from every provider again.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PileLocationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PileLocationPresenter_Factory
    implements Factory<PileLocationPresenter> {
  private final Provider<PileLocationContract.Model> modelProvider;

  private final Provider<PileLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PileLocationPresenter_Factory(Provider<PileLocationContract.Model> modelProvider,
      Provider<PileLocationContract.View> rootViewProvider,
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
  public PileLocationPresenter get() {
    // Construction has to come first because the injections below write onto the returned
    // instance. Until they run, the four injected fields are null.
    PileLocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PileLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PileLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PileLocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PileLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PileLocationPresenter_Factory create(
      Provider<PileLocationContract.Model> modelProvider,
      Provider<PileLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PileLocationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection. A caller using only this method gets null
   * mErrorHandler, mApplication, mImageLoader and mAppManager until they are set separately.
   */
  public static PileLocationPresenter newInstance(PileLocationContract.Model model,
      PileLocationContract.View rootView) {
    return new PileLocationPresenter(model, rootView);
  }
}
