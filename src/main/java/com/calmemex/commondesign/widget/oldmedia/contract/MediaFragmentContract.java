/*
 * Pairs a view that receives a granted or not-granted outcome with a presenter that starts the
 * permission request, both built on the shared media base view and presenter types.
 */
package com.calmemex.commondesign.widget.oldmedia.contract;

import android.support.v4.app.Fragment;

import com.calmemex.commondesign.widget.oldmedia.base.MediaBasePresenter;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseView;

/**
 * 注释：多媒体页面契约，添加多媒体前先检查权限
 */
public interface MediaFragmentContract {

    interface View extends MediaBaseView {

        /**
         * 相机、录音、存储权限全部已授予
         */
        void onPermissionGranted();

        /**
         * 有权限被拒绝
         */
        void onPermissionNotGranted();
    }

    /**
     * Typed on this contract's View, so attachView on the presenter receives a view with both
     * permission callbacks.
     */
    interface Presenter extends MediaBasePresenter<View> {

        /**
         * 申请权限，结果回调 View.onPermissionGranted / onPermissionNotGranted
         *
         * @param fragment 申请权限的Fragment，为null时使用多媒体页面本身
         */
        void checkPermission(Fragment fragment);
    }
}
