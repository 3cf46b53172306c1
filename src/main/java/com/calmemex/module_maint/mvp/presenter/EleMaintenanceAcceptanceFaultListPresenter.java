/*
 * Loads one repair-acceptance task and completes its acceptance. Instead of a lifecycle binding,
 * each subscription is registered with addDispose as it starts, so the base presenter's onDestroy
 * disposes it. Results go to the view and failures to the injected error handler.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceFaultListContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 维修验收：一个任务的故障列表与完成验收
 */
@ActivityScope
public class EleMaintenanceAcceptanceFaultListPresenter extends BasePresenter<EleMaintenanceAcceptanceFaultListContract.Model, EleMaintenanceAcceptanceFaultListContract.View> {

    /**
     * Only the error handler is used in this class; it receives the failures from both requests.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleMaintenanceAcceptanceFaultListPresenter(EleMaintenanceAcceptanceFaultListContract.Model model, EleMaintenanceAcceptanceFaultListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载任务详情，视图只取其中的故障列表
     */
    public void loadTaskDetail(String taskId) {
        // Only the task's fault list reaches the view; the rest of the detail is discarded.
        mModel.loadDetail(taskId)
                .compose(RxUtils.apply(true, mRootView))
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<EleMaintainTaskVo>(mErrorHandler) {
                    @Override
                    public void onNext(EleMaintainTaskVo vo) {
                        mRootView.onLoadDetailSuccess(vo.getFaultList());
                    }
                });
    }

    /**
     * 完成验收
     */
    public void completeAccept(String taskId) {
        // The returned string is ignored. The view is told only that completion succeeded and gets
        // no callback if it fails.
        mModel.completeAccept(taskId)
                .compose(RxUtils.apply(true, mRootView))
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String value) {
                        mRootView.onCompleteSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy comes first so the base presenter disposes the registered requests
        // before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
