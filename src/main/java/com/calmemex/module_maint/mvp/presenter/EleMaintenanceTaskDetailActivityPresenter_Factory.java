/*
 * Builds EleMaintenanceTaskDetailActivityPresenter objects for Dagger from one Provider per
 * dependency. get() first constructs the presenter from the model and view providers. It then sets
 * the error handler, Application, ImageLoader and AppManager fields through the static setters of
 * EleMaintenanceTaskDetailActivityPresenter_MembersInjector, so a presenter returned by get() has
 * all four set. create() is the static way to build the factory, while newInstance() calls the
 * constructor alone and leaves those four fields unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskDetailActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class EleMaintenanceTaskDetailActivityPresenter_Factory
        implements Factory<EleMaintenanceTaskDetailActivityPresenter> {
    /**
     * Providers are held rather than their values, so each get() asks them again; whether that
     * yields shared or new objects depends on how the providers are scoped.
     */
    private final Provider<EleMaintenanceTaskDetailActivityContract.Model> modelProvider;
    private final Provider<EleMaintenanceTaskDetailActivityContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public EleMaintenanceTaskDetailActivityPresenter_Factory(
            Provider<EleMaintenanceTaskDetailActivityContract.Model> modelProvider,
            Provider<EleMaintenanceTaskDetailActivityContract.View> rootViewProvider,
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
    public EleMaintenanceTaskDetailActivityPresenter get() {
        // Construction comes first because the field setters below need an existing instance to
        // write into.
        EleMaintenanceTaskDetailActivityPresenter instance = new EleMaintenanceTaskDetailActivityPresenter(modelProvider.get(), rootViewProvider.get());
        // The field order matches injectMembers in the members injector: error handler first,
        // AppManager last.
        EleMaintenanceTaskDetailActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EleMaintenanceTaskDetailActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EleMaintenanceTaskDetailActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EleMaintenanceTaskDetailActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the six providers; nothing is resolved until get() runs.
     */
    public static EleMaintenanceTaskDetailActivityPresenter_Factory create(
            Provider<EleMaintenanceTaskDetailActivityContract.Model> modelProvider,
            Provider<EleMaintenanceTaskDetailActivityContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {

        return new EleMaintenanceTaskDetailActivityPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so callers must set the four injected fields themselves before the
     * presenter uses them.
     */
    public static EleMaintenanceTaskDetailActivityPresenter newInstance(
            EleMaintenanceTaskDetailActivityContract.Model model,
            EleMaintenanceTaskDetailActivityContract.View rootView) {

        return new EleMaintenanceTaskDetailActivityPresenter(model, rootView);
    }
}
