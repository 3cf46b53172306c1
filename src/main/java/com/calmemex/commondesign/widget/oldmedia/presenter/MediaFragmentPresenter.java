/*
 * Keeps the attached view between attachView and detachView, and on checkPermission asks for
 * camera, audio recording and both storage permissions in one RxPermissions request, passing the
 * combined answer to the view. The view is checked before the request and again when the answer
 * arrives, because it may have detached in between.
 */
package com.calmemex.commondesign.widget.oldmedia.presenter;

import android.Manifest;
import android.support.v4.app.Fragment;

import com.calmemex.commondesign.widget.oldmedia.contract.MediaFragmentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 注释：多媒体页面Presenter，负责拍照、摄像、录音前的权限申请
 */
public class MediaFragmentPresenter implements MediaFragmentContract.Presenter {

    private MediaFragmentContract.View mView;
    /**
     * Subscriptions are collected here so detachView can clear them; clear() rather than dispose()
     * lets the same presenter be attached again and add new requests.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void attachView(MediaFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mDisposables.clear();
        this.mView = null;
    }

    @Override
    public void checkPermission(Fragment fragment) {
        // With no attached view there is nowhere to report the result, so no request is made.
        if (mView == null) {
            return;
        }
        // The media fragment may sit directly in an activity, so it asks for itself then.
        Fragment host = fragment != null ? fragment : (Fragment) mView;
        // When fragment is null the cast needs the attached view to be a Fragment; any other view
        // type throws ClassCastException here.
        RxPermissions rxPermissions = new RxPermissions(host);
        mDisposables.add(rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (mView == null) {
                        return;
                    }
                    // With several permissions, RxPermissions emits true only when all four are
                    // granted; one refusal gives false.
                    if (granted) {
                        mView.onPermissionGranted();
                    } else {
                        mView.onPermissionNotGranted();
                    }
                }));
    }
}
