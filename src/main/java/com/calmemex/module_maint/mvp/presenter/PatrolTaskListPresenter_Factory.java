/*
 * Builds PatrolTaskListPresenter instances for dependency injection. get() passes the model and
 * view from their providers to the constructor, then fills the four injected fields through the
 * members injector's static setters. Each call to get() asks every provider once and returns a new
 * presenter. newInstance builds one through the constructor alone and sets no fields.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolTaskListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolTaskListPresenter_Factory implements Factory<PatrolTaskListPresenter> {
  /**
   * Providers are held rather than values, so each get() fetches the instances current at that
   * moment.
   */
  private final Provider<PatrolTaskListContract.Model> modelProvider;

  private final Provider<PatrolTaskListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolTaskListPresenter_Factory(Provider<PatrolTaskListContract.Model> modelProvider,
      Provider<PatrolTaskListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PatrolTaskListPresenter get() {
    // Constructor arguments come first; the field setters need an existing instance, so they
    // follow.
    PatrolTaskListPresenter instance = new PatrolTaskListPresenter(modelProvider.get(), rootViewProvider.get());
    PatrolTaskListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolTaskListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolTaskListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolTaskListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; it creates no presenter.
   */
  public static PatrolTaskListPresenter_Factory create(
      Provider<PatrolTaskListContract.Model> modelProvider,
      Provider<PatrolTaskListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatrolTaskListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Passes the model and view straight to the constructor; the four injected fields stay null
   * until they are set separately.
   */
  public static PatrolTaskListPresenter newInstance(PatrolTaskListContract.Model model,
      PatrolTaskListContract.View rootView) {
    return new PatrolTaskListPresenter(model, rootView);
  }
}
