/*
 * Fixed drawing constants for the ruler view, including three line heights and the view's height
 * and vertical width. The text size scales with the stored multiple, which is read once at class
 * load.
 */
package com.calmemex.module_tunnel.mvp.model.utils.config;

import com.calmemex.commonsdk.utils.SPStaticUtils;

/**
 * Title:RulerViewConfig
 *
 */
public class RulerViewConfig {
    public static final long PEG_GAP = 1;

    /**
     * Kept as a float without truncation, so a multiple of 1.5 gives exactly 60.
     */
    public static final float TEXT_SIZE = 40 * SPStaticUtils.getFloat("app_text_size_multiple", 1.0f);

    public static final int TEXT_COLOR = 0xFF000000;

    public static final float TEXT_WIDTH = 130;

    public static final float TEXT_HEIGHT = 25;

    public static final int BACKGROUND_COLOR = 0xFFF3F4F9;

    public static final float LINE_WIDTH = 1;

    public static final int LINE_COLOR = 0xFF000000;

    /**
     * The three line heights are ordered min 15 < mid 30 < max 50, and each is below the
     * RULER_VIEW_HEIGHT of 90, so a line of any of the three heights fits within the view height.
     */
    public static final float LINE_MAX_HEIGHT = 50;
    public static final float LINE_MIN_HEIGHT = 15;
    public static final float LINE_MID_HEIGHT = 30;

    public static final int RULER_VIEW_HEIGHT = 90;

    public static final int V_RULER_VIEW_WIDTH = 30;
}
