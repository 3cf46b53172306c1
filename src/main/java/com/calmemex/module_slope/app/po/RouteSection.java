package com.calmemex.module_slope.app.po;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.Date;

/**
 * <p/>
 * 描述：{路段实体类}
 */
@Entity
public class RouteSection {
    @Id
    private String sectionId;
    private String lineId;
    private String sectionName;
    private String sectionNo;

    /**
     * 等级
     */
    private String roadLevel;
    /**
     * 类型
     */
    private String roadType;

    private String projectId;
    /**
     * 建设日期
     */
    private Long buildDate;

    /**
     * 维护日期
     */
    private Long maintainDate;

    /**
     * 管理单位
     */
    private String maintenanceDepart;

    /**
     * 路幅宽度
     */
    private Float roadWidth;

    /***
     * 路面结构
     */
    private String roadStructure;

    /**
     * 起点桩号
     */
    private Long pegNoStart;
    private Long pegNoEnd;
    private String sectionStatus;

    /**
     * 所属线路路段gps数据
     */
    private String sectionGps;
    private Date createDate;
    private Date updateDate;

    @Transient
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Generated(hash = 1196168088)
    public RouteSection(String sectionId, String lineId, String sectionName, String sectionNo, String roadLevel,
            String roadType, String projectId, Long buildDate, Long maintainDate, String maintenanceDepart,
            Float roadWidth, String roadStructure, Long pegNoStart, Long pegNoEnd, String sectionStatus,
            String sectionGps, Date createDate, Date updateDate) {
        this.sectionId = sectionId;
        this.lineId = lineId;
        this.sectionName = sectionName;
        this.sectionNo = sectionNo;
        this.roadLevel = roadLevel;
        this.roadType = roadType;
        this.projectId = projectId;
        this.buildDate = buildDate;
        this.maintainDate = maintainDate;
        this.maintenanceDepart = maintenanceDepart;
        this.roadWidth = roadWidth;
        this.roadStructure = roadStructure;
        this.pegNoStart = pegNoStart;
        this.pegNoEnd = pegNoEnd;
        this.sectionStatus = sectionStatus;
        this.sectionGps = sectionGps;
        this.createDate = createDate;
        this.updateDate = updateDate;
    }

    @Generated(hash = 886701675)
    public RouteSection() {
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getRoadLevel() {
        return roadLevel;
    }

    public void setRoadLevel(String roadLevel) {
        this.roadLevel = roadLevel;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Long getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(Long buildDate) {
        this.buildDate = buildDate;
    }

    public Long getMaintainDate() {
        return maintainDate;
    }

    public void setMaintainDate(Long maintainDate) {
        this.maintainDate = maintainDate;
    }

    public String getMaintenanceDepart() {
        return maintenanceDepart;
    }

    public void setMaintenanceDepart(String maintenanceDepart) {
        this.maintenanceDepart = maintenanceDepart;
    }

    public Float getRoadWidth() {
        return roadWidth;
    }

    public void setRoadWidth(Float roadWidth) {
        this.roadWidth = roadWidth;
    }

    public String getRoadStructure() {
        return roadStructure;
    }

    public void setRoadStructure(String roadStructure) {
        this.roadStructure = roadStructure;
    }

    public Long getPegNoStart() {
        return pegNoStart;
    }

    public void setPegNoStart(Long pegNoStart) {
        this.pegNoStart = pegNoStart;
    }

    public Long getPegNoEnd() {
        return pegNoEnd;
    }

    public void setPegNoEnd(Long pegNoEnd) {
        this.pegNoEnd = pegNoEnd;
    }

    public String getSectionStatus() {
        return sectionStatus;
    }

    public void setSectionStatus(String sectionStatus) {
        this.sectionStatus = sectionStatus;
    }

    public String getSectionGps() {
        return sectionGps;
    }

    public void setSectionGps(String sectionGps) {
        this.sectionGps = sectionGps;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
