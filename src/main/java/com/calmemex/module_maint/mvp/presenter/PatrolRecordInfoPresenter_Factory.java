/*
 * Builds PatrolRecordInfoPresenter instances for Dagger. get constructs the presenter from the
 * model and view providers, then sets its error handler, application, image loader and app manager
 * through PatrolRecordInfoPresenter_MembersInjector. Every call to get asks the providers again
 * and returns a new instance. newInstance runs only the constructor and leaves the four fields
 * unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolRecordInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolRecordInfoPresenter_Factory implements Factory<PatrolRecordInfoPresenter> {
  private final Provider<PatrolRecordInfoContract.Model> modelProvider;

  private final Provider<PatrolRecordInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolRecordInfoPresenter_Factory(
      Provider<PatrolRecordInfoContract.Model> modelProvider,
      Provider<PatrolRecordInfoContract.View> rootViewProvider,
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
  public PatrolRecordInfoPresenter get() {
    // The constructor is called before any field setter, because the setters write into this
    // instance.
    PatrolRecordInfoPresenter instance = new PatrolRecordInfoPresenter(modelProvider.get(), rootViewProvider.get());
    PatrolRecordInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolRecordInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolRecordInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolRecordInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PatrolRecordInfoPresenter_Factory create(
      Provider<PatrolRecordInfoContract.Model> modelProvider,
      Provider<PatrolRecordInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolRecordInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The caller must inject the four fields separately, or they stay null.
   */
  public static PatrolRecordInfoPresenter newInstance(PatrolRecordInfoContract.Model model,
      PatrolRecordInfoContract.View rootView) {
    return new PatrolRecordInfoPresenter(model, rootView);
  }
}
