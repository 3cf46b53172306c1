/*
 * Presenter for a fragment-scoped screen. It links its model and view through the base class,
 * holds four injected framework services and releases them when it is destroyed.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.TollStationInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TollStationInfoPresenter extends BasePresenter<TollStationInfoContract.Model, TollStationInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TollStationInfoPresenter(TollStationInfoContract.Model model, TollStationInfoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The base teardown runs first. The injected references are then cleared, so the presenter no
     * longer holds the Application or the other services.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
