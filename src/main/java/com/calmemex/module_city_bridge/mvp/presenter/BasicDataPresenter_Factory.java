/*
 * Dagger Factory that builds a BasicDataPresenter in two steps. First comes constructor injection
 * with the model and view taken from their providers. Then the error handler, application, image
 * loader and app manager are injected into fields through the static helpers of
 * BasicDataPresenter_MembersInjector. The six providers are fixed when the factory is constructed
 * and are queried again on every get call.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.BasicDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicDataPresenter_Factory implements Factory<BasicDataPresenter> {
    private final Provider<BasicDataContract.Model> modelProvider;

    private final Provider<BasicDataContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public BasicDataPresenter_Factory(
            Provider<BasicDataContract.Model> modelProvider,
            Provider<BasicDataContract.View> rootViewProvider,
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
     * Each call creates a new presenter and calls every provider once; this method does not cache
     * the instance. The fields are set only after the constructor returns, so the constructor
     * cannot rely on them.
     */
    @Override
    public BasicDataPresenter get() {
        BasicDataPresenter basicDataPresenter = new BasicDataPresenter(modelProvider.get(), rootViewProvider.get());
        BasicDataPresenter_MembersInjector.injectMErrorHandler(basicDataPresenter, mErrorHandlerProvider.get());
        BasicDataPresenter_MembersInjector.injectMApplication(basicDataPresenter, mApplicationProvider.get());
        BasicDataPresenter_MembersInjector.injectMImageLoader(basicDataPresenter, mImageLoaderProvider.get());
        BasicDataPresenter_MembersInjector.injectMAppManager(basicDataPresenter, mAppManagerProvider.get());
        return basicDataPresenter;
    }

    /**
     * Static entry point that only stores the six providers; none of them is called until get
     * runs.
     */
    public static BasicDataPresenter_Factory create(
            Provider<BasicDataContract.Model> modelProvider,
            Provider<BasicDataContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new BasicDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter with constructor injection only, so its four injected fields stay null
     * until the caller sets them, for example through the MembersInjector helpers.
     */
    public static BasicDataPresenter newInstance(BasicDataContract.Model model, BasicDataContract.View rootView) {
        return new BasicDataPresenter(model, rootView);
    }
}
