/*
 * A full-screen host activity, reached through the router path "/slope/HomeFragment", that puts a
 * new SlopeMainFragment into its content container. It overrides getResources so that every
 * resource lookup first applies AutoSize density conversion, falling back to the plain resources
 * if that throws. When the device turns to landscape, the global density conversion is applied
 * again.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_slope.R;

import me.jessyan.autosize.AutoSizeCompat;

@Route(path = "/slope/HomeFragment")
public class SlopeMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sp_activity_slope_main);
        FragmentUtils.replace(getSupportFragmentManager(), SlopeMainFragment.newInstance(), R.id.content);
    }

    @Override
    public Resources getResources() {
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            // The true flag makes the adaptation work from screen width.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1280, true);//以宽度 1280 为基准适配
        } catch (Exception ex) {
            // If density conversion fails, resources are still returned, just without the
            // adjustment.
            return super.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Goes through the overridden getResources, so the per-activity conversion runs as
            // well as the global one.
            AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        }
    }
}
