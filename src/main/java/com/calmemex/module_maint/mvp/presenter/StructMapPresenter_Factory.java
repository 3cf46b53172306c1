/*
 * Builds StructMapPresenter instances for the dependency graph. Each get call constructs a
 * presenter from the model and view providers, then fills its four injected fields through the
 * members injector's static setters. The providers are stored rather than resolved, so every call
 * asks each provider again.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.StructMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructMapPresenter_Factory implements Factory<StructMapPresenter> {
  private final Provider<StructMapContract.Model> modelProvider;

  private final Provider<StructMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StructMapPresenter_Factory(
      Provider<StructMapContract.Model> modelProvider,
      Provider<StructMapContract.View> rootViewProvider,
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
  public StructMapPresenter get() {
    // Construction must come first because the fields belong to the new instance; until the four
    // inject calls finish, mErrorHandler and the others are null.
    StructMapPresenter instance = new StructMapPresenter(modelProvider.get(), rootViewProvider.get());
    StructMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StructMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StructMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StructMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same six providers, in the same order, as the constructor.
   */
  public static StructMapPresenter_Factory create(
      Provider<StructMapContract.Model> modelProvider,
      Provider<StructMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StructMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter with only the model and view. The caller must set the four fields
   * itself, for example through StructMapPresenter_MembersInjector.injectMembers, before
   * queryAllStructures runs, because that method needs the error handler.
   */
  public static StructMapPresenter newInstance(StructMapContract.Model model,
      StructMapContract.View rootView) {
    return new StructMapPresenter(model, rootView);
  }
}
