package com.calmemex.module_maint.mvp.model.bean;

/**
 * Maintenance instruction (保养指令) sent with a patrol record: the construction unit, the days
 * allowed and when it was given.
 */
public class InstructConserveBo {

    private String constructionId;
    private Integer expirationTime;
    private String gmtCreate;

    public void setConstructionId(String constructionId) {
        this.constructionId = constructionId;
    }

    public void setExpirationTime(Integer expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
