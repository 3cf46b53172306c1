/*
 * Carries one disaster risk point record between the local table, the list screens and upload. The
 * long constructor or the setters fill the scalar columns. The detail object and the attachment
 * list are attached separately, and the selection flag is attached the same way. The class
 * implements Parcelable, so a whole record, including detail, attachments and selection flag, can
 * travel in an Intent or a Bundle. The Parcel constructor and writeToParcel must keep the same
 * field order. The Integer columns use writeValue and readValue so that a null value survives the
 * trip.
 */
package com.calmemex.module_questionnaire.po;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 灾毁风险点主记录，表 t_question_main_record。detailInfo（t_question_vice_record）与 attachmentList
 * 不入此表，由 QDBHelper 按记录 id 查出后挂上；上传时随记录一起提交。
 */
public class DisasterRecordBo implements Parcelable {
    private String id; //主键
    private Integer type; //调查表类型:1崩塌 2滑坡 3泥石流 4沉陷与塌陷 5水毁
    private String name; //灾害名称
    private String no; //灾害编号
    private String routeId; //路线id
    private String lng; //经度
    private String lat; //纬度
    private String level; //技术等级
    private String pileStr; //里程桩号
    private String pileNo; //桩号数值
    private String custodyUnitId; //管养单位
    private Integer whetherDisaster; //是否发生灾害;0否;1是
    private String recentDisasterDate; //灾害最近发生时间
    private String disasterFrequency; //灾害发生频次
    private String trafficDisruption; //断通状况
    private String harmTarget; //危害对象,逗号分隔
    private String harmMethod; //危害方式,逗号分隔
    private String harmForm; //危害形式
    private String harmDegree; //危害程度
    private String disposeCondition; //灾害处治情况
    private String unitIdOwner; //所属单位id
    private String gmtCreate; //创建时间(毫秒)
    private String gmtUpdate; //更新时间
    private String createBy; //创建人
    private String updateBy; //更新人
    private Integer isDeleted; //逻辑删除：0-否，1-是
    /**
     * A plain boolean, so it is false unless a constructor argument or setIsUpLoad sets it.
     */
    private boolean isUpLoad; //是否已上传

    private DisasterRecordDetailBo detailInfo; //灾毁详情
    private List<DisasterAttachment> attachmentList; //附件
    /**
     * transient only keeps this out of Java serialization. writeToParcel still writes it
     * explicitly, so the selection does cross a Parcel.
     */
    private transient boolean choose; //列表中是否选中

    public DisasterRecordBo() {
    }

