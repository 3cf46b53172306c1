/* Stand-in for the forward androids utilities (cn.forward.androids.utils): error logging. */
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "androids";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
