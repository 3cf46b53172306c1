/*
 * Configuration module for the maintenance module that contributes only an application lifecycle
 * hook; the option builder and the activity and fragment lifecycle lists are left untouched.
 */
package com.calmemex.module_maint.app;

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
    // Adding AppLifecyclesImpl to this list is how its onCreate gets run when the application
    // starts.
    lifecycles.add(new AppLifecyclesImpl());
  }

  @Override
  public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
  }

  @Override
  public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
  }
}
