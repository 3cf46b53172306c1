/*
 * Plain data holder pairing a direction with a list of SpeakItem entries; direction is boxed, so
 * it may be null, and the list is stored by reference.
 */
package com.calmemex.module_maint.mvp.model.event;

import com.calmemex.module_maint.mvp.model.bean.SpeakItem;

import java.util.List;

public class PatrolServiceMessage {
    private Integer direction;//方向
    private List<SpeakItem> speakItemLis;

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public List<SpeakItem> getSpeakItemLis() {
        return speakItemLis;
    }

    public void setSpeakItemLis(List<SpeakItem> speakItemLis) {
        this.speakItemLis = speakItemLis;
    }
}
