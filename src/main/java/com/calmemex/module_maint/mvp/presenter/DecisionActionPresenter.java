/*
 * Posts the decision on how one disease is dealt with, for either a daily patrol disease or a
 * regular-inspection one. Both public methods build the same request body through createPost and
 * send it through the shared post helper. That helper calls the view back once the server accepts
 * the decision.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.DecisionActionContract;
import com.calmemex.module_maint.mvp.model.bean.DecisionPost;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Decides how one disease is dealt with (C_AuditWay).
 */
@ActivityScope
public class DecisionActionPresenter extends BasePresenter<DecisionActionContract.Model, DecisionActionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DecisionActionPresenter(DecisionActionContract.Model model, DecisionActionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 日常巡查病害决策: way is one of C_AuditWay.
     */
    public void postDecisionDaily(String recordId, int way) {
        // The daily and regular paths differ only in the model endpoint; the request body is
        // identical.
        post(mModel.postDecisionDaily(createPost(recordId, way)));
    }

    /**
     * 定期检查病害决策
     */
    public void postDecisionOften(String recordId, int way) {
        post(mModel.postDecisionOften(createPost(recordId, way)));
    }

    /**
     * The record id goes into resultItemId and the chosen way into diseaseCategory. No check is
     * made on way, so any int is sent as given.
     */
    private DecisionPost createPost(String recordId, int way) {
        DecisionPost post = new DecisionPost();
        post.setResultItemId(recordId);
        post.setDiseaseCategory(way);
        return post;
    }

    private void post(Observable<BaseResponse<String>> request) {
        // Success ignores the returned string and just calls onDecisionResult. Failures reach only
        // the error handler, so the view gets no decision callback for them.
        request.compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.onDecisionResult();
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
