/*
 * Presenter of a bridge disease diagnosis: it asks the model for matches to the given traits and
 * saves a chosen solution to two places at once. Both calls are Rx streams bound to the view's
 * lifecycle, with errors routed to mErrorHandler.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.DiagnoseContent;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.BridgeDiagnoseContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Smart diagnosis of a bridge disease from its traits.
 */
@ActivityScope
public class BridgeDiagnosePresenter extends BasePresenter<BridgeDiagnoseContract.Model, BridgeDiagnoseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BridgeDiagnosePresenter(BridgeDiagnoseContract.Model model, BridgeDiagnoseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 智能诊断: the knowledge base's five best matches for the space-separated traits.
     */
    public void queryDiagnoseContent(String traits) {
        // Only a successful answer reaches onResultDiagnose; a failure goes to mErrorHandler
        // instead.
        mModel.diagnoseContent(traits, 0, 5)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DiagnoseContent>(mErrorHandler) {
                    @Override
                    public void onNext(DiagnoseContent content) {
                        mRootView.onResultDiagnose(content);
                    }
                });
    }

    /**
     * Saves the chosen diagnosis both to the knowledge base (which answers "2000") and to the
     * disease record; it counts as saved only when both took it.
     */
    public void saveDiagnoseContent(DiagnoseSolution solution) {
        // Loading is shown before subscribing and hidden by doFinally below, which runs on
        // success, on error or on disposal.
        mRootView.showLoading();
        // zip subscribes both saves on io threads and waits for one answer from each before
        // combining them; if either save fails, zip fails and onNext never runs. For example, code
        // "2000" with a disease success gives true, while any other code with a disease success
        // gives false. A null code compares false rather than throwing, because "2000" is the
        // receiver.
        Observable.zip(mModel.saveDiagnoseOtherContent(solution).subscribeOn(Schedulers.io()),
                mModel.saveDiagnoseDiseaseContent(solution).subscribeOn(Schedulers.io()),
                (other, disease) -> "2000".equals(other.getCode()) && disease.isSuccess())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean saved) {
                        // A false result still calls onResultSuccess, with saved set to false, so
                        // the view must check the flag.
                        mRootView.showMessage(saved ? "保存成功" : "保存失败");
                        mRootView.onResultSuccess(saved, solution);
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
