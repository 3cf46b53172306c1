/*
 * Carries five SysUnitPo unit records and a remark string between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel holds values in sequence with no names. JsonUtils turns each SysUnitPo into a
 * string and back, so SysUnitPo itself does not need to be Parcelable.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.commonsdk.utils.JsonUtils;

/**
 * The five SysUnitPo fields cross a Parcel as JSON, followed by remark.
 */
public class BasicEditUnitInfo implements Parcelable {

    private SysUnitPo tubMaintUnit;
    private SysUnitPo buildUnit;
    private SysUnitPo designUnit;
    private SysUnitPo constructionUnit;
    private SysUnitPo supervisorUnit;

    private String remark;

    /**
     * Leaves all six fields null, and callers fill them through the setters.
     */
    public BasicEditUnitInfo(){

    }

    /**
     * Reads the six strings in exactly the order writeToParcel wrote them. All five units share
     * the type SysUnitPo, so swapping two lines here or there would put one unit's data into
     * another field without any error.
     */
    protected BasicEditUnitInfo(Parcel in) {
        tubMaintUnit = JsonUtils.getModel(in.readString(), SysUnitPo.class);
        buildUnit = JsonUtils.getModel(in.readString(), SysUnitPo.class);
        designUnit = JsonUtils.getModel(in.readString(), SysUnitPo.class);
        constructionUnit = JsonUtils.getModel(in.readString(), SysUnitPo.class);
        supervisorUnit = JsonUtils.getModel(in.readString(), SysUnitPo.class);
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonUtils.toJson(tubMaintUnit));
        dest.writeString(JsonUtils.toJson(buildUnit));
        dest.writeString(JsonUtils.toJson(designUnit));
        dest.writeString(JsonUtils.toJson(constructionUnit));
        dest.writeString(JsonUtils.toJson(supervisorUnit));
        // remark is written as-is rather than through JsonUtils, and it comes last to match the
        // constructor's final read.
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Creator<BasicEditUnitInfo> CREATOR = new Creator<BasicEditUnitInfo>() {
        @Override
        public BasicEditUnitInfo createFromParcel(Parcel in) {
            return new BasicEditUnitInfo(in);
        }

        @Override
        public BasicEditUnitInfo[] newArray(int size) {
            return new BasicEditUnitInfo[size];
        }
    };

    public SysUnitPo getTubMaintUnit() {
        return tubMaintUnit;
    }

    public void setTubMaintUnit(SysUnitPo tubMaintUnit) {
        this.tubMaintUnit = tubMaintUnit;
    }

    public SysUnitPo getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(SysUnitPo buildUnit) {
        this.buildUnit = buildUnit;
    }

    public SysUnitPo getDesignUnit() {
        return designUnit;
    }

    public void setDesignUnit(SysUnitPo designUnit) {
        this.designUnit = designUnit;
    }

    public SysUnitPo getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(SysUnitPo constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public SysUnitPo getSupervisorUnit() {
        return supervisorUnit;
    }

    public void setSupervisorUnit(SysUnitPo supervisorUnit) {
        this.supervisorUnit = supervisorUnit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public static Creator<BasicEditUnitInfo> getCREATOR() {
        return CREATOR;
    }
}
