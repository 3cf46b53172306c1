/*
 * Builds AcceptCheckPresenter instances for Dagger: each get() call creates a new presenter from
 * the model and view providers and then fills its four injected fields through the
 * members-injector's static setters. The six providers are kept as given at construction. create
 * is a static shortcut to the constructor, while newInstance only runs the presenter constructor
 * and leaves the injected fields unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.AcceptCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptCheckPresenter_Factory implements Factory<AcceptCheckPresenter> {
  private final Provider<AcceptCheckContract.Model> modelProvider;

  private final Provider<AcceptCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AcceptCheckPresenter_Factory(Provider<AcceptCheckContract.Model> modelProvider,
      Provider<AcceptCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Constructor injection comes first and field injection second, so the fields are still null
  // inside the presenter's constructor; every provider is queried once per call, and each call
  // returns a new presenter holding whatever objects the providers hand out.
  @Override
  public AcceptCheckPresenter get() {
    AcceptCheckPresenter instance = new AcceptCheckPresenter(modelProvider.get(), rootViewProvider.get());
    AcceptCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AcceptCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AcceptCheckPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AcceptCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AcceptCheckPresenter_Factory create(
      Provider<AcceptCheckContract.Model> modelProvider,
      Provider<AcceptCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AcceptCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so the caller must set the four fields, for example through
  // AcceptCheckPresenter_MembersInjector, before the presenter makes requests.
  public static AcceptCheckPresenter newInstance(AcceptCheckContract.Model model,
      AcceptCheckContract.View rootView) {
    return new AcceptCheckPresenter(model, rootView);
  }
}
