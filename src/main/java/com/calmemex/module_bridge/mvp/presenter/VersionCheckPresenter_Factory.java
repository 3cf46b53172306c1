/*
 * Builds VersionCheckPresenter instances for Dagger. get() constructs the presenter from the model
 * and view providers and then writes its four @Inject fields through the static setters of
 * VersionCheckPresenter_MembersInjector, so the returned object is fully filled. Each get() call
 * asks every provider again, leaving the choice of shared or fresh collaborators to the providers
 * themselves. create only stores the six providers, and newInstance calls the constructor with a
 * model and view, leaving the four fields null until they are injected separately.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.VersionCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionCheckPresenter_Factory implements Factory<VersionCheckPresenter> {
  /**
   * Supplies the model for the presenter's constructor, alongside the view provider below.
   */
  private final Provider<VersionCheckContract.Model> modelProvider;

  private final Provider<VersionCheckContract.View> rootViewProvider;

  /**
   * These four providers feed only the fields set after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VersionCheckPresenter_Factory(Provider<VersionCheckContract.Model> modelProvider,
      Provider<VersionCheckContract.View> rootViewProvider,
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
  public VersionCheckPresenter get() {
    // The instance must exist before the static setters can write into it.
    VersionCheckPresenter instance = new VersionCheckPresenter(modelProvider.get(), rootViewProvider.get());
    VersionCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VersionCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VersionCheckPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VersionCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only once all four fields are set.
    return instance;
  }

  /**
   * Static entry point; stores the providers without calling any of them.
   */
  public static VersionCheckPresenter_Factory create(
      Provider<VersionCheckContract.Model> modelProvider,
      Provider<VersionCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VersionCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection entirely, so the four fields remain null.
   */
  public static VersionCheckPresenter newInstance(VersionCheckContract.Model model,
      VersionCheckContract.View rootView) {
    return new VersionCheckPresenter(model, rootView);
  }
}
