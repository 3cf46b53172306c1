/*
 * Supplies DiseaseAttrbuitePresenter instances to Dagger. Each get call creates a new presenter
 * from the model and view providers, then sets its error handler, application, image loader and
 * app manager fields through DiseaseAttrbuitePresenter_MembersInjector's static setters. The
 * constructor call must come before the field assignments, because those fields belong to the new
 * object.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.DiseaseAttrbuiteContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiseaseAttrbuitePresenter_Factory implements Factory<DiseaseAttrbuitePresenter> {
  /**
   * The six providers are stored as given and queried anew on every get, so repeated calls give
   * presenters that each hold whatever the providers return at that time.
   */
  private final Provider<DiseaseAttrbuiteContract.Model> modelProvider;

  private final Provider<DiseaseAttrbuiteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DiseaseAttrbuitePresenter_Factory(Provider<DiseaseAttrbuiteContract.Model> modelProvider,
      Provider<DiseaseAttrbuiteContract.View> rootViewProvider,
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
  public DiseaseAttrbuitePresenter get() {
    // Only the model and view pass through the constructor; the four remaining dependencies are
    // fields assigned right after.
    DiseaseAttrbuitePresenter instance = new DiseaseAttrbuitePresenter(modelProvider.get(), rootViewProvider.get());
    DiseaseAttrbuitePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DiseaseAttrbuitePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DiseaseAttrbuitePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DiseaseAttrbuitePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without querying any of them.
   */
  public static DiseaseAttrbuitePresenter_Factory create(
      Provider<DiseaseAttrbuiteContract.Model> modelProvider,
      Provider<DiseaseAttrbuiteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DiseaseAttrbuitePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only. Its four injected fields stay null until
   * something sets them.
   */
  public static DiseaseAttrbuitePresenter newInstance(DiseaseAttrbuiteContract.Model model,
      DiseaseAttrbuiteContract.View rootView) {
    return new DiseaseAttrbuitePresenter(model, rootView);
  }
}
