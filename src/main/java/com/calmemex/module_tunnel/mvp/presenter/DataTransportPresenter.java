/*
 * Presenter for the data-transport screen that sends no requests of its own. It only holds the
 * injected error handler, application, image loader and app manager, and drops them in onDestroy
 * after the base teardown.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataTransportContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DataTransportPresenter extends BasePresenter<DataTransportContract.Model, DataTransportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataTransportPresenter(DataTransportContract.Model model, DataTransportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs before the fields are cleared, so the base cleanup happens while they
     * are still set.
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
