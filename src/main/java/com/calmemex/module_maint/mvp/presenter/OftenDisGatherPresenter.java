/*
 * Dagger builds this presenter for the disease-gathering screen. It only holds the framework
 * helpers injected into it and releases them when the screen is destroyed. It never calls its
 * model or sends anything to its view.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenDisGatherContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Host of the bridge/culvert and tunnel disease forms; the forms do the work, so the
 * screen itself asks nothing of its presenter.
 */
@ActivityScope
public class OftenDisGatherPresenter extends BasePresenter<OftenDisGatherContract.Model, OftenDisGatherContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OftenDisGatherPresenter(OftenDisGatherContract.Model model, OftenDisGatherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. The injected helpers are then dropped so this
        // presenter keeps no reference to the application or its managers after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
