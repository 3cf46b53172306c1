/*
 * Builds BluetoothSharePresenter instances for the dependency graph. get() first calls the
 * constructor with the model and view, then sets the four injected fields through the members
 * injector's static setters, resolving each provider once per instance. create only wraps the six
 * providers, and newInstance runs the constructor alone.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.BluetoothShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BluetoothSharePresenter_Factory
    implements Factory<BluetoothSharePresenter> {
  /**
   * The providers are stored unresolved, so each get() asks them again and returns a new
   * presenter.
   */
  private final Provider<BluetoothShareContract.Model> modelProvider;

  private final Provider<BluetoothShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BluetoothSharePresenter_Factory(
      Provider<BluetoothShareContract.Model> modelProvider,
      Provider<BluetoothShareContract.View> rootViewProvider,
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
  public BluetoothSharePresenter get() {
    // The constructor runs first because fields can only be set on an existing instance; until the
    // next four lines run, mErrorHandler and the other injected fields are null.
    BluetoothSharePresenter instance = new BluetoothSharePresenter(modelProvider.get(), rootViewProvider.get());
    BluetoothSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BluetoothSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BluetoothSharePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BluetoothSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BluetoothSharePresenter_Factory create(
      Provider<BluetoothShareContract.Model> modelProvider,
      Provider<BluetoothShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BluetoothSharePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without field injection, so its four injected fields stay null unless the
   * caller sets them, for example through BluetoothSharePresenter_MembersInjector.
   */
  public static BluetoothSharePresenter newInstance(BluetoothShareContract.Model model, BluetoothShareContract.View rootView) {
    return new BluetoothSharePresenter(model, rootView);
  }
}
