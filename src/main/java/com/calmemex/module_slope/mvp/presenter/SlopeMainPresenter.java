/*
 * Presenter whose one action, loadSlopeProject, asks the model for the list of check tasks and
 * shows it in the view's project dialog. Dagger creates it per fragment scope and injects the
 * error handler that the subscriber reports failures to; onDestroy runs the base cleanup and then
 * drops the injected references.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_slope.mvp.contract.SlopeMainContract;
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
 * Loads the slope tasks downloaded for the current user, for the slope chooser.
 */
@FragmentScope
public class SlopeMainPresenter extends BasePresenter<SlopeMainContract.Model, SlopeMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SlopeMainPresenter(SlopeMainContract.Model model, SlopeMainContract.View rootView) {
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
     * The list reaches the view only through onNext, once per emitted list; a failure goes to
     * mErrorHandler instead and no dialog opens. Binding to the view's lifecycle ends the
     * subscription with the view, so a result that arrives late is not delivered to a destroyed
     * screen.
     */
    public void loadSlopeProject() {
        mModel.loadSlopeProject()
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> checkTaskPos) {
                        mRootView.showProjectDialog(checkTaskPos);
                    }
                });
    }
}
