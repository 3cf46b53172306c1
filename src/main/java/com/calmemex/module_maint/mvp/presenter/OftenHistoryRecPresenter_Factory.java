/*
 * Builds OftenHistoryRecPresenter instances for Dagger. get first constructs the presenter with
 * the model and view from their providers, and only then fills its four injected fields through
 * the static setters of OftenHistoryRecPresenter_MembersInjector, because field injection needs an
 * existing instance. Each get call asks every provider again and returns a new presenter, so any
 * sharing has to come from whatever wraps this factory.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenHistoryRecContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OftenHistoryRecPresenter_Factory implements Factory<OftenHistoryRecPresenter> {
  private final Provider<OftenHistoryRecContract.Model> modelProvider;

  private final Provider<OftenHistoryRecContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenHistoryRecPresenter_Factory(
      Provider<OftenHistoryRecContract.Model> modelProvider,
      Provider<OftenHistoryRecContract.View> rootViewProvider,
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
  public OftenHistoryRecPresenter get() {
    // Only model and view come through the constructor; the other fields are set afterwards, so
    // they are still null while the constructor runs.
    OftenHistoryRecPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as the injector's injectMembers: error handler,
    // application, image loader, app manager.
    OftenHistoryRecPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OftenHistoryRecPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OftenHistoryRecPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OftenHistoryRecPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static OftenHistoryRecPresenter_Factory create(
      Provider<OftenHistoryRecContract.Model> modelProvider,
      Provider<OftenHistoryRecContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OftenHistoryRecPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter whose injected fields are unset; the caller must fill them, as get does.
  public static OftenHistoryRecPresenter newInstance(OftenHistoryRecContract.Model model,
      OftenHistoryRecContract.View rootView) {
    return new OftenHistoryRecPresenter(model, rootView);
  }
}
