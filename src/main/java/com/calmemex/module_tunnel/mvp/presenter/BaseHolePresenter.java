/*
 * Requests the camera and external-storage permissions for the portal-photo screen and tells the
 * view whether they were granted. It does this through PermissionUtil, with an RxPermissions built
 * from the given activity and the injected RxErrorHandler. onDestroy releases the injected
 * references after the base teardown.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.calmemex.module_tunnel.mvp.contract.BaseHoleContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Portal photos: only the permission check goes through the presenter; the photos are kept by the fragment.
 */
@FragmentScope
public class BaseHolePresenter extends BasePresenter<BaseHoleContract.Model, BaseHoleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BaseHolePresenter(BaseHoleContract.Model model, BaseHoleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so no injected object outlives the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks for the camera and storage before portal photos are taken; the view hears either way.
     */
    public void checkPermission(FragmentActivity activity) {
        // The success callback maps to onPermissionGranted; both failure callbacks map to
        // onPermissionNotGranted.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The view needs this call before it starts the camera; this presenter keeps no
                // record of the result.
                mRootView.onPermissionGranted();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.onPermissionNotGranted();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // A permanent denial gets the same view call as a plain one, so the view cannot
                // tell the two apart.
                mRootView.onPermissionNotGranted();
            }
        }, new RxPermissions(activity), mErrorHandler, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
