package com.calmemex.module_slope.app.vo;

import com.calmemex.module_slope.app.SlopeConstants;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Leaf of the protection-facility tree. id is the facility node's id; check marks it as present on the slope.
 */
public class Level2Item implements MultiItemEntity {
    private String name;
    private String id;
    private boolean check;

    public Level2Item(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return SlopeConstants.TYPE_LEVEL_2;
    }
}
