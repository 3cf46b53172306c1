/*
 * Builds an AcceptDiseaseInfoPresenter for Dagger, keeping one provider per dependency. get()
 * first builds the presenter from the model and view providers. It then sets the four
 * field-injected dependencies through the static setters of
 * AcceptDiseaseInfoPresenter_MembersInjector, in a fixed order. create() wraps a set of providers
 * in a new factory. newInstance() runs only the constructor and leaves field injection to the
 * caller.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.AcceptDiseaseInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptDiseaseInfoPresenter_Factory implements Factory<AcceptDiseaseInfoPresenter> {
  /**
   * get() reads each provider once per call and builds a new presenter around the results every
   * time it runs.
   */
  private final Provider<AcceptDiseaseInfoContract.Model> modelProvider;

  private final Provider<AcceptDiseaseInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AcceptDiseaseInfoPresenter_Factory(Provider<AcceptDiseaseInfoContract.Model> modelProvider,
      Provider<AcceptDiseaseInfoContract.View> rootViewProvider,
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
  public AcceptDiseaseInfoPresenter get() {
    // Only the model and view go through the constructor. The other four dependencies are assigned
    // afterwards, so they are not yet set while the constructor body runs.
    AcceptDiseaseInfoPresenter instance = new AcceptDiseaseInfoPresenter(modelProvider.get(), rootViewProvider.get());
    AcceptDiseaseInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AcceptDiseaseInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AcceptDiseaseInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AcceptDiseaseInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AcceptDiseaseInfoPresenter_Factory create(Provider<AcceptDiseaseInfoContract.Model> modelProvider,
      Provider<AcceptDiseaseInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AcceptDiseaseInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this sets none of the injected fields. The error handler, application, image
   * loader and app manager stay unset until something such as the members injector fills them.
   */
  public static AcceptDiseaseInfoPresenter newInstance(AcceptDiseaseInfoContract.Model model,
      AcceptDiseaseInfoContract.View rootView) {
    return new AcceptDiseaseInfoPresenter(model, rootView);
  }
}
