/*
 * Presenter for the notebook screen. It holds the injected error handler, application, image
 * loader and app manager, adds no methods of its own, and releases those references in onDestroy
 * after the base class teardown.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.BaseRemarkContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The notebook screen is run by its RemarkViewFragment, so it has nothing to load here.
 */
@FragmentScope
public class BaseRemarkPresenter extends BasePresenter<BaseRemarkContract.Model, BaseRemarkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger supplies the model and the view; the base class keeps them as mModel and mRootView.
     */
    @Inject
    public BaseRemarkPresenter(BaseRemarkContract.Model model, BaseRemarkContract.View rootView) {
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
}
