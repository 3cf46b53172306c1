/*
 * Presenter with no behaviour beyond setup and teardown: it passes model and view to
 * BasePresenter, receives four injected collaborators after construction, and clears them in
 * onDestroy after the base teardown.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.VersionCheckContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class VersionCheckPresenter extends BasePresenter<VersionCheckContract.Model, VersionCheckContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VersionCheckPresenter(VersionCheckContract.Model model, VersionCheckContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
