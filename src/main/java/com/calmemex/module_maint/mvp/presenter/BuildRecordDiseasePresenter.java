/*
 * Loads the diseases of one repair order under construction and, on demand, the rework reasons for
 * a single disease, passing each server result straight to the view. Both requests run through the
 * same chain: the shared RxUtils transformer, a binding to the view's lifecycle, and an
 * ErrorHandleSubscriber that sends failures to the injected error handler. The view is therefore
 * called back only on success.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.BuildRecordDiseaseContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Diseases of one repair order that is still under construction.
 */
@FragmentScope
public class BuildRecordDiseasePresenter extends BasePresenter<BuildRecordDiseaseContract.Model, BuildRecordDiseaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BuildRecordDiseasePresenter(BuildRecordDiseaseContract.Model model, BuildRecordDiseaseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据施工任务ID获取病害信息
     */
    public void requestConstructionDiseaseList(String noticeId) {
        // The list request passes false to RxUtils.apply while the rework request passes true. The
        // list arrives in one onNext and is handed over unchanged, whether or not it is empty.
        mModel.requestConstructionDiseaseList(noticeId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MaintenanceNoticeDiseaseAppVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MaintenanceNoticeDiseaseAppVo> list) {
                        mRootView.onListResult(list);
                    }
                });
    }

    /**
     * 某一项的返工信息: the acceptance's reasons for sending the disease back.
     */
    public void requestBackResult(String resultItemId, String noticeId) {
        // Both ids are forwarded in this order. Because of the lifecycle binding, the response is
        // dropped if the view is destroyed first.
        mModel.requestBackResult(resultItemId, noticeId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MaintenanceReworkVo>(mErrorHandler) {
                    @Override
                    public void onNext(MaintenanceReworkVo rework) {
                        mRootView.onBackResult(rework);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected services are released after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
