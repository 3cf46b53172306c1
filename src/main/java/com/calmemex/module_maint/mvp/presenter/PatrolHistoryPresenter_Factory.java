/*
 * Dagger factory that builds a PatrolHistoryPresenter. get() constructs the presenter from the
 * model and view providers, then sets the four field dependencies through
 * PatrolHistoryPresenter_MembersInjector's static setters. Every provider is asked again on each
 * get(), so whether instances are shared depends on the providers passed in. newInstance builds a
 * presenter without field injection.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolHistoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolHistoryPresenter_Factory implements Factory<PatrolHistoryPresenter> {
  private final Provider<PatrolHistoryContract.Model> modelProvider;

  private final Provider<PatrolHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is resolved before get() is called.
   */
  public PatrolHistoryPresenter_Factory(
      Provider<PatrolHistoryContract.Model> modelProvider,
      Provider<PatrolHistoryContract.View> rootViewProvider,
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
  public PatrolHistoryPresenter get() {
    // The presenter must exist before its fields can be written, so construction comes first.
    PatrolHistoryPresenter instance =
        new PatrolHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order that the members injector's injectMembers uses.
    PatrolHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that only forwards all six providers to the constructor.
   */
  public static PatrolHistoryPresenter_Factory create(
      Provider<PatrolHistoryContract.Model> modelProvider,
      Provider<PatrolHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PatrolHistoryPresenter newInstance(
      PatrolHistoryContract.Model model, PatrolHistoryContract.View rootView) {
    return new PatrolHistoryPresenter(model, rootView);
  }
}
