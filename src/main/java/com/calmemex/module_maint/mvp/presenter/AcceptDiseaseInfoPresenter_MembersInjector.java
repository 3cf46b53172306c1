/*
 * Fills the four field-injected dependencies of an AcceptDiseaseInfoPresenter. injectMembers takes
 * one value from each provider and hands it to a static setter, which writes the presenter field
 * directly. The presenter factory calls the same static setters right after construction, so both
 * paths set the same fields in the same order.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptDiseaseInfoPresenter_MembersInjector implements MembersInjector<AcceptDiseaseInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AcceptDiseaseInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers; nothing is read from them until injectMembers runs.
   */
  public static MembersInjector<AcceptDiseaseInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AcceptDiseaseInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Expects a presenter that already exists. It sets the error handler, application, image loader
   * and app manager in that order and leaves the constructor-supplied model and view alone.
   */
  @Override
  public void injectMembers(AcceptDiseaseInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument leaves the field null. The
   * other three setters behave the same way.
   */
  public static void injectMErrorHandler(AcceptDiseaseInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AcceptDiseaseInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AcceptDiseaseInfoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AcceptDiseaseInfoPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
