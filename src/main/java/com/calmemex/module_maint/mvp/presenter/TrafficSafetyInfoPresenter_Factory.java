/*
 * Supplies TrafficSafetyInfoPresenter instances to Dagger from one Provider per dependency. Each
 * get() call pulls the model and view to construct the presenter. It then pulls the error handler,
 * application, image loader and app manager and assigns them through the matching members
 * injector's static setters. Field injection therefore always follows a completed constructor. The
 * static create method returns a factory over given providers, and newInstance builds a presenter
 * from a model and view alone.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.TrafficSafetyInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficSafetyInfoPresenter_Factory implements Factory<TrafficSafetyInfoPresenter> {
  /**
   * The factory keeps providers, not resolved values, so every get() queries them anew; reuse of a
   * value depends on each provider's scope.
   */
  private final Provider<TrafficSafetyInfoContract.Model> modelProvider;

  private final Provider<TrafficSafetyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrafficSafetyInfoPresenter_Factory(
      Provider<TrafficSafetyInfoContract.Model> modelProvider,
      Provider<TrafficSafetyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call builds a fresh presenter and invokes each of the six providers exactly once. The
   * model and view come first for the constructor, followed by the four service fields in a fixed
   * order.
   */
  @Override
  public TrafficSafetyInfoPresenter get() {
    TrafficSafetyInfoPresenter instance = new TrafficSafetyInfoPresenter(modelProvider.get(), rootViewProvider.get());
    TrafficSafetyInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrafficSafetyInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrafficSafetyInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TrafficSafetyInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TrafficSafetyInfoPresenter_Factory create(
      Provider<TrafficSafetyInfoContract.Model> modelProvider,
      Provider<TrafficSafetyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TrafficSafetyInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the given model and view without consulting any provider, leaving its
   * four service fields null until injected separately.
   */
  public static TrafficSafetyInfoPresenter newInstance(TrafficSafetyInfoContract.Model model,
      TrafficSafetyInfoContract.View rootView) {
    return new TrafficSafetyInfoPresenter(model, rootView);
  }
}
