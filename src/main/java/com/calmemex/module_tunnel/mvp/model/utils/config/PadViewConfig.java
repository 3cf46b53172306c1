/*
 * Fixed colours, sizes and stroke widths for drawing the fill diagram. Only the text size depends
 * on a stored setting, and it is read once, when the class loads.
 */
package com.calmemex.module_tunnel.mvp.model.utils.config;

import android.graphics.Color;

import com.calmemex.commonsdk.utils.SPStaticUtils;

/**
 * Title:PadViewConfig
 *
 * Description:填充图配置文件
 */
public class PadViewConfig {
    /**
     * Base 40 times the stored multiple, with 1.0f passed as the default, then truncated by the
     * int cast: a multiple of 1.33 gives 53.2, stored as 53. Because the field is static final, a
     * later change to the setting has no effect until the process restarts.
     */
    public static final int TEXT_SIZE = (int)(40 * SPStaticUtils.getFloat("app_text_size_multiple", 1.0f));

    public static final int TEXT_COLOR_OLD = Color.BLACK;
    public static final int TEXT_COLOR_NEW = Color.RED;

    public static final int BACKGROUND_COLOR = 0xFFE7E8F1;
    public static final int PATH_COLOR = 0xFF626262;

    public static final int PATH_WIDTH = 3;

    public static final int POINT_COLOR = 0xFFFFFFFF;
    public static final int POINT_WIDTH = 15;

    public static final int DASH_LINE_WIDTH = 2;

    /**
     * Four lengths, an even count. If passed to Android's DashPathEffect, they alternate drawn and
     * skipped lengths: 15 on, 10 off, 45 on, 10 off, repeating.
     */
    public static final float[] DASH_PATH_EFFECT_ARRAY = new float[] {15, 10, 45, 10};
}
