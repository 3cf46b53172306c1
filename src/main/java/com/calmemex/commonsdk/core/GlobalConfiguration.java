package com.calmemex.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import android.text.TextUtils;
import android.view.View;

import com.calmemex.commonsdk.R;
import com.calmemex.commonsdk.http.Api;
import com.calmemex.commonsdk.utils.SPUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import okhttp3.Request;

/**
 * ================================================
 * commonsdk 的 {@link ConfigModule}: 配置框架的 BaseUrl 和全局错误处理, 并注册 {@link AppLifecyclesImpl}
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Requests without a "Domain-Name" header go to {@link Api#APP_DOMAIN}; every Rx error ends in
     * {@link ResponseErrorListenerImpl}. Each request carries the session token saved at login (SP "token"),
     * which the server checks and answers "100003" to when it has expired.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .responseErrorListener(new ResponseErrorListenerImpl())
                .addInterceptor(chain -> {
                    String token = SPUtils.getInstance().getString("token");
                    Request request = chain.request();
                    return chain.proceed(TextUtils.isEmpty(token) ? request
                            : request.newBuilder().header("token", token).build());
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * A screen whose layout has a Toolbar with id "toolbar" gets it as its action bar, so the options
     * menus the screens create show on it (no screen calls setSupportActionBar itself).
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                View toolbar = activity.findViewById(R.id.toolbar);
                if (toolbar instanceof Toolbar && activity instanceof AppCompatActivity
                        && ((AppCompatActivity) activity).getSupportActionBar() == null) {
                    ((AppCompatActivity) activity).setSupportActionBar((Toolbar) toolbar);
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
