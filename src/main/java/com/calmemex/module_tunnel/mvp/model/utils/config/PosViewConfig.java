/*
 * Fixed drawing constants for the position view. The text size alone scales with the stored
 * text-size multiple, which is read once at class load.
 */
package com.calmemex.module_tunnel.mvp.model.utils.config;

import com.calmemex.commonsdk.utils.SPStaticUtils;

/**
 * Title:PosViewConfig
 *
 */
public class PosViewConfig {
    public static final long PEG_GAP = 1;

    /**
     * Unlike the fill diagram's int size, this stays a float, so a 1.33 multiple gives 53.2 rather
     * than 53.
     */
    public static final float TEXT_SIZE = 40 * SPStaticUtils.getFloat("app_text_size_multiple", 1.0f);

    public static final int TEXT_COLOR = 0xFF000000;

    public static final float LINE_WIDTH = 20;

    public static final float LINE_TEXT_GAP = 10;

    public static final int BACKGROUND_COLOR = 0xFFFFFFFF;

    public static final int POS_VIEW_WIDTH = 230;

    public static final int TEXT_ARCH_TOP_HEIGHT = 100;
}
