/*
 * Groups the identifiers and settings for one patrol record: task, project, result and record ids,
 * patrol type and direction, an optional PatrolPoint, a read-only switch, a source code and a list
 * of PatrolSectionSimple entries. It is Parcelable, nesting PatrolPoint through writeParcelable
 * and the section list through writeTypedList, so both of those types must parcel consistently
 * too. The int constants give five distinct codes, 1 through 5.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PatrolRecordBundle implements Parcelable {

    public static final int PATROL_POINT = 1;
    public static final int HISTORY_DIS = 2; //历史病害
    public static final int REPORT = 3;//上报
    public static final int DECISION = 4;//决策审批
    public static final int COPY = 5;

    private String taskId;
    private String projectId;
    private String resultId;
    private String recordId;
    private Integer patrolType;
    private Integer direction;
    private PatrolPoint patrolPoint;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the boxed fields
     * around it.
     */
    private boolean isReadOnly;
    private Integer source;
    private List<PatrolSectionSimple> sectionList;


    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }


    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public PatrolPoint getPatrolPoint() {
        return patrolPoint;
    }

    public void setPatrolPoint(PatrolPoint patrolPoint) {
        this.patrolPoint = patrolPoint;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public List<PatrolSectionSimple> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<PatrolSectionSimple> sectionList) {
        this.sectionList = sectionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeString(this.projectId);
        // recordId is written before resultId, the reverse of declaration order, and the Parcel
        // constructor reads them the same way. Because both are strings, a mismatch would silently
        // swap them rather than fail.
        dest.writeString(this.recordId);
        dest.writeString(this.resultId);
        dest.writeValue(this.patrolType);
        dest.writeValue(this.direction);
        // writeParcelable records the class name ahead of the data, so a null patrolPoint is
        // allowed and reads back as null.
        dest.writeParcelable(this.patrolPoint, flags);
        dest.writeTypedList(this.sectionList);
        // The flag is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isReadOnly ? (byte) 1 : (byte) 0);
        dest.writeValue(this.source);
    }

    public PatrolRecordBundle() {
    }

    protected PatrolRecordBundle(Parcel in) {
        this.taskId = in.readString();
        this.projectId = in.readString();
        this.recordId = in.readString();
        this.resultId = in.readString();
        this.patrolType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.direction = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses PatrolPoint's class loader to resolve the stored class name; a null point comes
        // back as null.
        this.patrolPoint = in.readParcelable(PatrolPoint.class.getClassLoader());
        // A null sectionList stays null, and an empty one comes back as an empty ArrayList.
        this.sectionList = in.createTypedArrayList(PatrolSectionSimple.CREATOR);
        this.isReadOnly = in.readByte() != 0;
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<PatrolRecordBundle> CREATOR = new Creator<PatrolRecordBundle>() {
        @Override
        public PatrolRecordBundle createFromParcel(Parcel source) {
            return new PatrolRecordBundle(source);
        }

        @Override
        public PatrolRecordBundle[] newArray(int size) {
            return new PatrolRecordBundle[size];
        }
    };
}
