/*
 * Backs a patrol task management view. It loads paged task lists and asks the model to switch a
 * task on or off or to delete it, reporting back through view callbacks. mCurrentPage is the
 * shared paging cursor: it resets on refresh and advances after each delivered page. When a switch
 * fails, the view is told which status to restore.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.mvp.contract.PatrolTaskManageContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PatrolTaskManagePresenter extends BasePresenter<PatrolTaskManageContract.Model, PatrolTaskManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page cursor. A failed request leaves it unchanged, so the next load retries the same page.
     * Example: a refresh asks for page 1, and success moves the cursor to 2.
     */
    private int mCurrentPage = 1;
    /**
     * Records requested per page.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    public PatrolTaskManagePresenter(PatrolTaskManageContract.Model model, PatrolTaskManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取计划
     */
    public void requestPatrolPlanList(boolean isRefresh, int patrolType) {
        if (isRefresh) {
            mCurrentPage = 1;
        }
        // Records and the has-next flag are passed to the view unchanged; no local filtering
        // happens here.
        mModel.requestPatrolTaskManageList(patrolType, mCurrentPage, PAGE_SIZE)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Page<PatrolTaskItem>>(mErrorHandler) {
                    @Override
                    public void onNext(Page<PatrolTaskItem> data) {
                        mCurrentPage++;
                        mRootView.onPlanListResult(data.getRecords(), isRefresh, data.hasNextPage());
                    }
                });
    }

    /**
     * 开启/关闭巡检任务
     */
    public void switchPatrolTask(String id, Byte status, int position) {
        // The model gets the requested status; on success nothing is sent to the view.
        mModel.switchPatrolTask(id, status)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the error handler before the view is
                        // told to revert.
                        super.onError(t);
                        // The view receives the opposite of the requested status. A request for
                        // STATUS_INVALID reverts to STATUS_VALID, and any other value, null
                        // included, reverts to STATUS_INVALID.
                        if (MaConstants.STATUS_INVALID.equals(status)) {
                            mRootView.onPlanOpenFailure(MaConstants.STATUS_VALID, position);
                        } else {
                            mRootView.onPlanOpenFailure(MaConstants.STATUS_INVALID, position);
                        }
                    }

                    @Override
                    public void onNext(String data) {

                    }
                });
    }

    /**
     * 删除计划任务
     */
    public void deletePatrolTask(String id, int position) {
        // The view removes the row only on success. On error only the error handler runs. position
        // is the key the view passed, handed back as is.
        mModel.deletePatrolTask(id)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.onPlanDeleted(position);
                    }
                });
    }

}
