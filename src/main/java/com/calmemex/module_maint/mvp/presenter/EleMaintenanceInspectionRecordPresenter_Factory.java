/*
 * Builds EleMaintenanceInspectionRecordPresenter for Dagger in two steps. get() calls the
 * constructor with the model and the view from their providers. It then sets the error handler,
 * application, image loader and app manager through the static setters of
 * EleMaintenanceInspectionRecordPresenter_MembersInjector. Each get() returns a new presenter. Any
 * sharing within the activity scope depends on the component that holds this factory.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EleMaintenanceInspectionRecordPresenter_Factory
    implements Factory<EleMaintenanceInspectionRecordPresenter> {
  /**
   * Six providers, read once each on every get(). The first two feed the constructor and the last
   * four feed field injection.
   */
  private final Provider<EleMaintenanceInspectionRecordContract.Model> modelProvider;

  private final Provider<EleMaintenanceInspectionRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EleMaintenanceInspectionRecordPresenter_Factory(
      Provider<EleMaintenanceInspectionRecordContract.Model> modelProvider,
      Provider<EleMaintenanceInspectionRecordContract.View> rootViewProvider,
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
  public EleMaintenanceInspectionRecordPresenter get() {
    // The fields are set only after construction, so the constructor must not rely on the error
    // handler or the other injected fields.
    EleMaintenanceInspectionRecordPresenter instance = new EleMaintenanceInspectionRecordPresenter(modelProvider.get(), rootViewProvider.get());
    EleMaintenanceInspectionRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EleMaintenanceInspectionRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EleMaintenanceInspectionRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EleMaintenanceInspectionRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static shortcut for the constructor. The providers are stored but not resolved until get()
   * is called.
   */
  public static EleMaintenanceInspectionRecordPresenter_Factory create(
      Provider<EleMaintenanceInspectionRecordContract.Model> modelProvider,
      Provider<EleMaintenanceInspectionRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EleMaintenanceInspectionRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with only the model and the view. The four injected fields stay null until
   * they are set separately.
   */
  public static EleMaintenanceInspectionRecordPresenter newInstance(
      EleMaintenanceInspectionRecordContract.Model model,
      EleMaintenanceInspectionRecordContract.View rootView) {
    return new EleMaintenanceInspectionRecordPresenter(model, rootView);
  }
}
