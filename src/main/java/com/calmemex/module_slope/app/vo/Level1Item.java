package com.calmemex.module_slope.app.vo;

import com.calmemex.module_slope.app.SlopeConstants;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Second level of the protection-facility tree; its sub items are Level2Item. id is the facility node's id; check marks it as present on the slope.
 */
public class Level1Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {
    private String name;
    private String id;
    private boolean check;

    public Level1Item(String name, String id) {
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
        return SlopeConstants.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return SlopeConstants.TYPE_LEVEL_1;
    }
}
