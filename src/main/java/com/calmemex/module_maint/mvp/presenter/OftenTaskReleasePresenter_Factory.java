/*
 * Builds OftenTaskReleasePresenter for dependency injection. get() constructs it from the model
 * and view providers, then fills its four injected fields through the static setters of
 * OftenTaskReleasePresenter_MembersInjector. Each call to get() asks every provider for a value
 * and returns a new presenter, so any sharing of dependencies depends on the providers themselves.
 * create wraps a set of providers in a factory, while newInstance only runs the constructor.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenTaskReleaseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenTaskReleasePresenter_Factory implements Factory<OftenTaskReleasePresenter> {
  private final Provider<OftenTaskReleaseContract.Model> modelProvider;

  private final Provider<OftenTaskReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenTaskReleasePresenter_Factory(
      Provider<OftenTaskReleaseContract.Model> modelProvider,
      Provider<OftenTaskReleaseContract.View> rootViewProvider,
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
  public OftenTaskReleasePresenter get() {
    // Constructor arguments come first. The field setters run once the object exists, in the same
    // order injectMembers uses.
    OftenTaskReleasePresenter instance =
        new OftenTaskReleasePresenter(modelProvider.get(), rootViewProvider.get());
    OftenTaskReleasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OftenTaskReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OftenTaskReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OftenTaskReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OftenTaskReleasePresenter_Factory create(
      Provider<OftenTaskReleaseContract.Model> modelProvider,
      Provider<OftenTaskReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OftenTaskReleasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null; they have to be set separately, for example through the
   * members injector.
   */
  public static OftenTaskReleasePresenter newInstance(OftenTaskReleaseContract.Model model,
      OftenTaskReleaseContract.View rootView) {
    return new OftenTaskReleasePresenter(model, rootView);
  }
}
