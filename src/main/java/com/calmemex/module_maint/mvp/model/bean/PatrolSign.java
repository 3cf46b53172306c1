/*
 * Request body for signing in to a patrol, built through setters. Of its fields, only patrolIds
 * and vehicleId can be read back.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

/**
 * Sign-in (签到) of a patrol: the plan, the inspectors (patrolIds) and, for a vehicle patrol
 * (travelType 1), the vehicle and start mileage; weather is the cached AMap weather as JSON.
 */
public class PatrolSign {

    private String planId;
    private String projectId;
    /**
     * Boxed, so an unset patrol type or travel type stays null rather than 0.
     */
    private Integer patrolType;
    private Integer travelType;
    private List<String> patrolIds;
    /**
     * Filled only for a vehicle patrol; startMileage is text, so no number format is enforced
     * here.
     */
    private String vehicleId;
    private String startMileage;
    private String weather;
    private String remark;
    /**
     * The operator id and name are set by the caller, apart from the inspectors listed in
     * patrolIds.
     */
    private String operatorId;
    private String operatorName;

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }

    public void setTravelType(Integer travelType) {
        this.travelType = travelType;
    }

    public List<String> getPatrolIds() {
        return patrolIds;
    }

    /**
     * Stores the caller's list by reference, so later changes to it change this sign-in too.
     */
    public void setPatrolIds(List<String> patrolIds) {
        this.patrolIds = patrolIds;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setStartMileage(String startMileage) {
        this.startMileage = startMileage;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
