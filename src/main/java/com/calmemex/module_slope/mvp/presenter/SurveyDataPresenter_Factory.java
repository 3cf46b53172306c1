/*
 * Creates `SurveyDataPresenter` instances for Dagger. Each `get` builds the presenter through its
 * constructor with the model and view from their providers. It then sets the four field
 * dependencies through the static setters on `SurveyDataPresenter_MembersInjector`. Every provider
 * is asked again on each call, so whether instances or dependencies are shared depends only on the
 * providers passed in.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.SurveyDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyDataPresenter_Factory implements Factory<SurveyDataPresenter> {
  // There is one provider per constructor argument and one per injected field, and all are fixed
  // at construction.
  private final Provider<SurveyDataContract.Model> modelProvider;

  private final Provider<SurveyDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SurveyDataPresenter_Factory(Provider<SurveyDataContract.Model> modelProvider,
      Provider<SurveyDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SurveyDataPresenter get() {
    // Fields are set only after construction, so the constructor and `super(model, rootView)`
    // cannot rely on them.
    SurveyDataPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SurveyDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SurveyDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SurveyDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor, taking the six providers in the same order.
  public static SurveyDataPresenter_Factory create(
      Provider<SurveyDataContract.Model> modelProvider,
      Provider<SurveyDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SurveyDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds the presenter without field injection; the four injected fields stay null until
  // `injectMembers` or the static setters are called.
  public static SurveyDataPresenter newInstance(SurveyDataContract.Model model,
      SurveyDataContract.View rootView) {
    return new SurveyDataPresenter(model, rootView);
  }
}
