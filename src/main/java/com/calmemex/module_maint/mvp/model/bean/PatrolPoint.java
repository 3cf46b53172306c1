/*
 * Describes one patrol point: a structure placed on a route and section, with coordinates, pile
 * number, order and attached media. It passes between Android components as a Parcelable. getTitle
 * builds a display label from the section name, a description looked up from CStructure by
 * structureType, and the structure name. writeToParcel groups fields by kind: sixteen strings,
 * then the attachment list, then three Integers and four Bytes, which differs from declaration
 * order. The protected Parcel constructor must read in that same grouped order, and CREATOR is the
 * framework's way into it.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

public class PatrolPoint implements Parcelable {
    private String id;


    private String directionDes;


    private Byte flag;


    private String gmtCreate;


    private String gmtUpdate;


    /**
     * lat, lng and the combined longitudeLatitude are separate strings; nothing in this class
     * parses them or keeps them consistent with each other.
     */
    private String lat;


    private String lng;


    private String longitudeLatitude;


    private String pileNo;


    private Integer pileDirection;


    private Integer pointOrder;


    private String remark;


    private String routeId;


    private String routeName;


    private String sectionId;


    private String sectionName;


    private String structureDes;


    private String structureId;


    private String structureName;


    /**
     * structureType is passed to CStructure.getDes in getTitle, so its value decides the middle
     * part of the title.
     */
    private Byte structureType;

    private Byte isDeleted;

    /**
     * Elements must be MediaAttachment objects that can be parcelled, since the list travels with
     * writeTypedList and comes back through MediaAttachment.CREATOR.
     */
    private List<MediaAttachment> sysAttachment;

    private Integer version;

    private Byte status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDirectionDes() {
        return directionDes;
    }

    public void setDirectionDes(String directionDes) {
        this.directionDes = directionDes;
    }

    public Byte getFlag() {
        return flag;
    }

    public void setFlag(Byte flag) {
        this.flag = flag;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLongitudeLatitude() {
        return longitudeLatitude;
    }

    public void setLongitudeLatitude(String longitudeLatitude) {
        this.longitudeLatitude = longitudeLatitude;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getStructureDes() {
        return structureDes;
    }

    public void setStructureDes(String structureDes) {
        this.structureDes = structureDes;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this point.
     */
    public List<MediaAttachment> getSysAttachment() {
        return sysAttachment;
    }

    public void setSysAttachment(List<MediaAttachment> sysAttachment) {
        this.sysAttachment = sysAttachment;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getPileDirection() {
        return pileDirection;
    }

    public void setPileDirection(Integer pileDirection) {
        this.pileDirection = pileDirection;
    }

    public Integer getPointOrder() {
        return pointOrder;
    }

    public void setPointOrder(Integer pointOrder) {
        this.pointOrder = pointOrder;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Builds the section name, then a dash and the CStructure description, then a dash and the
     * structure name only when it is non-null. A null section name becomes empty but its dash
     * stays: sectionName null with structureName "A" gives "-" + description + "-A", while
     * sectionName "S1" with no structure name gives "S1-" + description. An empty, non-null
     * structure name still adds a trailing dash. getDes is called for every title, whatever
     * structureType holds.
     */
    public String getTitle(){
        return (sectionName ==null ?"" : sectionName) + "-" + CStructure.getDes(structureType)
                + (getStructureName() == null ? "" : "-" + getStructureName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen strings come first; writeString accepts null, so unset text fields round-trip as
        // null.
        dest.writeString(this.id);
        dest.writeString(this.directionDes);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtUpdate);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.longitudeLatitude);
        dest.writeString(this.pileNo);
        dest.writeString(this.remark);
        dest.writeString(this.routeId);
        dest.writeString(this.routeName);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.structureDes);
        dest.writeString(this.structureId);
        dest.writeString(this.structureName);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so null and empty lists stay distinct.
        dest.writeTypedList(this.sysAttachment);
        // Boxed numbers go through writeValue, which tags each value with its type so that null
        // comes back as null.
        dest.writeValue(this.pileDirection);
        dest.writeValue(this.pointOrder);
        dest.writeValue(this.version);
        dest.writeValue(this.structureType);
        dest.writeValue(this.flag);
        dest.writeValue(this.isDeleted);
        dest.writeValue(this.status);
    }

    /**
     * Leaves every field null, including the attachment list, which then parcels as null.
     */
    public PatrolPoint() {
    }

    /**
     * Reads in the grouped write order, not the declaration order. Each readValue result is cast,
     * so a mismatch with writeToParcel throws ClassCastException when unparcelling.
     */
    protected PatrolPoint(Parcel in) {
        this.id = in.readString();
        this.directionDes = in.readString();
        this.gmtCreate = in.readString();
        this.gmtUpdate = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.longitudeLatitude = in.readString();
        this.pileNo = in.readString();
        this.remark = in.readString();
        this.routeId = in.readString();
        this.routeName = in.readString();
        this.sectionId = in.readString();
        this.sectionName = in.readString();
        this.structureDes = in.readString();
        this.structureId = in.readString();
        this.structureName = in.readString();
        // Builds a new ArrayList from the parcel rather than reusing the sender's list instance.
        this.sysAttachment = in.createTypedArrayList(MediaAttachment.CREATOR);
        this.pileDirection = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pointOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.version = (Integer) in.readValue(Integer.class.getClassLoader());
        this.structureType = (Byte) in.readValue(Byte.class.getClassLoader());
        this.flag = (Byte) in.readValue(Byte.class.getClassLoader());
        this.isDeleted = (Byte) in.readValue(Byte.class.getClassLoader());
        this.status = (Byte) in.readValue(Byte.class.getClassLoader());
    }

    public static final Parcelable.Creator<PatrolPoint> CREATOR = new Parcelable.Creator<PatrolPoint>() {
        @Override
        public PatrolPoint createFromParcel(Parcel source) {
            return new PatrolPoint(source);
        }

        @Override
        public PatrolPoint[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PatrolPoint[size];
        }
    };
}
