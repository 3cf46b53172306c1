/*
 * Plugs the bridge module into the arms framework's configuration. It leaves global options and
 * activity and fragment callbacks untouched and contributes only one AppLifecycles, so the
 * module's startup work runs inside the application's own lifecycle.
 */
package com.calmemex.module_bridge.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 框架要求框架的配置类必须继承 {@link ConfigModule}, 在 {@link ConfigModule} 中实现对框架的配置
 * <p>
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // A new instance is added on each call, so calling this twice would run the module's
        // onCreate setup twice.
        lifecycles.add(new AppLifecyclesImpl());
    }
}
