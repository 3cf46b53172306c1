/*
 * Holds one row of an upload list: the slope and check identifiers, the stake range both as text
 * and as numbers, the side, the number of disease records, the check date, and three selection
 * flags. It is a plain bean with one getter and one setter per field and no checks, so any value,
 * including null strings, is stored as given.
 */
package com.calmemex.module_slope.app.vo;

import java.util.Date;

/**
 * One slope of a task in the upload list: what it holds locally and which parts are ticked for
 * upload (records, basic info, photos).
 */
public class UploadSlopeVO {
    private String slopeId;
    private String checkId;
    private String pegNoStart;
    private String pegNoEnd;
    /**
     * The numeric stake values sit beside the pegNo strings and are set separately, so nothing in
     * this class keeps the two forms matching; both doubles start at 0.0.
     */
    private double stakeStartD;
    private double stakeEndD;
    private String side;
    private int diseaseCount;
    private Date checkDate;
    /**
     * All three flags start false, so a new row is unselected for records, basic info and photos
     * until a setter turns one on.
     */
    private boolean check;
    private boolean slopeBaseCheck;
    private boolean slopePhotoCheck;

    public String getSlopeId() {
        return slopeId;
    }

    public void setSlopeId(String slopeId) {
        this.slopeId = slopeId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getPegNoStart() {
        return pegNoStart;
    }

    public void setPegNoStart(String pegNoStart) {
        this.pegNoStart = pegNoStart;
    }

    public String getPegNoEnd() {
        return pegNoEnd;
    }

    public void setPegNoEnd(String pegNoEnd) {
        this.pegNoEnd = pegNoEnd;
    }

    public double getStakeStartD() {
        return stakeStartD;
    }

    public void setStakeStartD(double stakeStartD) {
        this.stakeStartD = stakeStartD;
    }

    public double getStakeEndD() {
        return stakeEndD;
    }

    public void setStakeEndD(double stakeEndD) {
        this.stakeEndD = stakeEndD;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public int getDiseaseCount() {
        return diseaseCount;
    }

    public void setDiseaseCount(int diseaseCount) {
        this.diseaseCount = diseaseCount;
    }

    /**
     * Returns the same Date object that was stored, so calling setTime on it also changes this
     * row.
     */
    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSlopeBaseCheck() {
        return slopeBaseCheck;
    }

    public void setSlopeBaseCheck(boolean slopeBaseCheck) {
        this.slopeBaseCheck = slopeBaseCheck;
    }

    public boolean isSlopePhotoCheck() {
        return slopePhotoCheck;
    }

    public void setSlopePhotoCheck(boolean slopePhotoCheck) {
        this.slopePhotoCheck = slopePhotoCheck;
    }
}
