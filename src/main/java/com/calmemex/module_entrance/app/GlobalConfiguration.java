/*
 * Framework configuration hook for the entrance module. Of its four callbacks, only
 * injectAppLifecycle does anything: it adds an AppLifecyclesImpl so that its startup steps run
 * with the application's lifecycle.
 */
package com.calmemex.module_entrance.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * {@link ConfigModule} 的实现类,可以给框架配置一些参数
 */

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
         // Adds one new instance per call, so calling this twice would run the startup steps
         // twice.
         lifecycles.add(new AppLifecyclesImpl());          //用来管理 AppyLifecycle(Application生命周期)
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
