/*
 * Builds an AcceptDiseaseListPresenter for Dagger from six stored providers. get() constructs the
 * presenter from the model and view, then calls the static setters of
 * AcceptDiseaseListPresenter_MembersInjector to fill the error handler, application, image loader
 * and app manager fields. create() only wraps the providers in a new factory. newInstance() gives
 * a presenter whose injected fields are still unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.AcceptDiseaseListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptDiseaseListPresenter_Factory implements Factory<AcceptDiseaseListPresenter> {
  /**
   * get() queries every provider once per call and builds a new presenter from the results each
   * time.
   */
  private final Provider<AcceptDiseaseListContract.Model> modelProvider;

  private final Provider<AcceptDiseaseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AcceptDiseaseListPresenter_Factory(
      Provider<AcceptDiseaseListContract.Model> modelProvider,
      Provider<AcceptDiseaseListContract.View> rootViewProvider,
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
  public AcceptDiseaseListPresenter get() {
    // The four field dependencies are set only after construction, so the constructor body cannot
    // rely on them.
    AcceptDiseaseListPresenter instance = new AcceptDiseaseListPresenter(modelProvider.get(), rootViewProvider.get());
    AcceptDiseaseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AcceptDiseaseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AcceptDiseaseListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AcceptDiseaseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AcceptDiseaseListPresenter_Factory create(
      Provider<AcceptDiseaseListContract.Model> modelProvider,
      Provider<AcceptDiseaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AcceptDiseaseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor. mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until something injects them.
   */
  public static AcceptDiseaseListPresenter newInstance(AcceptDiseaseListContract.Model model,
      AcceptDiseaseListContract.View rootView) {
    return new AcceptDiseaseListPresenter(model, rootView);
  }
}
