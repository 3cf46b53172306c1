/*
 * Presenter for a screen that makes no data calls: it only holds the injected framework objects
 * and releases them when destroyed.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceMeasurementContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 计量：页面只显示固定内容，presenter 没有自己的行为
 */
@ActivityScope
public class EleMaintenanceMeasurementPresenter extends BasePresenter<EleMaintenanceMeasurementContract.Model, EleMaintenanceMeasurementContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleMaintenanceMeasurementPresenter(EleMaintenanceMeasurementContract.Model model, EleMaintenanceMeasurementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown the four injected references are set to null, so this presenter no
     * longer keeps the application or the managers reachable.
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
