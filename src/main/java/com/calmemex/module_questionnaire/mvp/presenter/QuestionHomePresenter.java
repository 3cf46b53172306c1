/*
 * Presenter for the questionnaire home screen; it keeps only the model, the view and the injected
 * helpers, and issues no requests of its own.
 */
package com.calmemex.module_questionnaire.mvp.presenter;

import android.app.Application;

import com.calmemex.module_questionnaire.mvp.contract.QuestionHomeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 问卷调查主页：页面只做跳转，没有自己的业务
 */
@ActivityScope
public class QuestionHomePresenter extends BasePresenter<QuestionHomeContract.Model, QuestionHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public QuestionHomePresenter(QuestionHomeContract.Model model, QuestionHomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so none outlive the
        // screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
