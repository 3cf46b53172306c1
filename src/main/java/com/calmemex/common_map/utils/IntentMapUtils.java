package com.calmemex.common_map.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.calmemex.commonsdk.utils.Util;

/**
 * Hands a destination to the AMap navigation app (package com.autonavi.minimap) through its URI
 * scheme.
 */
public class IntentMapUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * 是否安装了该应用
     */
    public static boolean isInstallByRead(String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            Util.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动高德地图导航到指定坐标
     *
     * @param sourceApplication 来源应用名
     * @param poiname           目的地名称，可为空
     * @param lat               纬度
     * @param lon               经度
     * @param dev               坐标是否需要偏移：0 不需要（已是高德坐标），1 需要
     * @param style             导航方式，高德 style 参数
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname, String lat,
            String lon, String dev, String style) {
        StringBuilder uri = new StringBuilder("androidamap://navi?sourceApplication=")
                .append(Uri.encode(sourceApplication));
        if (!TextUtils.isEmpty(poiname)) {
            uri.append("&poiname=").append(Uri.encode(poiname));
        }
        uri.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&dev=").append(dev)
                .append("&style=").append(style);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(AMAP_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
