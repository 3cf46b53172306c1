/*
 * Presenter that asks the model for NewDiseaseData built from a check item id, a facility and a
 * DictRcTunnelDisease, and hands the result to the view's onChooseItem. It has the same four
 * injected fields and the same lifecycle as DataManagePresenter: the fields are set after
 * construction and cleared in onDestroy. Errors go through ErrorHandleSubscriber to mErrorHandler.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisAddContract;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.vo.NewDiseaseData;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped with FragmentScope; the model and view reach BasePresenter through the constructor and
 * become mModel and mRootView.
 */
@FragmentScope
public class DataManagerDisAddPresenter extends BasePresenter<DataManagerDisAddContract.Model, DataManagerDisAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger constructs it with the model and view; the injected fields are filled only after this
     * returns.
     */
    @Inject
    public DataManagerDisAddPresenter(DataManagerDisAddContract.Model model, DataManagerDisAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown. A request still bound to the view
     * ends with the view's lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * No input check: checkItemId, affiliatedFacilities and disease go to the model as given. The result
     * reaches onChooseItem on the main thread, and the subscription ends with the view's
     * lifecycle.
     */
    public void loadDictRcTunnelDiseaseInfo(String checkItemId, String affiliatedFacilities, DictRcTunnelDisease disease) {
        // onChooseItem is called once for each NewDiseaseData the model emits; a failure reaches
        // only mErrorHandler.
        mModel.loadDictRcTunnelDiseaseInfo(checkItemId, affiliatedFacilities, disease)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<NewDiseaseData>(mErrorHandler) {
                    @Override
                    public void onNext(NewDiseaseData result) {
                        mRootView.onChooseItem(result);
                    }
                });
    }
}
