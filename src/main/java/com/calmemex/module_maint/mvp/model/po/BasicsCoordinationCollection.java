/*
 * Holds one stake position record with its coordinates and passes it between Android components as
 * a Parcelable. The Parcel constructor reads the fields in the same order writeToParcel writes
 * them: fourteen scalar fields followed by stakeTypeList. The two methods must therefore change
 * together. Unlike the field-taking constructor, the parcel round trip also carries stakeTypeList,
 * the BasicParam list kept alongside the record.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import java.util.List;

/**
 * One collected pile position (登桩点) of a structure: stake type and number with its coordinates;
 * associateId is the BasicsCoordinationCollectionAssociate it belongs to.
 */
public class BasicsCoordinationCollection implements Parcelable {

    private String id;
    private String associateId;
    private String stakeType;
    /**
     * Kept as its own field next to stakeType, so changing stakeType through its setter does not
     * update this text.
     */
    private String stakeTypeDes;
    private String stakeNo;
    private String stakeNum;
    /**
     * Longitude and latitude are Strings, so no range or number format is enforced here. A caller
     * that plots or compares them must parse them and handle null or malformed text.
     */
    private String lng;
    private String lat;
    private String description;
    /**
     * The only boxed number. It travels through writeValue and readValue, so a null flag comes
     * back as null, not 0.
     */
    private Integer isDeleted;
    private String gmtCreate;
    private String createBy;
    private String createUnitBy;
    private String tenantId;
    /**
     * Neither public constructor sets it, so it is null until setStakeTypeList is called or the
     * object is rebuilt from a parcel.
     */
    private List<BasicParam> stakeTypeList;

    public BasicsCoordinationCollection(String id, String associateId, String stakeType, String stakeTypeDes, String stakeNo, String stakeNum, String lng, String lat, String description, Integer isDeleted, String gmtCreate, String createBy, String createUnitBy, String tenantId) {
        this.id = id;
        this.associateId = associateId;
        this.stakeType = stakeType;
        this.stakeTypeDes = stakeTypeDes;
        this.stakeNo = stakeNo;
        this.stakeNum = stakeNum;
        this.lng = lng;
        this.lat = lat;
        this.description = description;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.tenantId = tenantId;
    }

    public BasicsCoordinationCollection() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssociateId() {
        return associateId;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public String getStakeType() {
        return stakeType;
    }

    public void setStakeType(String stakeType) {
        this.stakeType = stakeType;
    }

    public String getStakeTypeDes() {
        return stakeTypeDes;
    }

    public void setStakeTypeDes(String stakeTypeDes) {
        this.stakeTypeDes = stakeTypeDes;
    }

    public String getStakeNo() {
        return stakeNo;
    }

    public void setStakeNo(String stakeNo) {
        this.stakeNo = stakeNo;
    }

    public String getStakeNum() {
        return stakeNum;
    }

    public void setStakeNum(String stakeNum) {
        this.stakeNum = stakeNum;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<BasicParam> getStakeTypeList() {
        return stakeTypeList;
    }

    public void setStakeTypeList(List<BasicParam> stakeTypeList) {
        this.stakeTypeList = stakeTypeList;
    }

    /**
     * Each readString pairs with the writeString at the same position. Inserting a field in only
     * one of the two methods shifts every later value into the wrong field.
     */
    protected BasicsCoordinationCollection(Parcel in) {
        id = in.readString();
        associateId = in.readString();
        stakeType = in.readString();
        stakeTypeDes = in.readString();
        stakeNo = in.readString();
        stakeNum = in.readString();
        lng = in.readString();
        lat = in.readString();
        description = in.readString();
        isDeleted = (Integer) in.readValue(Integer.class.getClassLoader());
        gmtCreate = in.readString();
        createBy = in.readString();
        createUnitBy = in.readString();
        tenantId = in.readString();
        // Needs BasicParam.CREATOR to rebuild each element. A list written as null comes back as
        // null, and an empty list comes back as an empty ArrayList.
        stakeTypeList = in.createTypedArrayList(BasicParam.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(associateId);
        dest.writeString(stakeType);
        dest.writeString(stakeTypeDes);
        dest.writeString(stakeNo);
        dest.writeString(stakeNum);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(description);
        dest.writeValue(isDeleted);
        dest.writeString(gmtCreate);
        dest.writeString(createBy);
        dest.writeString(createUnitBy);
        dest.writeString(tenantId);
        // Written last, after tenantId, to match its place in the reader; BasicParam must itself
        // be Parcelable for this call.
        dest.writeTypedList(stakeTypeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this exact field name, because the framework looks it up to
     * recreate instances.
     */
    public static final Creator<BasicsCoordinationCollection> CREATOR = new Creator<BasicsCoordinationCollection>() {
        @Override
        public BasicsCoordinationCollection createFromParcel(Parcel in) {
            return new BasicsCoordinationCollection(in);
        }

        @Override
        public BasicsCoordinationCollection[] newArray(int size) {
            return new BasicsCoordinationCollection[size];
        }
    };
}
