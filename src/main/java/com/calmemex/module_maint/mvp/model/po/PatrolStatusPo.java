/*
 * Stores a snapshot of a patrol task's progress: its task id, a status code, direction, a point
 * count, elapsed time, and two id strings for points and diseases. The class only holds these
 * values through its constructors and getters and setters, and it keeps no link between pointCount
 * and the contents of pointIds.
 */
package com.calmemex.module_maint.mvp.model.po;

public class PatrolStatusPo {

    private String id;

    private String taskId;

    /**
     * Boxed, so it may be null when unset; callers must check before unboxing.
     */
    private Integer status;

    private Integer direction;

    private Integer pointCount;

    /**
     * Long with no unit fixed here; the class neither measures nor updates it.
     */
    private Long elapsedTime;

    /**
     * A single string; this class does not split it or count its entries.
     */
    private String pointIds;

    /**
     * Stored as one string, like pointIds, with no parsing here.
     */
    private String disIds;

    /**
     * Assigns all fields as passed, with no check that pointCount matches pointIds.
     */
    public PatrolStatusPo(String id, String taskId, Integer status, Integer direction, Integer pointCount, Long elapsedTime, String pointIds, String disIds) {
        this.id = id;
        this.taskId = taskId;
        this.status = status;
        this.direction = direction;
        this.pointCount = pointCount;
        this.elapsedTime = elapsedTime;
        this.pointIds = pointIds;
        this.disIds = disIds;
    }

    /**
     * Leaves every field null; the setters fill it later.
     */
    public PatrolStatusPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getPointCount() {
        return pointCount;
    }

    public void setPointCount(Integer pointCount) {
        this.pointCount = pointCount;
    }

    public Long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(Long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getPointIds() {
        return pointIds;
    }

    public void setPointIds(String pointIds) {
        this.pointIds = pointIds;
    }

    public String getDisIds() {
        return disIds;
    }

    public void setDisIds(String disIds) {
        this.disIds = disIds;
    }
}
