/*
 * Sets the four field dependencies of an EleMaintenanceTaskDetailActivityPresenter that already
 * exists. injectMembers pulls one value from each held Provider and hands it to a static setter.
 * The presenter's factory calls the same static setters right after construction, so both paths
 * write the same fields in the same order. The setters assign the package-visible fields directly,
 * which is why this class sits in the presenter's package.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class EleMaintenanceTaskDetailActivityPresenter_MembersInjector
        implements MembersInjector<EleMaintenanceTaskDetailActivityPresenter> {
    /**
     * One provider per injected field; values are fetched only when injectMembers runs.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public EleMaintenanceTaskDetailActivityPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {

        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<EleMaintenanceTaskDetailActivityPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {

        return new EleMaintenanceTaskDetailActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(EleMaintenanceTaskDetailActivityPresenter instance) {
        // Each call fetches a value from its provider and overwrites whatever the field held, so
        // injecting the same instance twice replaces all four fields.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment with no null check; a null argument leaves the field null.
     */
    public static void injectMErrorHandler(EleMaintenanceTaskDetailActivityPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(EleMaintenanceTaskDetailActivityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(EleMaintenanceTaskDetailActivityPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(EleMaintenanceTaskDetailActivityPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
