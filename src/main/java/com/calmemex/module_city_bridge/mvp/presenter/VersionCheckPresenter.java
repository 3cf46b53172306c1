/*
 * Presenter with no behaviour of its own beyond wiring: it passes model and view to BasePresenter,
 * receives four fields by injection and drops them again on destroy.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.VersionCheckContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per fragment-scoped component that builds it.
 */
@FragmentScope
public class VersionCheckPresenter extends BasePresenter<VersionCheckContract.Model, VersionCheckContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VersionCheckPresenter(VersionCheckContract.Model model, VersionCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the four injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
