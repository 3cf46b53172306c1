/*
 * Debounces clicks per key: checkEnable returns false when the same key came within 500 ms, under
 * a class lock guarding the shared map.
 */
package com.calmemex.commondesign.utils;

import android.os.SystemClock;

import cn.forward.androids.utils.LogUtil;

import java.util.HashMap;

public class ClickFilter {

    private static final long delayTime = 500; //毫秒

    private static HashMap<Object, Long> viewIds = new HashMap<>();

    public static boolean checkEnable(Object id) {
        synchronized (ClickFilter.class) {
            Long last = viewIds.get(id);
            long now = SystemClock.elapsedRealtime();
            LogUtil.e("--------time-----" + now + "--------last--" + last + "-----diff--");
            // The time is stored even when a click is rejected, so taps at 0, 400 and 800 ms all
            // fail after the first.
            viewIds.put(id, now);
            if (last == null) {
                return true;
            }
            if (now - last <= delayTime) {
                return false;
            }
            return true;
        }
    }
}
