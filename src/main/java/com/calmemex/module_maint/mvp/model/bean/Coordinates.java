/*
 * Holds one stake-position record for a route: ids for route, section, structure and reference
 * unit, coordinates, stake number, status, distance and attached media. Plain getters and setters
 * carry the data, and several string getters turn null into an empty string. Identity rests on id
 * alone, in both equals and hashCode. The object moves between Android components through Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order and the same write/read
 * call for each field.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

//桩号位置
public class Coordinates implements Parcelable {

  /**
   * The sole key for equals and hashCode: two instances with the same id count as the same point
   * even when every other field differs.
   */
  private String id; //: "42",
  private java.lang.Integer direction; //: 0,
  private String lat; //: "120.28622",
  private String lng; //: "120.28622",
  private java.lang.Integer pointType; //: 1,
  private String refUnitId; //: "41",
  private String remark; //: "格拉丁方",   //平面坐标的name
  private String routeId; //: "2",
  private String sectionId; //: "3",

  private String stakeNo; //: "K5+260",//平面坐标的code

  private String structureId; //: "41",
  private java.lang.Byte structureType; //: 1,

  private String structureName;
  private String sectionName;

  private List<MediaAttachment> attachmentVos; //缺陷的附件

  private int status;

  private java.lang.Double distance;

  /**
   * Public and without accessors, yet it still travels through the parcel as the last byte
   * written, 1 for true and 0 for false.
   */
  public boolean isXPoint; //是否在路线的水平位置

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public java.lang.Integer getDirection() {
    return direction;
  }

  public void setDirection(java.lang.Integer direction) {
    this.direction = direction;
  }

  /**
   * Null comes back as an empty string, so callers can compare or concatenate without a null
   * check. The same holds for lng, remark, stakeNo, structureName and sectionName, while the other
   * string getters return null as stored.
   */
  public String getLat() {
    return lat == null ? "" : lat;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public String getLng() {
    return lng == null ? "" : lng;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public java.lang.Integer getPointType() {
    return pointType;
  }

  public void setPointType(java.lang.Integer pointType) {
    this.pointType = pointType;
  }

  public String getRefUnitId() {
    return refUnitId;
  }

  public void setRefUnitId(String refUnitId) {
    this.refUnitId = refUnitId;
  }

  public String getRemark() {
    return remark == null ? "" : remark;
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

  public String getSectionId() {
    return sectionId;
  }

  public void setSectionId(String sectionId) {
    this.sectionId = sectionId;
  }

  public String getStakeNo() {
    return stakeNo == null ? "" : stakeNo;
  }

  public void setStakeNo(String stakeNo) {
    this.stakeNo = stakeNo;
  }

  public String getStructureId() {
    return structureId;
  }

  public void setStructureId(String structureId) {
    this.structureId = structureId;
  }

  public java.lang.Byte getStructureType() {
    return structureType;
  }

  public void setStructureType(java.lang.Byte structureType) {
    this.structureType = structureType;
  }

  public List<MediaAttachment> getAttachmentVos() {
    return attachmentVos;
  }

  public void setAttachmentVos(List<MediaAttachment> attachmentVos) {
    this.attachmentVos = attachmentVos;
  }

  //获取结构物类型中文
  public String getStructTypeDes() {
    // The raw Byte is passed on unchanged, so a null structureType reaches CProfession.getDes as
    // null, and the text returned is decided there.
    return CProfession.getDes(getStructureType());
  }

  public String getStructureName() {
    return structureName == null ? "" : structureName;
  }

  public void setStructureName(String structureName) {
    this.structureName = structureName;
  }

  public String getSectionName() {
    return sectionName == null ? "" : sectionName;
  }

  public void setSectionName(String sectionName) {
    this.sectionName = sectionName;
  }

  public java.lang.Double getDistance() {
    return distance;
  }

  public void setDistance(java.lang.Double distance) {
    this.distance = distance;
  }

  public int getStatus() {
    return status;
  }

  /**
   * The Integer argument is unboxed into the int field, so passing null throws
   * NullPointerException. A status that was never set reads as 0.
   */
  public void setStatus(Integer status) {
    this.status = status;
  }

  public Coordinates() {
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Coordinates)) {
      return false;
    }
    Coordinates coordinates = (Coordinates) obj;
    // Only id is compared, through ObjectUtils.equals. hashCode below hashes that same single
    // field, so the two agree when instances are used as set members or map keys.
    return ObjectUtils.equals(id, coordinates.getId());
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0.
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each write here has a matching read in Coordinates(Parcel) at the same position. Boxed
    // numbers go through writeValue, which tags the type, so a null Integer, Byte or Double
    // survives the round trip. A new field must be added at the same position on both sides.
    dest.writeString(this.id);
    dest.writeValue(this.direction);
    dest.writeString(this.lat);
    dest.writeString(this.lng);
    dest.writeValue(this.pointType);
    dest.writeString(this.refUnitId);
    dest.writeString(this.remark);
    dest.writeString(this.routeId);
    dest.writeString(this.sectionId);
    dest.writeString(this.stakeNo);
    dest.writeString(this.structureId);
    dest.writeValue(this.structureType);
    dest.writeList(this.attachmentVos);
    // Status is a primitive int, so writeInt needs no null marker, unlike the boxed fields around
    // it.
    dest.writeInt(this.status);
    dest.writeString(this.structureName);
    dest.writeString(this.sectionName);
    dest.writeValue(this.distance);
    dest.writeByte(this.isXPoint ? (byte) 1 : (byte) 0);
  }

  protected Coordinates(Parcel in) {
    this.id = in.readString();
    this.direction = (java.lang.Integer) in.readValue(Integer.class.getClassLoader());
    this.lat = in.readString();
    this.lng = in.readString();
    this.pointType = (java.lang.Integer) in.readValue(Integer.class.getClassLoader());
    this.refUnitId = in.readString();
    this.remark = in.readString();
    this.routeId = in.readString();
    this.sectionId = in.readString();
    this.stakeNo = in.readString();
    this.structureId = in.readString();
    this.structureType = (java.lang.Byte) in.readValue(Integer.class.getClassLoader());
    // A new list is created before readList fills it, so attachmentVos is non-null after
    // unparceling even if the sender held null.
    this.attachmentVos = new ArrayList<MediaAttachment>();
    in.readList(this.attachmentVos, MediaAttachment.class.getClassLoader());
    this.status = in.readInt();
    this.structureName = in.readString();
    this.sectionName = in.readString();
    this.distance = (java.lang.Double) in.readValue(Double.class.getClassLoader());
    // Any nonzero byte reads as true, mirroring the 1 or 0 written for isXPoint.
    this.isXPoint = in.readByte() != 0;
  }

  /**
   * Android calls createFromParcel to rebuild an instance through the protected constructor, and
   * newArray when it needs a typed array.
   */
  public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
    @Override
    public Coordinates createFromParcel(Parcel source) {
      return new Coordinates(source);
    }

    @Override
    public Coordinates[] newArray(int size) {
      return new Coordinates[size];
    }
  };
}
