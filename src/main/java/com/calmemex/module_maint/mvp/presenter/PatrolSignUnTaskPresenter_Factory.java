/*
 * Dagger factory for PatrolSignUnTaskPresenter. get() first constructs the presenter from the
 * model and view providers. It then sets the error handler, Application, image loader and app
 * manager through the static setters of PatrolSignUnTaskPresenter_MembersInjector. Every get()
 * call resolves all six providers again. create() and the constructor are interchangeable.
 * newInstance() skips field injection altogether.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolSignUnTaskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolSignUnTaskPresenter_Factory implements Factory<PatrolSignUnTaskPresenter> {
  /**
   * Providers are kept rather than resolved values, so dependencies are fetched when get() runs,
   * not when the factory is built.
   */
  private final Provider<PatrolSignUnTaskContract.Model> modelProvider;

  private final Provider<PatrolSignUnTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolSignUnTaskPresenter_Factory(Provider<PatrolSignUnTaskContract.Model> modelProvider,
      Provider<PatrolSignUnTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The order matters: the fields can only be assigned after the constructor returns, so they are
   * null during construction and set one by one afterwards.
   */
  @Override
  public PatrolSignUnTaskPresenter get() {
    PatrolSignUnTaskPresenter instance =
        new PatrolSignUnTaskPresenter(modelProvider.get(), rootViewProvider.get());
    PatrolSignUnTaskPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PatrolSignUnTaskPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PatrolSignUnTaskPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PatrolSignUnTaskPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory; nothing is resolved here.
   */
  public static PatrolSignUnTaskPresenter_Factory create(
      Provider<PatrolSignUnTaskContract.Model> modelProvider,
      Provider<PatrolSignUnTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatrolSignUnTaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager are still
   * null. Until they are injected, any request it subscribes gets a null error handler.
   */
  public static PatrolSignUnTaskPresenter newInstance(PatrolSignUnTaskContract.Model model,
      PatrolSignUnTaskContract.View rootView) {
    return new PatrolSignUnTaskPresenter(model, rootView);
  }
}
