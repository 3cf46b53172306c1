/*
 * Builds EleMaintenanceFaultViewPresenter instances for Dagger. get() runs the two-argument
 * constructor with the model and view from their providers, then fills the four framework fields
 * through the static setters of EleMaintenanceFaultViewPresenter_MembersInjector. create() only
 * stores the six providers, and nothing is resolved until get() is called. newInstance() runs the
 * constructor alone and leaves those four fields unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceFaultViewPresenter_Factory implements Factory<EleMaintenanceFaultViewPresenter> {
  private final Provider<EleMaintenanceFaultViewContract.Model> modelProvider;

  private final Provider<EleMaintenanceFaultViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceFaultViewPresenter_Factory(
      Provider<EleMaintenanceFaultViewContract.Model> modelProvider,
      Provider<EleMaintenanceFaultViewContract.View> rootViewProvider,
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
  public EleMaintenanceFaultViewPresenter get() {
    // Model and view are constructor parameters, so they are resolved first. The four fields below
    // are still null while the constructor runs and only get their values afterwards.
    EleMaintenanceFaultViewPresenter instance =
        new EleMaintenanceFaultViewPresenter(modelProvider.get(), rootViewProvider.get());
    // The injector's static setters are called directly instead of building a MembersInjector
    // object. They assign the package-visible fields one by one in the same order that
    // injectMembers uses.
    EleMaintenanceFaultViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceFaultViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceFaultViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceFaultViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every get() call asks each provider again, so whether two presenters share services depends
    // only on how those providers are scoped.
    return instance;
  }

  /**
   * Static entry point that wraps the six providers without calling any of them.
   */
  public static EleMaintenanceFaultViewPresenter_Factory create(
      Provider<EleMaintenanceFaultViewContract.Model> modelProvider,
      Provider<EleMaintenanceFaultViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceFaultViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here has no error handler, application, image loader or app manager until the
   * caller injects them separately.
   */
  public static EleMaintenanceFaultViewPresenter newInstance(
      EleMaintenanceFaultViewContract.Model model, EleMaintenanceFaultViewContract.View rootView) {
    return new EleMaintenanceFaultViewPresenter(model, rootView);
  }
}
