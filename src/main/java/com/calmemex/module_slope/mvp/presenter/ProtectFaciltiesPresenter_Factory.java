/*
 * Builds ProtectFaciltiesPresenter instances for Dagger. The factory keeps providers for the
 * model, the view and the four injected fields. get constructs the presenter from the model and
 * view, then fills the fields through ProtectFaciltiesPresenter_MembersInjector's static methods.
 * newInstance runs only the constructor, and create is a static alternative to the public
 * constructor.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.ProtectFaciltiesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProtectFaciltiesPresenter_Factory implements Factory<ProtectFaciltiesPresenter> {
  private final Provider<ProtectFaciltiesContract.Model> modelProvider;

  private final Provider<ProtectFaciltiesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProtectFaciltiesPresenter_Factory(
      Provider<ProtectFaciltiesContract.Model> modelProvider,
      Provider<ProtectFaciltiesContract.View> rootViewProvider,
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
  public ProtectFaciltiesPresenter get() {
    // The constructor runs before any field is set, so the four @Inject fields are still null
    // while it executes. Each get call builds a new presenter and calls each of the six providers
    // once.
    ProtectFaciltiesPresenter instance = new ProtectFaciltiesPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static methods directly, so no injector object is created for each
    // presenter.
    ProtectFaciltiesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProtectFaciltiesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProtectFaciltiesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProtectFaciltiesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProtectFaciltiesPresenter_Factory create(
      Provider<ProtectFaciltiesContract.Model> modelProvider,
      Provider<ProtectFaciltiesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProtectFaciltiesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ProtectFaciltiesPresenter newInstance(ProtectFaciltiesContract.Model model,
      ProtectFaciltiesContract.View rootView) {
    // Only the constructor runs, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
    // null until something assigns them.
    return new ProtectFaciltiesPresenter(model, rootView);
  }
}
