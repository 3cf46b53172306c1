/*
 * ChooseName subclass whose displayed name is its adjustment text: getChooseName, and therefore
 * toString, return adjustment instead of the inherited name.
 */
package com.calmemex.module_slope.app.vo;

public class SlopeDiseaseAdjustmentFactor extends ChooseName{
    private String adjustment;

    public SlopeDiseaseAdjustmentFactor(String adjustment){
        this.adjustment = adjustment;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String getChooseName() {
        return adjustment;
    }
}
