/*
 * Plain data holder for one task-user link row. It has a no-argument constructor and an all-fields
 * constructor taking id, taskId, userId, unitId and profession in that order. Every field has a
 * getter and setter with no checks, so any value may be null.
 */
package com.calmemex.common_data.po;

/**
 * Links a downloaded check task to the user and unit that downloaded it, per profession.
 */
public class CheckTaskAndUserPo {

    private String id;
    private String taskId;
    private String userId;
    private String unitId;
    /**
     * Boxed Byte, so a missing profession stays null instead of defaulting to 0.
     */
    private Byte profession;

    public CheckTaskAndUserPo() {
    }

    public CheckTaskAndUserPo(String id, String taskId, String userId, String unitId,
            Byte profession) {
        this.id = id;
        this.taskId = taskId;
        this.userId = userId;
        this.unitId = unitId;
        this.profession = profession;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Byte getProfession() {
        return profession;
    }

    public void setProfession(Byte profession) {
        this.profession = profession;
    }
}
