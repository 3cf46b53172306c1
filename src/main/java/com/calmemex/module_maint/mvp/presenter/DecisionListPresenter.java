package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.DecisionListContract;
import com.calmemex.module_maint.mvp.model.bean.IDisRecord;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Diseases waiting for a decision, or already decided, per patrol type.
 */
@FragmentScope
public class DecisionListPresenter extends BasePresenter<DecisionListContract.Model, DecisionListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private static final int PAGE_SIZE = 20;

    /**
     * One-based index of the next page to request.
     */
    private int mCurrentPage = 1;

    @Inject
    public DecisionListPresenter(DecisionListContract.Model model, DecisionListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 病害决策列表: patrol types 1 (day) and 2 (night) page the patrol diseases, any other the
     * regular-inspection diseases. status is the audit flag (to do / audited). A refresh starts
     * again at page 1.
     */
    public void requestDecisionDailyList(boolean isRefresh, int status, int patrolType) {
        if (isRefresh) {
            mCurrentPage = 1;
        }
        // The model hands its arguments to the service in the service's order:
        // (auditFlag, patrolType, current, size) and (categoryFlag, current, size).
        Observable<Page<? extends IDisRecord>> request;
        if (patrolType == 1 || patrolType == 2) {
            request = mModel.requestDecisionDaily(status, patrolType, mCurrentPage, PAGE_SIZE)
                    .compose(RxUtils.apply(false, mRootView))
                    .map(page -> page);
        } else {
            request = mModel.requestDecisionOften(status, mCurrentPage, PAGE_SIZE)
                    .compose(RxUtils.apply(false, mRootView))
                    .map(page -> page);
        }
        request.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Page<? extends IDisRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(Page<? extends IDisRecord> page) {
                        mCurrentPage++;
                        mRootView.onDecisionListResult(new ArrayList<>(page.getRecords()), isRefresh, page.hasNextPage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
