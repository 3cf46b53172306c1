/*
 * Shows toasts on the main thread and cancels whichever one is still showing, so only the latest
 * is visible. The static setters store a style that applies to every later toast: any color or
 * text size switches to a custom rounded TextView, and a gravity replaces the default position.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 吐司：任意线程可调用，新吐司取代上一个；背景色、文字颜色、字号、位置全局设置一次即可
 */
public final class ToastUtils {

    /**
     * Sentinel meaning "not configured" for text size and gravity; colors use separate flags
     * because any int, -1 included, is a valid ARGB color.
     */
    private static final int UNSET = -1;

    /**
     * The last toast shown, kept so the next show can cancel it; it is only read and written
     * inside the main-thread runnable.
     */
    private static Toast sToast;
    private static int sBgColor = UNSET;
    private static int sMsgColor = UNSET;
    private static boolean sBgColorSet;
    private static boolean sMsgColorSet;
    private static int sMsgTextSize = UNSET;
    private static int sGravity = UNSET;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setBgColor(int color) {
        sBgColor = color;
        sBgColorSet = true;
    }

    public static void setMsgColor(int color) {
        sMsgColor = color;
        sMsgColorSet = true;
    }

    /**
     * @param size 字号（sp）
     */
    public static void setMsgTextSize(int size) {
        sMsgTextSize = size;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(String format, Object... args) {
        show(String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // Every access to sToast happens on the main thread, so the cancel-and-replace sequence
        // needs no lock.
        Util.runOnUiThread(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            Context context = Util.getApp();
            Toast toast = Toast.makeText(context, text, duration);
            // With no style settings the platform's default toast view is kept.
            if (sBgColorSet || sMsgColorSet || sMsgTextSize != UNSET) {
                toast.setView(createView(context, text));
            }
            if (sGravity != UNSET) {
                toast.setGravity(sGravity, sXOffset, sYOffset);
            }
            sToast = toast;
            toast.show();
        });
    }

    private static TextView createView(Context context, CharSequence text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int padH = SizeUtils.dp2px(16);
        int padV = SizeUtils.dp2px(10);
        tv.setPadding(padH, padV, padH, padV);
        if (sMsgColorSet) {
            tv.setTextColor(sMsgColor);
        }
        if (sMsgTextSize != UNSET) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sMsgTextSize);
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(SizeUtils.dp2px(6));
        // Falls back to translucent black when no background color was set, so text stays readable
        // when only the text color or size was configured.
        bg.setColor(sBgColorSet ? sBgColor : 0xCC000000);
        tv.setBackground(bg);
        return tv;
    }
}
