/*
 * Fragment-scoped presenter that loads one page of the repair notice lists. It passes the
 * requested status to the model and forwards the returned diseases to the view, bound to the
 * fragment's lifecycle.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.RepairNoticeContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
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
 * Diseases waiting for repair, issued and repaired, one list per tab.
 */
@FragmentScope
public class RepairNoticePresenter extends BasePresenter<RepairNoticeContract.Model, RepairNoticeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RepairNoticePresenter(RepairNoticeContract.Model model, RepairNoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按状态请求病害维修列表; the tab index is the status the server filters by.
     */
    public void requestRepairList(int status) {
        // The status is handed to the model unchanged, so the caller's value must match what the
        // model and server expect. RxUtils.apply is given false for this list request.
        mModel.requestRepairList(status)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MaintenanceNoticeDiseaseAppVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MaintenanceNoticeDiseaseAppVo> list) {
                        // The list is forwarded as received. Errors go only to the shared
                        // RxErrorHandler, with no extra view call.
                        mRootView.onListResult(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers once the base presenter has been destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
