/*
 * Builds a fully wired ProtectiveProtectivePresenter for Dagger from six providers. get() pulls
 * the model and view to call the constructor, then pulls the error handler, application, image
 * loader and app manager. It hands each of those to the matching static setter of
 * ProtectiveProtectivePresenter_MembersInjector. Because construction comes before those setters,
 * the four fields are still unset while the presenter's constructor runs.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is held rather than resolved, so dependencies are only fetched when get() is
 * called.
 */
public final class ProtectiveProtectivePresenter_Factory implements Factory<ProtectiveProtectivePresenter> {
  private final Provider<ProtectiveProtectiveContract.Model> modelProvider;

  private final Provider<ProtectiveProtectiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is fetched here, so a provider that cannot yet supply a
   * value does not fail at this point.
   */
  public ProtectiveProtectivePresenter_Factory(
      Provider<ProtectiveProtectiveContract.Model> modelProvider,
      Provider<ProtectiveProtectiveContract.View> rootViewProvider,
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
  public ProtectiveProtectivePresenter get() {
    // Model and view go through the constructor; the other four dependencies are set on fields
    // below.
    ProtectiveProtectivePresenter instance =
        new ProtectiveProtectivePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call pulls its provider once per get(), in this fixed order.
    ProtectiveProtectivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProtectiveProtectivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProtectiveProtectivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProtectiveProtectivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same arguments, in the same order, as the constructor.
   */
  public static ProtectiveProtectivePresenter_Factory create(
      Provider<ProtectiveProtectiveContract.Model> modelProvider,
      Provider<ProtectiveProtectiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProtectiveProtectivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider, so this method leaves the
   * four injected fields unset.
   */
  public static ProtectiveProtectivePresenter newInstance(ProtectiveProtectiveContract.Model model,
      ProtectiveProtectiveContract.View rootView) {
    return new ProtectiveProtectivePresenter(model, rootView);
  }
}
