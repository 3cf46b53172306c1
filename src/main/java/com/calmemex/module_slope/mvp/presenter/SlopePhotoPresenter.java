/*
 * Presenter with two actions for the view: loadSlopeFileBySlopeId reads a slope's front and facade
 * photo records from the slope database and passes both to the view in one showSlopeFile call, and
 * checkPermission requests the camera and storage permissions and reports the outcome by request
 * code. Dagger injects the error handler that the permission request uses, and onDestroy runs the
 * base cleanup before clearing the injected fields.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.mvp.contract.SlopePhotoContract;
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
 * Lists a slope's front and facade photos and asks for the camera before a photo is taken.
 */
@FragmentScope
public class SlopePhotoPresenter extends BasePresenter<SlopePhotoContract.Model, SlopePhotoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SlopePhotoPresenter(SlopePhotoContract.Model model, SlopePhotoContract.View rootView) {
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
     * Both queries run synchronously on the calling thread, front first and then facade, with no
     * Rx chain, so the view receives both results in a single call before this method returns.
     */
    public void loadSlopeFileBySlopeId(String slopeId) {
        mRootView.showSlopeFile(SlopeDBHelper.getInstance().getSlopeFileBySlopeId(slopeId, MeanValueConsts.SLOPE_PHOTO_FRONT),
                SlopeDBHelper.getInstance().getSlopeFileBySlopeId(slopeId, MeanValueConsts.SLOPE_PHOTO_FACADE));
    }

    /**
     * requestCode comes back in onPermissionGranted / onPermissionNotGranted.
     */
    public void checkPermission(FragmentActivity activity, int requestCode) {
        // Camera and external storage are asked for together, so the success callback needs both.
        // A plain refusal and a refusal with never ask again both end in onPermissionNotGranted,
        // so the view sees a single failure path. A new RxPermissions is built on the given
        // activity for each request.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onPermissionGranted(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.onPermissionNotGranted(requestCode);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.onPermissionNotGranted(requestCode);
            }
        }, new RxPermissions(activity), mErrorHandler, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
