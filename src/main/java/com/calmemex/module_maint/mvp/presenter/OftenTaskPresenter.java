/*
 * Fragment-scoped presenter that asks its model for the user's regular-inspection tasks and hands
 * every list the model emits to the view. The stream runs on the schedulers set by RxUtils.applyDB
 * and is bound to the view's lifecycle. Errors go to the shared RxErrorHandler and then hide the
 * view's loading state.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.OftenTaskContract;
import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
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
 * My regular-inspection tasks, kept on the device for offline work.
 */
@FragmentScope
public class OftenTaskPresenter extends BasePresenter<OftenTaskContract.Model, OftenTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OftenTaskPresenter(OftenTaskContract.Model model, OftenTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取我的任务: the tasks stored on this device come first, then the list again after the
     * tasks and their structures were downloaded and stored.
     */
    public void getOftenTask() {
        // The Observable comes from the model. The first compose sets up the database-style
        // threading and view hooks, and the second ends the subscription with the view's
        // lifecycle, so no callback reaches a destroyed fragment.
        mModel.requestOftenTask()
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<OftenTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<OftenTaskPo> tasks) {
                        // Runs for every list the model emits, so one call to getOftenTask can
                        // deliver more than one result to the view.
                        mRootView.onOftenTaskResult(tasks);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the error first. The loading state is then
                        // hidden explicitly so the view is not left waiting after a failure.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Helpers are nulled after the base teardown, which leaves this presenter unusable for any
        // later request.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
