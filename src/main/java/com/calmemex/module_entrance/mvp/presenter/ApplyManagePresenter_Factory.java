/*
 * Creates ApplyManagePresenter instances for the dependency graph. get() builds a presenter from
 * the model and view providers, then fills its four injected fields through the members injector's
 * static helpers. Each get() call asks every provider again and returns a new presenter; whether
 * the dependencies are shared depends on the providers. create only wraps the six providers, while
 * newInstance builds a presenter from model and view alone and leaves the injected fields null.
 */
package com.calmemex.module_entrance.mvp.presenter;

import android.app.Application;

import com.calmemex.module_entrance.mvp.contract.ApplyManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyManagePresenter_Factory implements Factory<ApplyManagePresenter> {
  /**
   * Providers are held instead of values, so no dependency is looked up until get() runs.
   */
  private final Provider<ApplyManageContract.Model> modelProvider;

  private final Provider<ApplyManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyManagePresenter_Factory(
      Provider<ApplyManageContract.Model> modelProvider,
      Provider<ApplyManageContract.View> rootViewProvider,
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
  public ApplyManagePresenter get() {
    // Construction comes before field injection, so these four fields are still null while the
    // presenter constructor runs, and the constructor must not use them.
    ApplyManagePresenter instance = new ApplyManagePresenter(modelProvider.get(), rootViewProvider.get());
    ApplyManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ApplyManagePresenter_Factory create(
      Provider<ApplyManageContract.Model> modelProvider,
      Provider<ApplyManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Sets no fields; a caller using this path has to inject mErrorHandler and the others itself if
   * the presenter needs them.
   */
  public static ApplyManagePresenter newInstance(ApplyManageContract.Model model,
      ApplyManageContract.View rootView) {
    return new ApplyManagePresenter(model, rootView);
  }
}
