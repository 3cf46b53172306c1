package com.calmemex.module_maint.mvp.model.bean;

/**
 * What a patrol map marker stands for: type 1 a PatrolPoint, type 2 a PatrolRecord (entity).
 */
public class MarkerObject {

    private int type;
    private Object entity;

    public MarkerObject(int type, Object entity) {
        this.type = type;
        this.entity = entity;
    }

    public int getType() {
        return type;
    }

    public Object getEntity() {
        return entity;
    }
}
