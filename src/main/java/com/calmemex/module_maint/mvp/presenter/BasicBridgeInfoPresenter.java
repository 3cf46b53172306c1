/*
 * Presenter of the bridge basic-info form with no actions of its own; it only holds the injected
 * helpers and releases them on teardown.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.BasicBridgeInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the bridge basic-info form; the form edits the structure it is given.
 */
@FragmentScope
public class BasicBridgeInfoPresenter extends BasePresenter<BasicBridgeInfoContract.Model, BasicBridgeInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BasicBridgeInfoPresenter(BasicBridgeInfoContract.Model model, BasicBridgeInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields are nulled so the presenter stops
        // holding the application and helpers once the fragment ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
