/*
 * Writes the four field dependencies into an EleMaintenanceTaskPresenter that already exists.
 * injectMembers takes one value from each held Provider and passes it to a static setter. The
 * presenter's factory calls the same static setters right after construction, so both paths set
 * the same fields in the same order. The setters assign the presenter's package-visible fields
 * directly, which needs this class in the same package.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class EleMaintenanceTaskPresenter_MembersInjector implements MembersInjector<EleMaintenanceTaskPresenter> {
    /**
     * Values are fetched from these providers only when injectMembers runs.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public EleMaintenanceTaskPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                       Provider<Application> mApplicationProvider,
                                                       Provider<ImageLoader> mImageLoaderProvider,
                                                       Provider<AppManager> mAppManagerProvider) {

        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Typed as the MembersInjector interface so callers see only injectMembers.
     */
    public static MembersInjector<EleMaintenanceTaskPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                                      Provider<Application> mApplicationProvider,
                                                                      Provider<ImageLoader> mImageLoaderProvider,
                                                                      Provider<AppManager> mAppManagerProvider) {

        return new EleMaintenanceTaskPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(EleMaintenanceTaskPresenter instance) {
        // Each field is overwritten with a newly fetched provider value, so repeated injection
        // replaces the earlier values.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment without checks; the presenter's onDestroy clears these fields again.
     */
    public static void injectMErrorHandler(EleMaintenanceTaskPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(EleMaintenanceTaskPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(EleMaintenanceTaskPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(EleMaintenanceTaskPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
