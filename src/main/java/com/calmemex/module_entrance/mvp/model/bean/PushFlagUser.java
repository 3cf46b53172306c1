/*
 * Holds a user id with three Integer flags. Fields may be null when set through the constructor,
 * but the setters take int, so a value set through a setter can never be null.
 */
package com.calmemex.module_entrance.mvp.model.bean;

public class PushFlagUser {
    private Integer diease;
    private String id;
    private Integer safetyMgr;
    private Integer todoTask;

    public PushFlagUser(String id, Integer diease, Integer safetyMgr, Integer todoTask) {
        this.diease = diease;
        this.id = id;
        this.safetyMgr = safetyMgr;
        this.todoTask = todoTask;
    }

    public Integer getDiease() {
        return diease;
    }

    public void setDiease(int diease) {
        this.diease = diease;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSafetyMgr() {
        return safetyMgr;
    }

    public void setSafetyMgr(int safetyMgr) {
        this.safetyMgr = safetyMgr;
    }

    public Integer getTodoTask() {
        return todoTask;
    }

    public void setTodoTask(int todoTask) {
        this.todoTask = todoTask;
    }
}
