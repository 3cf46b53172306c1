/*
 * Creates EleMaintenanceTaskPresenter objects for Dagger from one Provider per dependency. get()
 * builds the presenter from the model and view providers, then fills its error handler,
 * Application, ImageLoader and AppManager fields through the static setters of
 * EleMaintenanceTaskPresenter_MembersInjector. create() wraps the six providers into a factory.
 * newInstance() only calls the constructor and leaves the four fields unset.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class EleMaintenanceTaskPresenter_Factory implements Factory<EleMaintenanceTaskPresenter> {
    /**
     * Providers are kept instead of values, so every get() asks each of them again; whether the
     * results are shared depends on the providers' scopes.
     */
    private final Provider<EleMaintenanceTaskContract.Model> modelProvider;
    private final Provider<EleMaintenanceTaskContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public EleMaintenanceTaskPresenter_Factory(Provider<EleMaintenanceTaskContract.Model> modelProvider,
                                               Provider<EleMaintenanceTaskContract.View> rootViewProvider,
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
    public EleMaintenanceTaskPresenter get() {
        // Construction must come first because the field setters write into the new instance.
        EleMaintenanceTaskPresenter instance = new EleMaintenanceTaskPresenter(modelProvider.get(), rootViewProvider.get());
        // Same field order as injectMembers in the members injector.
        EleMaintenanceTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EleMaintenanceTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EleMaintenanceTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EleMaintenanceTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Each get() returns a separate presenter, so its filter fields and loaded lists start out
        // null.
        return instance;
    }

    /**
     * Nothing is resolved here; provider values are pulled only inside get().
     */
    public static EleMaintenanceTaskPresenter_Factory create(Provider<EleMaintenanceTaskContract.Model> modelProvider,
                                                             Provider<EleMaintenanceTaskContract.View> rootViewProvider,
                                                             Provider<RxErrorHandler> mErrorHandlerProvider,
                                                             Provider<Application> mApplicationProvider,
                                                             Provider<ImageLoader> mImageLoaderProvider,
                                                             Provider<AppManager> mAppManagerProvider) {

        return new EleMaintenanceTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Callers of this path must set the four injected fields themselves, or the presenter's
     * subscribers are given a null error handler.
     */
    public static EleMaintenanceTaskPresenter newInstance(EleMaintenanceTaskContract.Model model, EleMaintenanceTaskContract.View rootView) {

        return new EleMaintenanceTaskPresenter(model, rootView);
    }
}
