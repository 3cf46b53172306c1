/*
 * Five-level grade shared by the carbonation depth and strength results, with scale 1 for
 * VERY_GOOD up to 5 for VERY_POOR and influenceLevel as the display label.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength;

import java.util.List;

/**
 * 混凝土强度相关评级
 */
public enum EvaluationStandardEnum {
    VERY_GOOD(1, "良好"),
    GOOD(2, "较好"),
    RELATIVELY_POOR(3, "较差"),
    POOR(4, "差"),
    VERY_POOR(5, "很差");
    /**
     * getRmResult relies on a larger scale being the worse grade.
     */
    private int scale;
    private String influenceLevel;
    private List<List<String>> reboundValues;
    private List<List<String>> carbonizationDepthValues;

    /**
     * Scales 1 to 4 map to their constants; any other int, including 0 or a negative, gives
     * VERY_POOR.
     */
    public static EvaluationStandardEnum getEvaluationStandardEnumByScale(int scale) {
        if (scale == VERY_GOOD.scale)
            return VERY_GOOD;
        if (scale == GOOD.scale)
            return GOOD;
        if (scale == RELATIVELY_POOR.scale)
            return RELATIVELY_POOR;
        if (scale == POOR.scale)
            return POOR;
        return VERY_POOR;
    }

    public int getScale() {
        return scale;
    }

    public String getInfluenceLevel() {
        return influenceLevel;
    }

    EvaluationStandardEnum(int scale, String influenceLevel) {
        this.scale = scale;
        this.influenceLevel = influenceLevel;
    }
}
