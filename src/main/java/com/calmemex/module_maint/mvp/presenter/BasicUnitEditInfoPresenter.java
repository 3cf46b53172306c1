/*
 * Presenter of a structure's units form; it looks up the stored units of one type at a time and
 * sends them to the view.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.module_maint.mvp.contract.BasicUnitEditInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the units form of a structure (maintenance, build, design, construction and
 * supervising units), picked from the stored units of each type.
 */
@FragmentScope
public class BasicUnitEditInfoPresenter extends BasePresenter<BasicUnitEditInfoContract.Model, BasicUnitEditInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BasicUnitEditInfoPresenter(BasicUnitEditInfoContract.Model model, BasicUnitEditInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 按单位类型查询单位
     */
    public void requestUnitList(int unitType) {
        // A synchronous read on the calling thread; the type goes back with the list so one
        // callback can fill whichever unit picker asked.
        mRootView.onResultUnit(CommonDBHelper.get().querySysUnitByType(unitType), unitType);
    }
}
