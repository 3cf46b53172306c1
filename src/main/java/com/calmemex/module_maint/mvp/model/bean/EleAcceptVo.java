/*
 * Carries the result of an acceptance check on equipment: a status code, the site conditions, the
 * date, the acceptor's name, media attachments and an id. It is a plain mutable holder whose
 * setters store their arguments without checks, so any field, including the boxed status, can be
 * null.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.Date;
import java.util.List;

/**
 *
 * description mechanical end accepted bean
 */
public class EleAcceptVo {

    /**
     * Acceptance status 1. Pass 2. Not passed
     */
    private Integer acceptanceStatus;

    /**
     * Acceptance site conditions
     */
    private String acceptanceSiteConditions;

    /**
     * Acceptance date
     */
    private Date acceptanceDate;

    /**
     * Acceptor name
     */
    private String acceptanceUserName;

    /**
     * Media for the acceptance; the setter keeps the caller's list reference, so later changes to
     * that list show through the getter.
     */
    private List<MediaAttachment> attachment;

    /**
     * String identifier; nothing here generates or checks it.
     */
    private String id;

    public Integer getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public void setAcceptanceStatus(Integer acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public List<MediaAttachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<MediaAttachment> attachment) {
        this.attachment = attachment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcceptanceSiteConditions() {
        return acceptanceSiteConditions;
    }

    public void setAcceptanceSiteConditions(String acceptanceSiteConditions) {
        this.acceptanceSiteConditions = acceptanceSiteConditions;
    }

    public Date getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(Date acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public String getAcceptanceUserName() {
        return acceptanceUserName;
    }

    public void setAcceptanceUserName(String acceptanceUserName) {
        this.acceptanceUserName = acceptanceUserName;
    }
}
