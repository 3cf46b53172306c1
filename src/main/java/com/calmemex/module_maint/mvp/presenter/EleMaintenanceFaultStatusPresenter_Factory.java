/*
 * Builds EleMaintenanceFaultStatusPresenter for Dagger. It calls the constructor with the model
 * and view, then sets the four injected fields using the static setters of the matching members
 * injector.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one Provider for each constructor argument and one for each injected field.
 */
public final class EleMaintenanceFaultStatusPresenter_Factory implements Factory<EleMaintenanceFaultStatusPresenter> {
  private final Provider<EleMaintenanceFaultStatusContract.Model> modelProvider;

  private final Provider<EleMaintenanceFaultStatusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; none of them is called until get().
   */
  public EleMaintenanceFaultStatusPresenter_Factory(
      Provider<EleMaintenanceFaultStatusContract.Model> modelProvider,
      Provider<EleMaintenanceFaultStatusContract.View> rootViewProvider,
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
  public EleMaintenanceFaultStatusPresenter get() {
    // Every get() call builds a new presenter and asks each provider once.
    EleMaintenanceFaultStatusPresenter instance = new EleMaintenanceFaultStatusPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set after construction, so they are still null inside the presenter's
    // constructor.
    EleMaintenanceFaultStatusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceFaultStatusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceFaultStatusPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceFaultStatusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EleMaintenanceFaultStatusPresenter_Factory create(
      Provider<EleMaintenanceFaultStatusContract.Model> modelProvider,
      Provider<EleMaintenanceFaultStatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static entry point that takes the same six providers as the constructor.
    return new EleMaintenanceFaultStatusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static EleMaintenanceFaultStatusPresenter newInstance(
      EleMaintenanceFaultStatusContract.Model model,
      EleMaintenanceFaultStatusContract.View rootView) {
    // Only the constructor runs here. The four @Inject fields stay null unless the caller sets
    // them afterwards.
    return new EleMaintenanceFaultStatusPresenter(model, rootView);
  }
}
