/*
 * Holds one structure entry of a task list, with its pile number, section, structure ids and name,
 * type, task id, timestamps, a status code and a distance, so it can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. Each nullable boxed field (isDeleted, structureType, status) travels as
 * a presence byte followed by the value only when that byte is 1.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 构造物列表人构造物Po
 */
public class OftenTaskStructurePo implements Parcelable {

    private String id;
    private String pileNo;
    private String sectionId;
    private String structureId;
    private String structureName;
    private Byte isDeleted;
    private Byte structureType;
    private String taskId;
    private String gmtCreate;
    private String gmtUpdate;
    private String sectionName;
    /**
     * Boxed, so it can be null when no status was set; getStatus hides that case from callers.
     */
    private Integer status; //0未开始1进行中-1已完成;


    /**
     * Not set by the 12-argument constructor, so it stays 0.0 until setDistance is called or a
     * Parcel supplies it.
     */
    private double distance;


    /**
     * Takes every field except distance, which keeps its default of 0.0.
     */
    public OftenTaskStructurePo(String id, String pileNo, String sectionId, String structureId, String structureName, Byte isDeleted, Byte structureType, String taskId, String gmtCreate, String gmtUpdate, String sectionName, Integer status) {
        this.id = id;
        this.pileNo = pileNo;
        this.sectionId = sectionId;
        this.structureId = structureId;
        this.structureName= structureName;
        this.isDeleted = isDeleted;
        this.structureType = structureType;
        this.taskId = taskId;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.sectionName = sectionName;
        this.status = status;
    }

    public OftenTaskStructurePo() {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getStructureName() {
        return structureName;
    }

    public Integer getStatus() {
        // A missing status reads as 0, so callers comparing the result never unbox null; an unset
        // status and an explicit 0 look the same here.
        if (status == null) {
            return 0;
        }
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Static accessor returning the same Creator instance as the CREATOR field.
     */
    public static Creator<OftenTaskStructurePo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one side without the other
     * shifts every later read. For example, if a null isDeleted writes only a 0 byte, this side
     * must then read no value byte, or structureType would be read from the wrong position.
     */
    protected OftenTaskStructurePo(Parcel in) {
        id = in.readString();
        pileNo = in.readString();
        sectionId = in.readString();
        structureId = in.readString();
        structureName = in.readString();
        // Presence marker: 0 means the sender had null, any other value means one more byte
        // follows with the real value.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readByte();
        }
        if (in.readByte() == 0) {
            structureType = null;
        } else {
            structureType = in.readByte();
        }
        taskId = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        sectionName = in.readString();
        // Same marker scheme, but the value after a non-zero marker is an int, not a byte.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // distance is a primitive, so it is always written and read with no marker.
        distance = in.readDouble();
    }

    /**
     * Write order defines the wire layout the Parcel constructor depends on. New fields must be
     * added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pileNo);
        dest.writeString(sectionId);
        dest.writeString(structureId);
        dest.writeString(structureName);
        // Writes 0 alone for null, or 1 followed by the byte value, so null survives the round
        // trip instead of failing on unboxing.
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isDeleted);
        }
        if (structureType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(structureType);
        }
        dest.writeString(taskId);
        dest.writeString(gmtCreate);
        dest.writeString(gmtUpdate);
        dest.writeString(sectionName);
        // Writes the raw status, not getStatus(), so a null status arrives as null, not 0.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeDouble(distance);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable classes need this static CREATOR field; it rebuilds objects through the Parcel
     * constructor.
     */
    public static final Creator<OftenTaskStructurePo> CREATOR = new Creator<OftenTaskStructurePo>() {
        @Override
        public OftenTaskStructurePo createFromParcel(Parcel in) {
            return new OftenTaskStructurePo(in);
        }

        @Override
        public OftenTaskStructurePo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new OftenTaskStructurePo[size];
        }
    };
}
