/*
 * Supplies AcceptDetailInfoPresenter instances to Dagger. Each get() builds a fresh presenter from
 * the model and view providers, then sets the error handler, application, image loader and app
 * manager through the members-injector's static setters, in that order. create wraps the
 * constructor for static use, and newInstance builds a presenter with none of those four fields
 * set.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.AcceptDetailInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptDetailInfoPresenter_Factory implements Factory<AcceptDetailInfoPresenter> {
  private final Provider<AcceptDetailInfoContract.Model> modelProvider;

  private final Provider<AcceptDetailInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Stores the six providers without calling them; values are fetched only inside get().
  public AcceptDetailInfoPresenter_Factory(
      Provider<AcceptDetailInfoContract.Model> modelProvider,
      Provider<AcceptDetailInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Creates a new presenter on each call, passing model and view to the constructor and then
  // setting the four fields, so none of them is available while the constructor runs.
  @Override
  public AcceptDetailInfoPresenter get() {
    AcceptDetailInfoPresenter instance = new AcceptDetailInfoPresenter(modelProvider.get(), rootViewProvider.get());
    AcceptDetailInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AcceptDetailInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AcceptDetailInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AcceptDetailInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static form of the constructor with the same argument order: model, view, error handler,
  // application, image loader, app manager.
  public static AcceptDetailInfoPresenter_Factory create(
      Provider<AcceptDetailInfoContract.Model> modelProvider,
      Provider<AcceptDetailInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AcceptDetailInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs without field injection; the four helper fields stay null until something assigns
  // them.
  public static AcceptDetailInfoPresenter newInstance(AcceptDetailInfoContract.Model model,
      AcceptDetailInfoContract.View rootView) {
    return new AcceptDetailInfoPresenter(model, rootView);
  }
}
