/*
 * Dagger factory that builds a PatrolSignPresenter in two steps. First the constructor receives
 * the model and the view. Then the error handler, Application, image loader and app manager are
 * set through the static setters of PatrolSignPresenter_MembersInjector. Every dependency is
 * pulled from its Provider on each get() call.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PatrolSignContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatrolSignPresenter_Factory implements Factory<PatrolSignPresenter> {
  /**
   * Providers are stored rather than instances, so each get() resolves its dependencies at that
   * moment.
   */
  private final Provider<PatrolSignContract.Model> modelProvider;

  private final Provider<PatrolSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PatrolSignPresenter_Factory(Provider<PatrolSignContract.Model> modelProvider,
      Provider<PatrolSignContract.View> rootViewProvider,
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
   * The presenter exists before the four setters run, so none of its injected fields can be used
   * in its constructor. They become non-null only after these calls, in the order error handler,
   * application, image loader, app manager.
   */
  @Override
  public PatrolSignPresenter get() {
    PatrolSignPresenter instance =
        new PatrolSignPresenter(modelProvider.get(), rootViewProvider.get());
    PatrolSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PatrolSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PatrolSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PatrolSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; it behaves the same as calling the
   * constructor.
   */
  public static PatrolSignPresenter_Factory create(
      Provider<PatrolSignContract.Model> modelProvider,
      Provider<PatrolSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PatrolSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PatrolSignPresenter newInstance(PatrolSignContract.Model model,
      PatrolSignContract.View rootView) {
    return new PatrolSignPresenter(model, rootView);
  }
}
