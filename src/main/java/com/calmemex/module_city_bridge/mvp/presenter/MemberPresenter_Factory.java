/*
 * Builds MemberPresenter instances for Dagger: get() first constructs the presenter from the model
 * and view providers. It then fills the presenter's four injected fields through the static
 * setters of MemberPresenter_MembersInjector. Each call to get() asks all six providers for a
 * value, so whether the same objects come back depends on how those providers are scoped.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.MemberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MemberContract.Model> modelProvider;

  private final Provider<MemberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MemberPresenter_Factory(Provider<MemberContract.Model> modelProvider,
      Provider<MemberContract.View> rootViewProvider,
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
  public MemberPresenter get() {
    // Constructor arguments are resolved first and the field setters run only after the
    // constructor returns, so the MemberPresenter constructor cannot use the error handler,
    // application, image loader or app manager.
    MemberPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MemberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MemberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MemberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MemberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MemberPresenter_Factory create(Provider<MemberContract.Model> modelProvider,
      Provider<MemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MemberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates the presenter without field injection, so a caller using this directly must set the
   * four injected fields itself or they stay null.
   */
  public static MemberPresenter newInstance(MemberContract.Model model,
      MemberContract.View rootView) {
    return new MemberPresenter(model, rootView);
  }
}
