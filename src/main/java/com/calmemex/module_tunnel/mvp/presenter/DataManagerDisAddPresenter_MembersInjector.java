/*
 * Fills the four injected fields of an existing DataManagerDisAddPresenter from one provider each.
 * injectMembers reads every provider once per call and writes the fields in order: error handler,
 * application, image loader, app manager. The static setters assign the presenter's
 * package-visible fields directly, and the presenter's factory calls them too, so both paths set
 * the same four fields.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataManagerDisAddPresenter_MembersInjector implements MembersInjector<DataManagerDisAddPresenter> {
  /**
   * Read only by injectMembers; the factory uses its own providers and calls the static setters
   * directly.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataManagerDisAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DataManagerDisAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DataManagerDisAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Injecting the same presenter again reads each provider anew and overwrites all four fields.
   */
  @Override
  public void injectMembers(DataManagerDisAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no check; a null handler is stored as given.
   */
  public static void injectMErrorHandler(DataManagerDisAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DataManagerDisAddPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DataManagerDisAddPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Like the other setters, assigns the field and does nothing else.
   */
  public static void injectMAppManager(DataManagerDisAddPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
