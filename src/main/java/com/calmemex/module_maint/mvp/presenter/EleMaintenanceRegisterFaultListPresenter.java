/*
 * Fetches one maintenance task with its faults through the model and passes the result to the
 * view. The stream goes through RxUtils.apply with the view. Stream errors reach the injected
 * RxErrorHandler through ErrorHandleSubscriber, so the view only ever sees a successful result.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterFaultListContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 维修登记：一个维修任务的故障列表
 */
@ActivityScope
public class EleMaintenanceRegisterFaultListPresenter extends BasePresenter<EleMaintenanceRegisterFaultListContract.Model, EleMaintenanceRegisterFaultListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleMaintenanceRegisterFaultListPresenter(EleMaintenanceRegisterFaultListContract.Model model, EleMaintenanceRegisterFaultListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载任务详情（含故障列表）
     */
    public void loadTaskDetail(String taskId) {
        // Unlike the other network requests in these presenters, this chain has no lifecycle
        // binding, so the response can still arrive after the view has gone.
        mModel.loadDetail(taskId)
                .compose(RxUtils.apply(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<EleMaintainTaskVo>(mErrorHandler) {
                    @Override
                    public void onNext(EleMaintainTaskVo vo) {
                        // Covers that late arrival: with no view left, the loaded task is dropped
                        // without any message.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.onLoadDetailSuccess(vo);
                    }
                });
    }

    /**
     * The injected references are cleared only after the base teardown has run.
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
