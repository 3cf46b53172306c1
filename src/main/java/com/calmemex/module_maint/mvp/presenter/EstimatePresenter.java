/*
 * Loads the disease records named by an ids string through the model and gives them to the view as
 * one list. The pipeline matches the other request presenters: RxUtils.apply with the view, a
 * lifecycle binding to the view, and ErrorHandleSubscriber so failures reach RxErrorHandler.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.EstimateContract;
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

/**
 * Estimated quantities (工程计量) of the diseases of a repair order, one page a disease.
 */
@ActivityScope
public class EstimatePresenter extends BasePresenter<EstimateContract.Model, EstimateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EstimatePresenter(EstimateContract.Model model, EstimateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The diseases of the order, split so that each disease gets its own page.
     */
    public void requestPatrolRecordDetails(String ids) {
        // The second argument is true here, while IssueNoticePresenter makes the same-named
        // request with false. That flag is the only difference in how the two presenters issue it.
        mModel.requestPatrolRecordDetails(ids, true)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PatrolRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PatrolRecord> records) {
                        // The whole list is passed in one call; an empty list is passed on as it
                        // is.
                        mRootView.onResultData(records);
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
