/*
 * Presenter of a structure's basic info, with one query per structure kind. Tunnel data comes
 * asynchronously from the model through an Rx chain bound to the view's lifecycle. Bridge,
 * culvert, toll-station, greening, facility and slope data are read from CommonDBHelper on the
 * calling thread and handed straight back. Each query reports through its own view callback, so
 * the view calls the method that matches its structure.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.BasicInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a structure's basic info: a tunnel is read from the server, every other structure
 * from the stored base data.
 */
@FragmentScope
public class BasicInfoPresenter extends BasePresenter<BasicInfoContract.Model, BasicInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BasicInfoPresenter(BasicInfoContract.Model model, BasicInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestQureyByTunnelId(String tunnelId) {
        // bindToLifecycle ends the request when the view's lifecycle ends; failures go to
        // mErrorHandler, so onTunnelBasic sees only successful results.
        mModel.requestQureyByTunnelId(tunnelId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TunnelBasePo>(mErrorHandler) {
                    @Override
                    public void onNext(TunnelBasePo data) {
                        mRootView.onTunnelBasic(data);
                    }
                });
    }

    public void queryBridgeBaseInfo(String structId) {
        // Runs synchronously, so the view gets its callback before this returns; whatever the
        // query gives for an unknown id is passed on unchanged.
        mRootView.onBridgeResult(CommonDBHelper.get().queryBridgeBase(structId));
    }

    public void queryCulvertBaseInfo(String structId) {
        mRootView.onCulvertBasic(CommonDBHelper.get().queryCulvertBase(structId));
    }

    public void queryTollStationBaseInfo(String structId) {
        mRootView.onTollStationResult(CommonDBHelper.get().queryTollStationBase(structId));
    }

    public void queryGreeningBaseInfo(String structId) {
        mRootView.onGreeningResult(CommonDBHelper.get().queryHighwayGreenBase(structId));
    }

    public void queryTsFacilityBaseInfo(String structId) {
        mRootView.onTsFacilityResult(CommonDBHelper.get().queryTsFacilityBase(structId));
    }

    public void querySlopeBaseInfo(String structId) {
        // Slope data is read from the side-base table and reported through onSideBasic.
        mRootView.onSideBasic(CommonDBHelper.get().querySideBase(structId));
    }
}
