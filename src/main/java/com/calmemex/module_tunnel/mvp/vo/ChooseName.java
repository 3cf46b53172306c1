/*
 * A list entry with a display name, a code and a clickable flag. It implements MultiItemEntity
 * from the com.chad.library adapter library, which asks it for a view type.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChooseName implements MultiItemEntity {

    /**
     * Five type constants, 0 to 4. getItemType always returns selectOne, so this class only ever
     * reports type 0.
     */
    public static final int selectOne = 0;
    public static final int selectTwo = 1;
    public static final int selectThree = 2;
    public static final int selectFour = 3;
    public static final int selectFive = 4;


    public ChooseName() {
    }

    public ChooseName(String chooseName,String chooseCode) {
        this.chooseName = chooseName;
        this.chooseCode = chooseCode;
    }

    private String chooseName;

    private String chooseCode;

    /**
     * Both constructors leave this false, so an entry is not clickable until setClickAble(true) is
     * called.
     */
    private boolean clickAble = false;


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

    @Override
    public String toString() {
        // Returns the name, so any view that shows an object through toString displays it. The
        // result is null when no name was set.
        return getChooseName();
    }

    @Override
    public int getItemType() {
        return selectOne;
    }
}
