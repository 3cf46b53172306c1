/*
 * Names the four special inspection types. toString returns each type's Chinese label, so display
 * code shows the label and not the constant name.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import org.jetbrains.annotations.NotNull;

public enum SpecialTypeEnum {
    CONCRETE_STRENGTH("混凝土强度"),CARBONIZATION_DEPTH("碳化深度"),PROTECTIVE_THICKNESS("保护层厚度"),GEOMETRIC_LINE("几何线形");

    private String name;

    public String getName() {
        return name;
    }

    SpecialTypeEnum(String name) {
        this.name = name;
    }

    @NotNull
    @Override
    public String toString() {
        return name;
    }
}
