/*
 * Drives a fragment listing routine plans. It loads plans page by page, switches a plan on or off,
 * and deletes a plan, passing each outcome to the view. Besides the injected services, its only
 * state is mCurrentPage, which a refresh resets and each loaded page advances. The switch request
 * reports back to the view only when it fails, passing the opposite status so the view can restore
 * its previous state.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.mvp.contract.OftenManageContract;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanItem;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OftenManagePresenter extends BasePresenter<OftenManageContract.Model, OftenManageContract.View> {
    /**
     * Plans requested per page.
     */
    private static final int PAGE_SIZE = 20;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * One-based and incremented only in onNext, so after a failed load the next call asks for the
     * same page again.
     */
    private int mCurrentPage = 1;

    @Inject
    public OftenManagePresenter(OftenManageContract.Model model, OftenManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询计划列表
     */
    public void requestOftenPlanList(final boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
        }

        mModel.requestOftenPlanList(mCurrentPage, PAGE_SIZE)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Page<OftenPlanItem>>(mErrorHandler) {
                    @Override
                    public void onNext(Page<OftenPlanItem> result) {
                        mCurrentPage++;
                        // Records and hasNextPage are passed on unchanged, with isRefresh, so the
                        // view can tell a reload from an appended page.
                        mRootView.onPlanListResult(result.getRecords(), isRefresh, result.hasNextPage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure only the loading state is hidden; the view gets no list
                        // callback.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 开始或关闭计划
     *
     * @param id       计划id
     * @param open     开启或关闭
     * @param position 位置
     */
    public void requestOftenPlanOpen(String id, final Byte open, final int position) {
        mModel.requestOftenPlanOpen(id, open)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

                    // A successful switch sends nothing to the view; only a failure is reported.
                    @Override
                    public void onNext(String result) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view is given the status to go back to: a request for STATUS_INVALID
                        // reverts to STATUS_VALID, and any other value, including null, reverts to
                        // STATUS_INVALID.
                        if (MaConstants.STATUS_INVALID.equals(open)) {
                            mRootView.onPlanOpenFailure(MaConstants.STATUS_VALID, position);
                        } else {
                            mRootView.onPlanOpenFailure(MaConstants.STATUS_INVALID, position);
                        }
                    }
                });
    }

    /**
     * 删除计划
     */
    public void deleteOftenPlan(String id, final int position) {
        mModel.deleteOftenPlan(id).compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // The position is reported only after the server call succeeds. A failure
                        // goes to the error handler alone, so the row stays in the list.
                        mRootView.onPlanDeleted(position);
                    }
                });
    }
}
