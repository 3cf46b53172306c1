/*
 * Holds one measured value of a disease record, with the parameter's id, code, name and unit
 * carried on the same row alongside audit columns. It implements Android's Parcelable so it can be
 * written to a Parcel: writeToParcel puts the fields down in a fixed order and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Strings go through
 * writeString and readString, which carry null, while the one Byte field is written behind a
 * presence flag so a null value survives the round trip.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病害记录的计量值: the value of one measure parameter on one disease record.
 */
public class RcTunnelDiseaseRecordAttribute implements Parcelable {

    private String id;                                      // ID
    private String taskStructId;                            // 任务结构物ID
    private String recordId;                                // 病害记录ID
    private String attributeId;                             // 计量参数ID
    private String attributeCode;                           // 计量参数编码
    private String attributeName;                           // 计量参数名称
    /**
     * Text as entered, so "0.25" is stored as the string; numeric use needs a parse, which fails
     * on an empty or non-numeric entry.
     */
    private String attributeValue;                          // 计量值
    private String attributeUnit;                           // 单位
    private String gmtCreate;                               // 创建时间
    private String createBy;                                // 创建人
    private String createUnitBy;                            // 创建单位
    /**
     * The only field that is not a String, and the only one that needs explicit null handling when
     * parcelled.
     */
    private Byte isDeleted;                                 // 是否删除

    public RcTunnelDiseaseRecordAttribute() {
    }

    public RcTunnelDiseaseRecordAttribute(String id, String taskStructId, String recordId, String attributeId, String attributeCode, String attributeName, String attributeValue, String attributeUnit, String gmtCreate, String createBy, String createUnitBy, Byte isDeleted) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.recordId = recordId;
        this.attributeId = attributeId;
        this.attributeCode = attributeCode;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.attributeUnit = attributeUnit;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getAttributeUnit() {
        return attributeUnit;
    }

    public void setAttributeUnit(String attributeUnit) {
        this.attributeUnit = attributeUnit;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Must read exactly what writeToParcel wrote: eleven strings, then a flag byte and, when the
     * flag is non-zero, a value byte. A field added to only one of the two methods shifts every
     * later read.
     */
    protected RcTunnelDiseaseRecordAttribute(Parcel in) {
        id = in.readString();
        taskStructId = in.readString();
        recordId = in.readString();
        attributeId = in.readString();
        attributeCode = in.readString();
        attributeName = in.readString();
        attributeValue = in.readString();
        attributeUnit = in.readString();
        gmtCreate = in.readString();
        createBy = in.readString();
        createUnitBy = in.readString();
        // The first readByte is the presence flag; only when it is non-zero is a second byte read
        // as the value. For isDeleted of 1 the parcel holds 1 then 1 and this yields 1; for null
        // it holds a single 0, giving null without consuming another byte.
        isDeleted = in.readByte() == 0 ? null : in.readByte();
    }

    /**
     * Android rebuilds parcelled objects through this public static field, which it looks up by
     * the exact name CREATOR.
     */
    public static final Creator<RcTunnelDiseaseRecordAttribute> CREATOR = new Creator<RcTunnelDiseaseRecordAttribute>() {
        @Override
        public RcTunnelDiseaseRecordAttribute createFromParcel(Parcel in) {
            return new RcTunnelDiseaseRecordAttribute(in);
        }

        @Override
        public RcTunnelDiseaseRecordAttribute[] newArray(int size) {
            // Only sizes the array; every element is null until filled.
            return new RcTunnelDiseaseRecordAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(taskStructId);
        dest.writeString(recordId);
        dest.writeString(attributeId);
        dest.writeString(attributeCode);
        dest.writeString(attributeName);
        dest.writeString(attributeValue);
        dest.writeString(attributeUnit);
        dest.writeString(gmtCreate);
        dest.writeString(createBy);
        dest.writeString(createUnitBy);
        // A single 0 byte marks null; otherwise a 1 byte precedes the value, and the Parcel
        // constructor reads that same layout.
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isDeleted);
        }
    }

}
