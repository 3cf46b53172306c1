/*
 * Passes the Bluetooth instrument list between the view and DBHelper's singleton, calling it
 * directly on the caller's thread. Only loadConnectInfo reports back to the view; after a save,
 * uncheck or delete the caller must reload to see the change. None of the methods reads its
 * Context argument.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.ConnectFragmentContract;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 蓝牙设备连接：the Bluetooth instruments saved in module_bridge.db (ConnectInfo); the one with
 * status 1 is the instrument the rebound and total station dialogs talk to.
 */
@FragmentScope
public class ConnectFragmentPresenter extends BasePresenter<ConnectFragmentContract.Model, ConnectFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConnectFragmentPresenter(ConnectFragmentContract.Model model, ConnectFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Calls super first, then drops the injected references so the destroyed presenter keeps
        // none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加载已保存的设备
     */
    public void loadConnectInfo(Context context) {
        List<ConnectInfo> connectInfos = DBHelper.getInstance().queryAllConnectInfo();
        // A null or empty query result becomes a fresh empty list, so the view never receives
        // null.
        mRootView.onLoadConnectInfoSuccess(ObjectUtils.isEmpty(connectInfos) ? new ArrayList<>() : connectInfos);
    }

    public void saveConnectInfo(Context context, ConnectInfo connectInfo) {
        DBHelper.getInstance().insertOrReplaceConnectInfo(connectInfo);
    }

    public void unCheckedAllConnectInfo(Context context) {
        // Acts on every stored instrument at once and does not notify the view.
        DBHelper.getInstance().unCheckedAllConnectInfo();
    }

    public void deleteConnectInfo(Context context, ConnectInfo connectInfo) {
        // Removes the entry from the database only; a copy held in the view's list stays until the
        // view removes it or reloads.
        DBHelper.getInstance().deleteConnectInfo(connectInfo);
    }
}