    /**
     * Covers only the stored columns. detailInfo and attachmentList stay null and choose stays
     * false until a caller sets them. Most arguments are Strings placed next to each other, so
     * swapping two of them still compiles.
     */
    public DisasterRecordBo(String id, Integer type, String name, String no, String routeId, String lng, String lat, String level, String pileStr, String pileNo, String custodyUnitId, Integer whetherDisaster, String recentDisasterDate, String disasterFrequency, String trafficDisruption, String harmTarget, String harmMethod, String harmForm, String harmDegree, String disposeCondition, String unitIdOwner, String gmtCreate, String gmtUpdate, String createBy, String updateBy, Integer isDeleted, boolean isUpLoad) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.no = no;
        this.routeId = routeId;
        this.lng = lng;
        this.lat = lat;
        this.level = level;
        this.pileStr = pileStr;
        this.pileNo = pileNo;
        this.custodyUnitId = custodyUnitId;
        this.whetherDisaster = whetherDisaster;
        this.recentDisasterDate = recentDisasterDate;
        this.disasterFrequency = disasterFrequency;
        this.trafficDisruption = trafficDisruption;
        this.harmTarget = harmTarget;
        this.harmMethod = harmMethod;
        this.harmForm = harmForm;
        this.harmDegree = harmDegree;
        this.disposeCondition = disposeCondition;
        this.unitIdOwner = unitIdOwner;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.isDeleted = isDeleted;
        this.isUpLoad = isUpLoad;
    }

    /**
     * Lets the platform rebuild records and arrays of records from a Parcel. Each record is
     * rebuilt through the protected Parcel constructor.
     */
    public static final Creator<DisasterRecordBo> CREATOR = new Creator<DisasterRecordBo>() {
        @Override
        public DisasterRecordBo createFromParcel(Parcel in) {
            return new DisasterRecordBo(in);
        }

        @Override
        public DisasterRecordBo[] newArray(int size) {
            return new DisasterRecordBo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. If a field is added, removed or moved in
     * one method but not the other, every later field is read from the wrong position.
     */
    protected DisasterRecordBo(Parcel in) {
        id = in.readString();
        // readValue with Integer's class loader returns null when null was written. readInt could
        // not carry a null.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        no = in.readString();
        routeId = in.readString();
        lng = in.readString();
        lat = in.readString();
        level = in.readString();
        pileStr = in.readString();
        pileNo = in.readString();
        custodyUnitId = in.readString();
        whetherDisaster = (Integer) in.readValue(Integer.class.getClassLoader());
        recentDisasterDate = in.readString();
        disasterFrequency = in.readString();
        trafficDisruption = in.readString();
        harmTarget = in.readString();
        harmMethod = in.readString();
        harmForm = in.readString();
        harmDegree = in.readString();
        disposeCondition = in.readString();
        unitIdOwner = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        createBy = in.readString();
        updateBy = in.readString();
        isDeleted = (Integer) in.readValue(Integer.class.getClassLoader());
        // Booleans travel as a single byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isUpLoad = in.readByte() != 0;
        // Returns null when writeParcelable was given a null detailInfo.
        detailInfo = in.readParcelable(DisasterRecordDetailBo.class.getClassLoader());
        // Returns null when a null list was written. Otherwise it builds a new list through
        // DisasterAttachment.CREATOR. The reader must name that creator because writeTypedList
        // stores no class names.
        attachmentList = in.createTypedArrayList(DisasterAttachment.CREATOR);
        choose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        // writeValue writes a type tag before the value, which is what allows null for the Integer
        // columns type, whetherDisaster and isDeleted.
        parcel.writeValue(type);
        parcel.writeString(name);
        parcel.writeString(no);
        parcel.writeString(routeId);
        parcel.writeString(lng);
        parcel.writeString(lat);
        parcel.writeString(level);
        parcel.writeString(pileStr);
        parcel.writeString(pileNo);
        parcel.writeString(custodyUnitId);
        parcel.writeValue(whetherDisaster);
        parcel.writeString(recentDisasterDate);
        parcel.writeString(disasterFrequency);
        parcel.writeString(trafficDisruption);
        parcel.writeString(harmTarget);
        parcel.writeString(harmMethod);
        parcel.writeString(harmForm);
        parcel.writeString(harmDegree);
        parcel.writeString(disposeCondition);
        parcel.writeString(unitIdOwner);
        parcel.writeString(gmtCreate);
        parcel.writeString(gmtUpdate);
        parcel.writeString(createBy);
        parcel.writeString(updateBy);
        parcel.writeValue(isDeleted);
        // Mirrors the readByte at the same position in the Parcel constructor.
        parcel.writeByte((byte) (isUpLoad ? 1 : 0));
        parcel.writeParcelable(detailInfo, i);
        // Writes each attachment through its own writeToParcel without a class name. A null list
        // is written as a marker that reads back as null.
        parcel.writeTypedList(attachmentList);
        // Written last, so it must stay the last value read in the Parcel constructor.
        parcel.writeByte((byte) (choose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Always 0: this object reports no special contents such as file descriptors.
        return 0;
    }

    /*       GETTER AND SETTER     */

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPileStr() {
        return pileStr;
    }

    public void setPileStr(String pileStr) {
        this.pileStr = pileStr;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public String getCustodyUnitId() {
        return custodyUnitId;
    }

    public void setCustodyUnitId(String custodyUnitId) {
        this.custodyUnitId = custodyUnitId;
    }

    public Integer getWhetherDisaster() {
        return whetherDisaster;
    }

    public void setWhetherDisaster(Integer whetherDisaster) {
        this.whetherDisaster = whetherDisaster;
    }

    public String getRecentDisasterDate() {
        return recentDisasterDate;
    }

    public void setRecentDisasterDate(String recentDisasterDate) {
        this.recentDisasterDate = recentDisasterDate;
    }

    public String getDisasterFrequency() {
        return disasterFrequency;
    }

    public void setDisasterFrequency(String disasterFrequency) {
        this.disasterFrequency = disasterFrequency;
    }

    public String getTrafficDisruption() {
        return trafficDisruption;
    }

    public void setTrafficDisruption(String trafficDisruption) {
        this.trafficDisruption = trafficDisruption;
    }

    public String getHarmTarget() {
        return harmTarget;
    }

    public void setHarmTarget(String harmTarget) {
        this.harmTarget = harmTarget;
    }

    public String getHarmMethod() {
        return harmMethod;
    }

    public void setHarmMethod(String harmMethod) {
        this.harmMethod = harmMethod;
    }

    public String getHarmForm() {
        return harmForm;
    }

    public void setHarmForm(String harmForm) {
        this.harmForm = harmForm;
    }

    public String getHarmDegree() {
        return harmDegree;
    }

    public void setHarmDegree(String harmDegree) {
        this.harmDegree = harmDegree;
    }

    public String getDisposeCondition() {
        return disposeCondition;
    }

    public void setDisposeCondition(String disposeCondition) {
        this.disposeCondition = disposeCondition;
    }

    public String getUnitIdOwner() {
        return unitIdOwner;
    }

    public void setUnitIdOwner(String unitIdOwner) {
        this.unitIdOwner = unitIdOwner;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * The getter for isUpLoad is named getIsUpLoad, not isUpLoad, so callers must use this name.
     */
    public boolean getIsUpLoad() {
        return isUpLoad;
    }

    public void setIsUpLoad(boolean isUpLoad) {
        this.isUpLoad = isUpLoad;
    }

    /**
     * Null on any record built by either public constructor until setDetailInfo is called.
     */
    public DisasterRecordDetailBo getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(DisasterRecordDetailBo detailInfo) {
        this.detailInfo = detailInfo;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this record.
     */
    public List<DisasterAttachment> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the given reference. Later changes to the caller's list show up here and in the next
     * writeToParcel.
     */
    public void setAttachmentList(List<DisasterAttachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * List selection state. It is not one of the constructor's columns and is only set through
     * setChoose or a Parcel.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
