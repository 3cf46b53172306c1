/*
 * Loads one maintenance task for a detail screen: loadTaskDetail asks the model for the task by id
 * and, on success, hands the result to the view. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, and the view gets no callback for them. onDestroy runs the base teardown,
 * then drops the four injected references.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskDetailActivityContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EleMaintenanceTaskDetailActivityPresenter extends BasePresenter<EleMaintenanceTaskDetailActivityContract.Model, EleMaintenanceTaskDetailActivityContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleMaintenanceTaskDetailActivityPresenter(
            EleMaintenanceTaskDetailActivityContract.Model model,
            EleMaintenanceTaskDetailActivityContract.View rootView) {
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
     * The id is passed through without checks. Each call starts its own request, so repeated calls
     * can each deliver a result to the view.
     */
    public void loadTaskDetail(String id) {
        mModel.loadDetail(id)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<EleMaintainTaskVo>(mErrorHandler) {
                    @Override
                    public void onNext(EleMaintainTaskVo value) {
                        mRootView.onLoadDetailSuccess(value);
                    }
                });
    }
}
