/*
 * Drives the repair-order form. It fetches the order number, the chosen disease records, the
 * project list, units by kind and the people of a unit, then saves the filled notice. Each is an
 * independent request whose result goes straight to a matching view callback. Unit and user
 * requests carry unitType back to the view, so one callback serves either kind. Every chain is
 * bound to the view's lifecycle and failures go to RxErrorHandler. The presenter keeps no state
 * between calls.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.IssueNoticeContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Issues a repair order (维修指令单) for the checked diseases.
 */
@ActivityScope
public class IssueNoticePresenter extends BasePresenter<IssueNoticeContract.Model, IssueNoticeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public IssueNoticePresenter(IssueNoticeContract.Model model, IssueNoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 维修单编号
     */
    public void requestMaintenanceNoticeNo() {
        // This is the only request here that passes false as the first flag of RxUtils.apply; the
        // others pass true.
        mModel.requestMaintenanceNoticeNo()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String code) {
                        mRootView.setCode(code);
                    }
                });
    }

    /**
     * The checked diseases (comma-joined ids) the order is issued for, each record as reported.
     */
    public void requestPatrolRecordDetails(String ids) {
        // Passes false where EstimatePresenter's request of the same name passes true.
        mModel.requestPatrolRecordDetails(ids, false)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PatrolRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PatrolRecord> records) {
                        mRootView.onResultData(records);
                    }
                });
    }

    /**
     * Loads the project list without arguments and hands it to onProjectResult as returned.
     */
    public void requestProjects() {
        mModel.requestProject()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProjectCombox>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProjectCombox> projects) {
                        mRootView.onProjectResult(projects);
                    }
                });
    }

    /**
     * Units of the project of one kind (2 construction, 5 supervision); the kind goes back with
     * the list.
     */
    public void requestUnitList(String projectId, int unitType) {
        // unitType is sent to the model and also captured by the callback. Two requests of
        // different kinds in flight at once therefore stay apart even if they return out of order.
        // For example, calls with 2 and then 5 each reach setUnit with their own type.
        mModel.requestUnitList(projectId, unitType)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItemUnit>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItemUnit> units) {
                        mRootView.setUnit(units, unitType);
                    }
                });
    }

    /**
     * People of a unit; unitType is handed back so the choice lands on the right side.
     */
    public void requestUserList(String unitId, int unitType) {
        // The model needs only unitId. unitType never leaves the device and serves only to route
        // the answer.
        mModel.requestUserList(unitId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem1>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem1> users) {
                        mRootView.setUser(users, unitType);
                    }
                });
    }

    /**
     * 保存指令并下发
     */
    public void requestMaintenanceNoticeAdd(MaintenanceNotice notice) {
        // Sends the notice as the caller filled it, with no checks or changes here. The server's
        // string reply is passed to setResult.
        mModel.requestMaintenanceNoticeAdd(notice)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.setResult(result);
                    }
                });
    }

    /**
     * The base teardown runs before the injected references are cleared.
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
