package com.calmemex.module_slope.app.po;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.Date;

/**
 * <p/>
 * 描述：{下载边坡item}
 */

@Entity
public class DownloadSlopeVO {
    @Id
    private String checkId;
    private String slopeId;
    private String stakeStartT;
    private double stakeStartD;
    private String stakeEndT;
    private double stakeEndD;
    private String side;
    private String sideName;
    private Integer diseaseCount;
    private Date checkDate;
    private String projectId;

    @Transient
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Generated(hash = 1104395393)
    public DownloadSlopeVO(String checkId, String slopeId, String stakeStartT, double stakeStartD, String stakeEndT,
            double stakeEndD, String side, String sideName, Integer diseaseCount, Date checkDate, String projectId) {
        this.checkId = checkId;
        this.slopeId = slopeId;
        this.stakeStartT = stakeStartT;
        this.stakeStartD = stakeStartD;
        this.stakeEndT = stakeEndT;
        this.stakeEndD = stakeEndD;
        this.side = side;
        this.sideName = sideName;
        this.diseaseCount = diseaseCount;
        this.checkDate = checkDate;
        this.projectId = projectId;
    }

    @Generated(hash = 1343333687)
    public DownloadSlopeVO() {
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getSlopeId() {
        return slopeId;
    }

    public void setSlopeId(String slopeId) {
        this.slopeId = slopeId;
    }

    public String getStakeStartT() {
        return stakeStartT;
    }

    public void setStakeStartT(String stakeStartT) {
        this.stakeStartT = stakeStartT;
    }

    public double getStakeStartD() {
        return stakeStartD;
    }

    public void setStakeStartD(double stakeStartD) {
        this.stakeStartD = stakeStartD;
    }

    public String getStakeEndT() {
        return stakeEndT;
    }

    public void setStakeEndT(String stakeEndT) {
        this.stakeEndT = stakeEndT;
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

    public String getSideName() {
        return sideName;
    }

    public void setSideName(String sideName) {
        this.sideName = sideName;
    }

    public Integer getDiseaseCount() {
        return diseaseCount;
    }

    public void setDiseaseCount(Integer diseaseCount) {
        this.diseaseCount = diseaseCount;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
