/*
 * Shows a fullscreen screen with no title bar, reachable through its router path, that holds one
 * BridgeHomeFragment in the R.id.content container. It also overrides getResources so that every
 * resource lookup first runs AutoSize's density conversion against a 1280 design size. When the
 * device turns to landscape, it runs the global conversion again.
 */
package com.calmemex.module_city_bridge.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.mvp.ui.fragment.BridgeHomeFragment;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * <p>描述：桥梁主页面<p>
 */
@Route(path = "/cityBridge/BridgeHomeActivity")
public class BridgeHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android throws if
        // a window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cbr_activity_bridge_home);
        // A new fragment replaces whatever the container holds each time onCreate runs.
        FragmentUtils.replace(getSupportFragmentManager(), BridgeHomeFragment.newInstance(), R.id.content);
    }

    @Override
    public Resources getResources() {
        // If either conversion throws, the unconverted resources are still returned, so a failed
        // conversion does not stop the lookup.
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            // The true flag tells AutoSize to treat 1280 as the design width rather than the
            // height.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1280f, true);
        }catch (Exception e){
            return super.getResources();
        }
        return super.getResources();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //判断是否横屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // This goes through the class's own getResources, so the per-activity conversion runs
            // before the global one is applied again.
            AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        }
    }
}
