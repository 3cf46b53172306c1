/*
 * Carries one patrol log entry, with operator, plan, vehicle, weather, task times and mileages,
 * between Android components as a Parcelable. Every text field, including the times and mileages,
 * is a String copied as-is, while consumeTime, travelType and isDeleted are boxed numbers.
 * writeToParcel emits the sixteen strings in a fixed sequence followed by the three boxed values.
 * The protected Parcel constructor reads them back in that same sequence, and CREATOR is how the
 * framework reaches that constructor.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PatrolLog implements Parcelable{


    private String id;


    private String gmtCreate;


    private String gmtUpdate;


    private String operatorId;


    private String operatorName;


    /**
     * patrolType is a String here, unlike the Integer patrolType in PatrolRecordBundle, so values
     * do not pass between the two without conversion.
     */
    private String patrolType;


    private String planId;


    private String remark;


    private String taskEndTime;


    private String taskStartTime;


    /**
     * Mileages are text, so this class does no arithmetic or range checking on them.
     */
    private String endMileage;


    private String startMileage;


    private String navigationMileage;


    private String patrolMileage;


    private String vehicleId;


    private String weather;


    private Long consumeTime;


    private Integer travelType;

    /**
     * isDeleted is a nullable Byte; null, 0 and other values stay distinct through the parcel
     * because writeValue tags the type.
     */
    private Byte isDeleted;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(String patrolType) {
        this.patrolType = patrolType;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(String endMileage) {
        this.endMileage = endMileage;
    }

    public String getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(String startMileage) {
        this.startMileage = startMileage;
    }

    public String getNavigationMileage() {
        return navigationMileage;
    }

    public void setNavigationMileage(String navigationMileage) {
        this.navigationMileage = navigationMileage;
    }

    public String getPatrolMileage() {
        return patrolMileage;
    }

    public void setPatrolMileage(String patrolMileage) {
        this.patrolMileage = patrolMileage;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public Long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(Long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public Integer getTravelType() {
        return travelType;
    }

    public void setTravelType(Integer travelType) {
        this.travelType = travelType;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first sixteen entries use writeString, which accepts null, so any text field may be
        // unset.
        dest.writeString(this.id);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtUpdate);
        dest.writeString(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeString(this.patrolType);
        dest.writeString(this.planId);
        dest.writeString(this.remark);
        // End time goes before start time, matching the reader; keep both sides in step if this
        // order changes, since two swapped strings would not fail but would silently exchange
        // values.
        dest.writeString(this.taskEndTime);
        dest.writeString(this.taskStartTime);
        dest.writeString(this.endMileage);
        dest.writeString(this.startMileage);
        dest.writeString(this.navigationMileage);
        dest.writeString(this.patrolMileage);
        dest.writeString(this.vehicleId);
        dest.writeString(this.weather);
        // writeValue stores a type tag with each boxed value, which lets null survive the round
        // trip instead of turning into zero.
        dest.writeValue(this.consumeTime);
        dest.writeValue(this.travelType);
        dest.writeValue(this.isDeleted);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public PatrolLog() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. Each readValue result is cast, so a
     * reordering of the boxed values throws ClassCastException, and a reordering of the strings
     * silently swaps fields.
     */
    protected PatrolLog(Parcel in) {
        this.id = in.readString();
        this.gmtCreate = in.readString();
        this.gmtUpdate = in.readString();
        this.operatorId = in.readString();
        this.operatorName = in.readString();
        this.patrolType = in.readString();
        this.planId = in.readString();
        this.remark = in.readString();
        this.taskEndTime = in.readString();
        this.taskStartTime = in.readString();
        this.endMileage = in.readString();
        this.startMileage = in.readString();
        this.navigationMileage = in.readString();
        this.patrolMileage = in.readString();
        this.vehicleId = in.readString();
        this.weather = in.readString();
        this.consumeTime = (Long) in.readValue(Long.class.getClassLoader());
        this.travelType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDeleted = (Byte) in.readValue(Byte.class.getClassLoader());
    }

    /**
     * The framework looks up this public static field by the name CREATOR when unparcelling, so
     * the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PatrolLog> CREATOR = new Parcelable.Creator<PatrolLog>() {
        @Override
        public PatrolLog createFromParcel(Parcel source) {
            return new PatrolLog(source);
        }

        @Override
        public PatrolLog[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PatrolLog[size];
        }
    };
}
