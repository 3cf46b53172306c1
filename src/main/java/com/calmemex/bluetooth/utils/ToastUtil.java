/*
 * Forward a message to the common ToastUtils helper as either a short or a long toast, each in a
 * single delegating call.
 */
package com.calmemex.bluetooth.utils;

import android.content.Context;

import com.calmemex.commonsdk.utils.ToastUtils;

/**
 * Describe: 吐司工具类
 */
public class ToastUtil {

    public static void showShortToast(Context ctx, String toast) {
        ToastUtils.showShort(toast);
    }

    public static void showLongToast(Context ctx, String toast) {
        ToastUtils.showLong(toast);
    }

}
