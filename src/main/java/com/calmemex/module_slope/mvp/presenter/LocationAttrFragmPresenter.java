/*
 * Presenter for LocationAttrFragmContract that holds no behaviour of its own. Dagger builds it per
 * fragment scope through the @Inject constructor, which forwards model and view to BasePresenter,
 * and then injects the error handler, app manager, image loader and application. onDestroy lets
 * the base class clean up first and then drops those four references.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.LocationAttrFragmContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LocationAttrFragmPresenter extends BasePresenter<LocationAttrFragmContract.Model, LocationAttrFragmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LocationAttrFragmPresenter(LocationAttrFragmContract.Model model, LocationAttrFragmContract.View rootView) {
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
