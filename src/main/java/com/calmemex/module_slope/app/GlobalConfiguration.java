/*
 * Plugs this module into the framework's configuration by adding AppLifecyclesImpl to the
 * application lifecycle list, so its onCreate runs at start-up. It sets no global options and adds
 * no activity or fragment callbacks.
 */
package com.calmemex.module_slope.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {


   @Override
   public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
   }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // The instance is appended, not swapped in, so entries already in the list stay in place.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
