/*
 * Application lifecycle hook that GlobalConfiguration registers: ARouter is initialised when the
 * application is created and released on terminate, so route navigation needs onCreate to have run
 * first.
 */
package com.calmemex.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * commonsdk 的启动: 初始化 ARouter, 各模块的路由 (RouterHub) 由它分发。
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Nothing needs to run before the base context is attached.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        ARouter.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        ARouter.getInstance().destroy();
    }
}
