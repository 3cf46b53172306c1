/*
 * Builds PatrolRecordEditPresenter instances for Dagger. get creates the presenter through its
 * constructor with the model and view providers, then sets the error handler, application, image
 * loader and app manager fields through the members injector's static setters. Each call to get
 * asks every provider again and returns a new presenter. create is the static way to build the
 * factory. newInstance only runs the constructor, so its result has none of the four fields set.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolRecordEditContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolRecordEditPresenter_Factory implements Factory<PatrolRecordEditPresenter> {
  private final Provider<PatrolRecordEditContract.Model> modelProvider;

  private final Provider<PatrolRecordEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolRecordEditPresenter_Factory(
      Provider<PatrolRecordEditContract.Model> modelProvider,
      Provider<PatrolRecordEditContract.View> rootViewProvider,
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
  public PatrolRecordEditPresenter get() {
    // The constructor must run first, because the four field setters need the instance to exist.
    PatrolRecordEditPresenter instance = new PatrolRecordEditPresenter(modelProvider.get(), rootViewProvider.get());
    PatrolRecordEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolRecordEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolRecordEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolRecordEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PatrolRecordEditPresenter_Factory create(
      Provider<PatrolRecordEditContract.Model> modelProvider,
      Provider<PatrolRecordEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolRecordEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has null injected fields until its members are injected separately.
   */
  public static PatrolRecordEditPresenter newInstance(PatrolRecordEditContract.Model model,
      PatrolRecordEditContract.View rootView) {
    return new PatrolRecordEditPresenter(model, rootView);
  }
}
