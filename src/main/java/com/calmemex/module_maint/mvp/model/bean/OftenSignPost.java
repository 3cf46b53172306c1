/*
 * Request body for a regular-inspection sign-in, filled in through setters. The leader, recorder
 * and vehicle fields also have getters, so they can be read back from a post that has been built.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

/**
 * Body of a regular-inspection sign-in: task, leader, recorders, vehicles, weather (JSON) and
 * remark.
 */
public class OftenSignPost {

    private String taskId;
    private String leaderId;
    /**
     * Both id lists are stored by reference without copying, so later edits to the caller's lists
     * show through.
     */
    private List<String> recorderIds;
    private List<String> carIds;
    /**
     * Plain text holding JSON; the caller must serialise the weather before setting it.
     */
    private String weather;
    private String remark;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public List<String> getRecorderIds() {
        return recorderIds;
    }

    public void setRecorderIds(List<String> recorderIds) {
        this.recorderIds = recorderIds;
    }

    public List<String> getCarIds() {
        return carIds;
    }

    public void setCarIds(List<String> carIds) {
        this.carIds = carIds;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
