/*
 * Loads the repair orders of one status tab and records the completion of an order, handing each
 * server result to the view. Each request goes through the RxUtils transformer and is bound to the
 * view's lifecycle so it stops with the view. Failures are reported only through the injected
 * error handler.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.BuildRecordContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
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
 * Repair orders handed to construction, one list per status tab.
 */
@FragmentScope
public class BuildRecordPresenter extends BasePresenter<BuildRecordContract.Model, BuildRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BuildRecordPresenter(BuildRecordContract.Model model, BuildRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 施工任务列表; the tab index is the order status (0 not started, 1 in progress, 2 done).
     */
    public void requestConstructionList(int status) {
        // Only the status is sent, with no page or size, and the one list that comes back is
        // handed to the view as is.
        mModel.requestConstructionList(status)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MaintenanceNotice>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MaintenanceNotice> list) {
                        mRootView.onListResult(list);
                    }
                });
    }

    /**
     * 记录工作-竣工
     */
    public void requestRecordComplete(String noticeId) {
        // The string the server returns is forwarded to setResult unchanged. On failure setResult
        // is never called, so the view must not treat the order as complete until it is.
        mModel.requestRecordComplete(noticeId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.setResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown precedes clearing the injected fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
