/*
 * Hosts the tunnel module's screen. On creation it registers the tunnel base URL with
 * RetrofitUrlManager, makes the window full-screen with no title, inflates the layout and puts a
 * new TunnelMainFragment into the content container. getResources is overridden so each resource
 * lookup first runs AutoSize density conversion, and a change to landscape repeats the global
 * conversion.
 */
package com.calmemex.module_tunnel.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.api.TunnelApi;
import com.calmemex.module_tunnel.mvp.ui.fragment.TunnelMainFragment;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@Route(path = "/tunnel/HomeActivity")
public class TunnelHomeActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module has no app lifecycle of its own: its requests reach the "tunnel" server from here on.
        RetrofitUrlManager.getInstance().putDomain(TunnelApi.DOMAIN_NAME, IPConfigHelper.get().getDomain(TunnelApi.DOMAIN_NAME));
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException, so these steps stay ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.tl_activity_tunnel_home);

        // A fresh TunnelMainFragment is built on every onCreate, including when the activity is
        // recreated.
        FragmentUtils.replace(getSupportFragmentManager(), TunnelMainFragment.newInstance(), R.id.content);
    }

    /**
     * 为了实现autosize，
     * 转换失败时返回原始Resources
     */
    @Override
    public Resources getResources() {
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            // 1280 is the design size in dp, and true makes AutoSize scale it against the screen
            // width.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1280, true);
        } catch (Exception e) {
            return super.getResources();
        }
        return super.getResources();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横屏时重新转换全局密度
        if (newConfig.orientation ==  Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
