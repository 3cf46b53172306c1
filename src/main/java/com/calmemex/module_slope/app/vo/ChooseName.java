/*
 * Selectable list entry holding a display name, a code and a clickable flag that defaults to
 * false, used as a multi-item entity of the com.chad.library adapter with item type 0.
 */
package com.calmemex.module_slope.app.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChooseName implements MultiItemEntity {
    private String chooseName;
    private String chooseCode;
    /**
     * Stays 0, since nothing here changes it.
     */
    private int meoGroup = 0;


    public static final int selectOne = 0;
    public static final int selectTwo = 1;
    public static final int selectThree = 2;
    public static final int selectFour = 3;
    public static final int selectFive = 4;

    private boolean clickAble = false;

    public ChooseName() {

    }

    public ChooseName(String chooseName, String chooseCode) {
        this.chooseName = chooseName;
        this.chooseCode = chooseCode;
    }

    public String getChooseCode() {
        return chooseCode;
    }

    public void setChooseCode(String chooseCode) {
        this.chooseCode = chooseCode;
    }

    public boolean isClickAble() {
        return clickAble;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }


    public String getChooseName() {
        return chooseName;
    }

    public void setChooseName(String chooseName) {
        this.chooseName = chooseName;
    }

    public int getMeoGroup() {
        return meoGroup;
    }

    @Override
    public String toString() {
        return getChooseName();
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
