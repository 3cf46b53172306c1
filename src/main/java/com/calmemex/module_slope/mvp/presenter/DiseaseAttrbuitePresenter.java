/*
 * Presenter for the disease attribute entry screen. It gets the model and view through its base
 * class and four dependencies through field injection, and adds no behaviour beyond dropping those
 * dependencies on destroy.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.DiseaseAttrbuiteContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 病害信息属性录入
 */
@FragmentScope
public class DiseaseAttrbuitePresenter extends BasePresenter<DiseaseAttrbuiteContract.Model, DiseaseAttrbuiteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DiseaseAttrbuitePresenter(DiseaseAttrbuiteContract.Model model, DiseaseAttrbuiteContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown so that the destroyed presenter keeps no
        // references to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
