/*
 * Five ordered grades, each with a display label and a scale from 1 (best) to 5 (worst). Callers
 * compare scale to choose the worse grade.
 */
package com.calmemex.module_bridge.app.utils.calculate.concrete_strength;

import java.util.List;

public enum EvaluationStandardEnum {
    VERY_GOOD(1, "良好"),
    GOOD(2, "较好"),
    RELATIVELY_POOR(3, "较差"),
    POOR(4, "差"),
    VERY_POOR(5, "很差");

    private String influenceLevel;
    private int scale;
    private List<List<String>> carbonizationDepthValues;
    private List<List<String>> reboundValues;

    /**
     * Any scale outside 1 to 4, including zero or negatives, maps to VERY_POOR.
     */
    public static EvaluationStandardEnum getEvaluationStandardEnumByScale(int scale) {
        if (scale == VERY_GOOD.scale) { return VERY_GOOD; }
        if (scale == GOOD.scale) { return GOOD; }
        if (scale == RELATIVELY_POOR.scale) { return RELATIVELY_POOR; }
        if (scale == POOR.scale) { return POOR; }
        return VERY_POOR;
    }

    /**
     * Larger means worse, and getRmResult relies on this ordering.
     */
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
