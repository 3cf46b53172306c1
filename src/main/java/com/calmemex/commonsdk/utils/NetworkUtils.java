/*
 * Asks ConnectivityManager, through the application context, whether the active network is
 * connected; a missing service and the absence of any active network both give false.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public final class NetworkUtils {

    private NetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) Util.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
