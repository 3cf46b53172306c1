/*
 * Builds OftenDisInfoPresenter instances for the Dagger graph. It keeps one provider per
 * dependency, and each get call asks every provider again, runs the constructor with the model and
 * view, then sets the four other fields through OftenDisInfoPresenter_MembersInjector. Because
 * those fields are set after construction, the constructor cannot use them. newInstance builds a
 * presenter without that field step.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenDisInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenDisInfoPresenter_Factory implements Factory<OftenDisInfoPresenter> {
  private final Provider<OftenDisInfoContract.Model> modelProvider;

  private final Provider<OftenDisInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OftenDisInfoPresenter_Factory(
      Provider<OftenDisInfoContract.Model> modelProvider,
      Provider<OftenDisInfoContract.View> rootViewProvider,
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
  public OftenDisInfoPresenter get() {
    // Construction comes first and field injection second, which is why the presenter's injected
    // fields are still null inside its constructor.
    OftenDisInfoPresenter instance = new OftenDisInfoPresenter(modelProvider.get(), rootViewProvider.get());
    OftenDisInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OftenDisInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OftenDisInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OftenDisInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OftenDisInfoPresenter_Factory create(
      Provider<OftenDisInfoContract.Model> modelProvider,
      Provider<OftenDisInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the six providers; none of them is called until get.
    return new OftenDisInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static OftenDisInfoPresenter newInstance(OftenDisInfoContract.Model model,
      OftenDisInfoContract.View rootView) {
    // The fields that get injects stay null here unless the caller sets them, for example with
    // OftenDisInfoPresenter_MembersInjector.
    return new OftenDisInfoPresenter(model, rootView);
  }
}
