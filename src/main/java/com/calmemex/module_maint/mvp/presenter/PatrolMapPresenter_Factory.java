/*
 * Builds PatrolMapPresenter for Dagger. get() constructs the presenter from the model and view
 * providers, then fills its four field dependencies through the static setters of
 * PatrolMapPresenter_MembersInjector. Every get() call draws a fresh value from each provider, so
 * how often instances are shared depends on the providers passed in. create is a static shortcut
 * for the constructor.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolMapPresenter_Factory implements Factory<PatrolMapPresenter> {
  private final Provider<PatrolMapContract.Model> modelProvider;

  private final Provider<PatrolMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolMapPresenter_Factory(
      Provider<PatrolMapContract.Model> modelProvider,
      Provider<PatrolMapContract.View> rootViewProvider,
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
  public PatrolMapPresenter get() {
    // Constructor arguments come first, then the fields, matching the presenter's @Inject
    // constructor and @Inject fields.
    PatrolMapPresenter instance =
        new PatrolMapPresenter(modelProvider.get(), rootViewProvider.get());
    PatrolMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PatrolMapPresenter_Factory create(
      Provider<PatrolMapContract.Model> modelProvider,
      Provider<PatrolMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PatrolMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the four injected fields stay null unless they are set
   * afterwards.
   */
  public static PatrolMapPresenter newInstance(
      PatrolMapContract.Model model, PatrolMapContract.View rootView) {
    return new PatrolMapPresenter(model, rootView);
  }
}
