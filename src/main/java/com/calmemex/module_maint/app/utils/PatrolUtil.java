/*
 * Helpers for the patrol module. They stop the PatrolService or check whether it is running by
 * matching class names against the ActivityManager's running-service list. They also filter a list
 * through a caller-supplied predicate and map integer codes for fault level, handling type and
 * status to Chinese labels. Every mapper returns null for a null or unmapped code.
 */
package com.calmemex.module_maint.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calmemex.module_maint.service.PatrolService;

import java.util.ArrayList;
import java.util.List;

public class PatrolUtil {

    public static void stopPatrolService(Context context) {
        Intent intent = new Intent(context, PatrolService.class);
        context.stopService(intent);
    }

    public static boolean isInPatrol(Context context) {
        return isServiceRunning(context, PatrolService.class.getName());
    }

    /**
     * An empty name returns false. Otherwise at most 1000 running services are scanned for an
     * exact class-name match.
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        if (TextUtils.isEmpty(ServiceName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = activityManager
                .getRunningServices(1000);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Keeps the original order in a new list and leaves the input unchanged. trimToSize drops
     * capacity left unused after filtering.
     */
    public static <T> List<T> filter(List<T> data, ListUtilsHook<T> listUtils) {
        ArrayList<T> filtered = new ArrayList<>();
        for (T d : data) {
            if (listUtils.check(d)) {
                filtered.add(d);
            }
        }
        filtered.trimToSize();
        return filtered;
    }

    public interface ListUtilsHook<T> {
        boolean check(T data);
    }

    /**
     * Only 1 to 3 have labels.
     */
    public static String getFaultLevelName(Integer faultLevel) {
        if (faultLevel == null) {
            return null;
        }
        switch (faultLevel) {
            case 1:
                return "一级";
            case 2:
                return "二级";
            case 3:
                return "三级";
            default:
                return null;
        }
    }

    /**
     * Only 1 and 2 have labels.
     */
    public static String getHandleTypeName(Integer handleType) {
        if (handleType == null) {
            return null;
        }
        switch (handleType) {
            case 1:
                return "自修";
            case 2:
                return "委外";
            default:
                return null;
        }
    }

    //0:待处理
    //1:审批中
    //2:待维修
    //3:维修中
    //4:维修完成
    //5:验收中
    //6:验收合格
    //7:验收不合格
    public static String getStatsuName(Integer status) {
        // Codes outside 0 to 7 give null, the same as a null status.
        if (status == null) {
            return null;
        }
        switch (status) {
            case 0:
                return "待处理";
            case 1:
                return "审批中";
            case 2:
                return "待维修";
            case 3:
                return "维修中";
            case 4:
                return "维修完成";
            case 5:
                return "验收中";
            case 6:
                return "验收合格";
            case 7:
                return "验收不合格";
            default:
                return null;
        }
    }
}
