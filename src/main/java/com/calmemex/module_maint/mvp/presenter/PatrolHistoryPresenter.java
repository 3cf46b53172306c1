/*
 * Loads the patrol history for a time range and hands the records to the view.
 * requestPatrolHistoryList queries the model with only the start and end times, passing null for
 * the other four filters. It delivers the list through mRootView.onHistoryRecordResult. The
 * injected fields are cleared in onDestroy after the base teardown.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.PatrolHistoryContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PatrolHistoryPresenter extends BasePresenter<PatrolHistoryContract.Model, PatrolHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application    mApplication;
    @Inject
    ImageLoader    mImageLoader;
    @Inject
    AppManager     mAppManager;

    @Inject
    public PatrolHistoryPresenter(PatrolHistoryContract.Model model, PatrolHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references only after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Passes false to RxUtils.apply, where the detail presenter passes true. Errors go to
     * mErrorHandler, and results stop arriving once the view's lifecycle ends.
     */
    public void requestPatrolHistoryList(String startTime, String endTime) {
        mModel.requestPatrolHistory(startTime, endTime, null, null, null, null)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PatrolRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PatrolRecord> patrolRecords) {
                        mRootView.onHistoryRecordResult(patrolRecords);
                    }
                });
    }

}
