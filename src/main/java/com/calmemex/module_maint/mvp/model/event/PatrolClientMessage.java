/*
 * Carries one patrol update as plain data: an elapsed time kept as text, the id of a point, and
 * the SpeakItem tied to it. It has no logic, and every field starts null.
 */
package com.calmemex.module_maint.mvp.model.event;

import com.calmemex.module_maint.mvp.model.bean.SpeakItem;

public class PatrolClientMessage {
    private String elapsedTime;
    private String pointId;
    private SpeakItem speakItem;

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public SpeakItem getSpeakItem() {
        return speakItem;
    }

    public void setSpeakItem(SpeakItem speakItem) {
        this.speakItem = speakItem;
    }
}
