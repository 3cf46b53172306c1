/*
 * Four constants (concrete strength, carbonation depth, cover thickness, geometric line shape)
 * each carry a Chinese label, which getName and toString both return instead of the constant name.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import org.jetbrains.annotations.NotNull;

public enum SpecialTypeEnum {
    CONCRETE_STRENGTH("混凝土强度"), ////混凝土强度
    CARBONIZATION_DEPTH("碳化深度"), ////碳化深度
    PROTECTIVE_THICKNESS("保护层厚度"), ////保护层厚度
    GEOMETRIC_LINE("几何线形"), ////几何线形
;

    public String getName() {
        return name;
    }

    private String name;

    SpecialTypeEnum(String name) {
        this.name = name;
    }

    @NotNull
    @Override
    public String toString() {
        return name;
    }
}
