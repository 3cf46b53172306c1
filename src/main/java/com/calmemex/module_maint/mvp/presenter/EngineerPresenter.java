/*
 * Requests the measurement list of a project from the model and passes it unchanged to the view.
 * The chain goes through RxUtils.apply with the view. It is bound to the view's lifecycle, so it
 * is disposed when that lifecycle ends. Failures go to RxErrorHandler rather than to the view.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.EngineerContract;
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
 * The project's measurement list (工程计量) to pick quantities from.
 */
@ActivityScope
public class EngineerPresenter extends BasePresenter<EngineerContract.Model, EngineerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EngineerPresenter(EngineerContract.Model model, EngineerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 工程计量清单 of the project, as a tree.
     */
    public void requestMeasurement(String projectId) {
        // The model method name is used as it stands. projectId passes straight through with no
        // empty check, so checking it falls to the caller.
        mModel.requestmTcMeasurement(projectId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MtcMeasurement>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MtcMeasurement> measurements) {
                        // The list reaches the view as the model built it; no sorting or filtering
                        // is done here.
                        mRootView.onResult(measurements);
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
