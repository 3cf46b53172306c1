/*
 * Holds one measurement item with its sub-items and moves between Android components as a
 * Parcelable. writeToParcel writes the seven strings and then the children list. The Parcel
 * constructor reads them back in that same order. CREATOR rebuilds each item, both for Android and
 * for createTypedArrayList, so every level of the tree goes through the same path.
 */
package com.calmemex.common_data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A maintenance measurement item (工程计量): what is measured and in which unit, with the count a
 * record enters for one disease. The server sends the items as a tree through children.
 */
public class MtcMeasurement implements Parcelable {

    private String id;
    private String parentId;
    private String code;
    private String name;
    private String unit;        //计量单位
    private String count;       //数量，文本形式
    private String diseaseId;   //所属病害
    /**
     * Children may be null: writeTypedList then writes a -1 length, and createTypedArrayList turns
     * it back into null, not an empty list.
     */
    private List<MtcMeasurement> children;

    public MtcMeasurement() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected MtcMeasurement(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        code = in.readString();
        name = in.readString();
        unit = in.readString();
        count = in.readString();
        diseaseId = in.readString();
        // Rebuilds each child through CREATOR, one level of the tree at a time. A new field must
        // be read and written at the same position in both methods, or every later value is read
        // into the wrong field.
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(count);
        dest.writeString(diseaseId);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        // 0 because the parcelled contents are strings and nested items, with no file descriptors.
        return 0;
    }

    /**
     * Android finds this through its exact name CREATOR as a public static field; the constructor
     * above and writeToParcel must stay in step with it.
     */
    public static final Creator<MtcMeasurement> CREATOR = new Creator<MtcMeasurement>() {
        @Override
        public MtcMeasurement createFromParcel(Parcel in) {
            return new MtcMeasurement(in);
        }

        @Override
        public MtcMeasurement[] newArray(int size) {
            return new MtcMeasurement[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public List<MtcMeasurement> getChildren() {
        return children;
    }

    public void setChildren(List<MtcMeasurement> children) {
        this.children = children;
    }
}
