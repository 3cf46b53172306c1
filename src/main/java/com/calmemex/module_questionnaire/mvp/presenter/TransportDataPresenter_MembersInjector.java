/*
 * Sets four framework dependencies on a TransportDataPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. Dagger calls injectMembers once the presenter
 * exists. That method pulls one value from each Provider, in the fixed order error handler,
 * application, image loader, app manager. Each value goes to the matching static setter, which
 * writes it straight into the presenter's field. The static setters can also be called alone to
 * set a single field.
 */
package com.calmemex.module_questionnaire.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransportDataPresenter_MembersInjector implements MembersInjector<TransportDataPresenter> {
    /**
     * Providers are held instead of values, so every injectMembers call asks them again; whether
     * that yields a shared or a new object depends on how each provider is scoped.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TransportDataPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Factory entry point; it gives the same result as calling the constructor with the same four
     * providers.
     */
    public static MembersInjector<TransportDataPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TransportDataPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(TransportDataPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain field assignment, so the presenter's fields must be reachable from this package; the
     * value is stored as given, null included.
     */
    public static void injectMErrorHandler(TransportDataPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TransportDataPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TransportDataPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TransportDataPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
