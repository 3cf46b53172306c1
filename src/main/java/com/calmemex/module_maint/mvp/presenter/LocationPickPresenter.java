/*
 * Holds only the injected framework objects and releases them when destroyed; no requests start
 * from this presenter.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.LocationPickContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the map position pick; the screen works on the map alone.
 */
@ActivityScope
public class LocationPickPresenter extends BasePresenter<LocationPickContract.Model, LocationPickContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LocationPickPresenter(LocationPickContract.Model model, LocationPickContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, all four injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
