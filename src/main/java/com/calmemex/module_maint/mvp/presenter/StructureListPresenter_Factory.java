/*
 * Dagger factory for StructureListPresenter. Each call to get() builds a new presenter from the
 * model and view providers, then fills its four field dependencies through
 * StructureListPresenter_MembersInjector. The six providers are kept from construction and are
 * read on every get().
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.StructureListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StructureListPresenter_Factory implements Factory<StructureListPresenter> {
  private final Provider<StructureListContract.Model> modelProvider;

  private final Provider<StructureListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StructureListPresenter_Factory(
      Provider<StructureListContract.Model> modelProvider,
      Provider<StructureListContract.View> rootViewProvider,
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

  /**
   * Construction comes first and field injection after, so the injected fields are set only once
   * this method returns.
   */
  @Override
  public StructureListPresenter get() {
    StructureListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    StructureListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StructureListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StructureListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StructureListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply wraps the six providers in a new factory.
   */
  public static StructureListPresenter_Factory create(
      Provider<StructureListContract.Model> modelProvider,
      Provider<StructureListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StructureListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter through its constructor only; the caller must inject the four fields
   * itself, as get() does.
   */
  public static StructureListPresenter newInstance(
      StructureListContract.Model model, StructureListContract.View rootView) {
    return new StructureListPresenter(model, rootView);
  }
}
