/*
 * Builds OftenTodoSubPresenter instances for dependency injection. Each get() constructs a
 * presenter from fresh provider values for the model and the view, then fills its four injected
 * fields through the members injector's static setters. The static create and newInstance methods
 * give other ways to get a factory or a bare presenter.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenTodoSubContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenTodoSubPresenter_Factory implements Factory<OftenTodoSubPresenter> {
  /**
   * One provider per constructor argument and per injected field; each one is read again on every
   * get().
   */
  private final Provider<OftenTodoSubContract.Model> modelProvider;

  private final Provider<OftenTodoSubContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenTodoSubPresenter_Factory(
      Provider<OftenTodoSubContract.Model> modelProvider,
      Provider<OftenTodoSubContract.View> rootViewProvider,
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
  public OftenTodoSubPresenter get() {
    // Construction comes first and field injection second, so the four fields are still null while
    // the constructor runs.
    OftenTodoSubPresenter instance =
        new OftenTodoSubPresenter(modelProvider.get(), rootViewProvider.get());
    OftenTodoSubPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OftenTodoSubPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OftenTodoSubPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OftenTodoSubPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same six providers in the same order.
   */
  public static OftenTodoSubPresenter_Factory create(
      Provider<OftenTodoSubContract.Model> modelProvider,
      Provider<OftenTodoSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OftenTodoSubPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its four injected fields stay null until they
   * are set separately.
   */
  public static OftenTodoSubPresenter newInstance(
      OftenTodoSubContract.Model model, OftenTodoSubContract.View rootView) {
    return new OftenTodoSubPresenter(model, rootView);
  }
}
