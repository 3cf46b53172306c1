/*
 * Dagger factory that builds a PatrolDetailPresenter. get() first calls the constructor with the
 * model and view from their providers, then sets the four field dependencies through
 * PatrolDetailPresenter_MembersInjector's static setters. Each call to get() asks every provider
 * again, so whether instances are shared depends on the providers passed in, not on this class.
 * newInstance is a shortcut that skips field injection.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolDetailPresenter_Factory implements Factory<PatrolDetailPresenter> {
  private final Provider<PatrolDetailContract.Model> modelProvider;

  private final Provider<PatrolDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public PatrolDetailPresenter_Factory(
      Provider<PatrolDetailContract.Model> modelProvider,
      Provider<PatrolDetailContract.View> rootViewProvider,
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
  public PatrolDetailPresenter get() {
    // The presenter must be constructed first, because the field setters need an existing
    // instance.
    PatrolDetailPresenter instance =
        new PatrolDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order that the members injector's injectMembers uses.
    PatrolDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that only forwards all six providers to the constructor.
   */
  public static PatrolDetailPresenter_Factory create(
      Provider<PatrolDetailContract.Model> modelProvider,
      Provider<PatrolDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PatrolDetailPresenter newInstance(
      PatrolDetailContract.Model model, PatrolDetailContract.View rootView) {
    return new PatrolDetailPresenter(model, rootView);
  }
}
