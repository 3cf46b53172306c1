/*
 * Holds one fault report raised against a piece of equipment during an inspection, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor are
 * a matched pair: they write and read the fields in exactly the same order, and each nullable
 * boxed number is preceded by a presence byte. Parceled copies lose some values. These are
 * reportDate, gmtCreate, eleAcceptVo, eleRepairVo and equipments, which come back null after a
 * round trip. The no-arg and full constructors build records directly, and the getters and setters
 * read and change fields in place.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;

import java.util.Date;
import java.util.List;

/**
 * Mixes persisted values (ids, level, status) with display-only values (names, type trees, flags)
 * in one object, and both groups share the same parcel.
 */
public class MechanicalFaultRecord implements Parcelable {

    private String id;                      // ID
    private Long recordId;                  // RECORD ID
    private String checkContentId;          // CHECK CONTENT ID
    private String structId;                // 所属构建物
    private Integer structType;             // 构建物类型
    private String equipmentTypeId;         // 部件所属类型
    private String equipmentId;             // 部件ID
    private String otherEquipment;          // 其他部件
    private Integer faultLevel;             // 病害等级
    private String remark;                  // 故障描述
    private Integer status;                 // 任务状态
    private String faultPosition;           // 故障位置
    /**
     * Sent as a typed list of MediaAttachment, so every element must itself be Parcelable through
     * MediaAttachment.CREATOR.
     */
    private List<MediaAttachment> attachment;                   // 附件信息
    private Long signId;                    // 签名ID
    private Long resultId;                  // 结果ID
    private String content;                 // 结果
    private Long parentResultId;            // 父结果ID

    // 展示数据
    private String sectionName;             // 路段名称
    /**
     * Display-only and not written to the parcel, so a parceled copy always has this null.
     */
    private EleAcceptVo eleAcceptVo;        // 验收
    /**
     * Like eleAcceptVo, this is not parceled and comes back null after a round trip.
     */
    private EleRepairVo eleRepairVo;        // 维修
    private String equipmentName;           // 部件名称
    private String equipmentNo;             // 部件NO
    private String equipmentPosition;       // 部件位置
    private String structName;              // 构建物名称
    private String equipmentPileNo;         // 部件桩号
    private String statusDes;               // 状态描述
    private String reportUser;              // 上报人ID
    private String reportUserName;          // 上报人名称
    /**
     * Never written to the parcel and never set by either constructor; only setReportDate fills
     * it.
     */
    private Date reportDate;                // 上报日期
    /**
     * Set by the full constructor but not parceled, so a record passed through an Intent or Bundle
     * loses its creation time.
     */
    private Date gmtCreate;                 // 创建时间
    private String tenantId;                // 组织ID
    // 待上传标记
    private int waitUpload;
    // 故障部件类型
    private String equipmentTypeName;

    // 故障部件一级类型
    private String equipmentFirstTypeName;

    /**
     * Parceled with its own class loader, so EleStruct must implement Parcelable.
     */
    private EleStruct eleStruct;                                // 部件所属构建物
    /**
     * Written before lastType; both use the EleEquipmentTypeTree class loader when read back.
     */
    private EleEquipmentTypeTree firstType;                     // 一级类型
    private EleEquipmentTypeTree lastType;                      // 最后一级类型
    /**
     * Not parceled and not set by any constructor, so it is null until setEquipments is called.
     */
    private List<EleEquipment> equipments;

    /**
     * UI selection flag, false by default; parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean isCheck;

    /**
     * Leaves every reference null, waitUpload at 0 and isCheck false; callers fill fields through
     * setters.
     */
    public MechanicalFaultRecord() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. Inserting, removing or reordering a field
     * on only one side shifts every later read and corrupts the rest of the object.
     */
    protected MechanicalFaultRecord(Parcel in) {
        id = in.readString();
        // Presence byte: 0 means the writer had null and no long follows, so recordId stays null.
        // Any other value means a long follows; for example, byte 1 then 42 gives recordId 42.
        if (in.readByte() == 0) {
            recordId = null;
        } else {
            recordId = in.readLong();
        }
        checkContentId = in.readString();
        structId = in.readString();
        if (in.readByte() == 0) {
            structType = null;
        } else {
            structType = in.readInt();
        }
        equipmentTypeId = in.readString();
        equipmentId = in.readString();
        otherEquipment = in.readString();
        if (in.readByte() == 0) {
            faultLevel = null;
        } else {
            faultLevel = in.readInt();
        }
        remark = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        faultPosition = in.readString();
        // Rebuilds the list with MediaAttachment.CREATOR; a null list written as a typed list
        // reads back as null rather than empty.
        attachment = in.createTypedArrayList(MediaAttachment.CREATOR);
        if (in.readByte() == 0) {
            signId = null;
        } else {
            signId = in.readLong();
        }
        if (in.readByte() == 0) {
            resultId = null;
        } else {
            resultId = in.readLong();
        }
        content = in.readString();
        if (in.readByte() == 0) {
            parentResultId = null;
        } else {
            parentResultId = in.readLong();
        }
        // The display strings start here, in the same order writeToParcel emits them from
        // sectionName to tenantId.
        sectionName = in.readString();
        equipmentName = in.readString();
        equipmentNo = in.readString();
        equipmentPosition = in.readString();
        structName = in.readString();
        equipmentPileNo = in.readString();
        statusDes = in.readString();
        reportUser = in.readString();
        reportUserName = in.readString();
        tenantId = in.readString();
        // Primitive int, so it is read directly with no presence byte; it can never be null.
        waitUpload = in.readInt();
        equipmentTypeName = in.readString();
        equipmentFirstTypeName = in.readString();
        // readParcelable returns null when the writer stored a null object, so eleStruct,
        // firstType and lastType may each be null.
        eleStruct = in.readParcelable(EleStruct.class.getClassLoader());
        firstType = in.readParcelable(EleEquipmentTypeTree.class.getClassLoader());
        lastType = in.readParcelable(EleEquipmentTypeTree.class.getClassLoader());
        // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        isCheck = in.readByte() != 0;
    }

    /**
     * Sets the persisted fields and the flat display strings. It leaves attachment, sectionName,
     * reportDate, the type names, the nested objects, equipments and isCheck at their defaults.
     * Arguments are positional and many share a type, so swapping two Strings or two Longs
     * compiles without error.
     */
    public MechanicalFaultRecord(String id, Long recordId, String checkContentId, String structId,
                                 Integer structType, String equipmentTypeId, String equipmentId,
                                 String otherEquipment, Integer faultLevel, String remark, Integer status,
                                 String faultPosition, Long signId, Long resultId, String content,
                                 Long parentResultId, String equipmentName, String equipmentNo, String equipmentPosition,
                                 String structName, String equipmentPileNo, String statusDes, String reportUser,
                                 String reportUserName, Date gmtCreate, String tenantId, int waitUpload) {

        this.id = id;
        this.recordId = recordId;
        this.checkContentId = checkContentId;
        this.structId = structId;
        this.structType = structType;
        this.equipmentTypeId = equipmentTypeId;
        this.equipmentId = equipmentId;
        this.otherEquipment = otherEquipment;
        this.faultLevel = faultLevel;
        this.remark = remark;
        this.status = status;
        this.faultPosition = faultPosition;
        this.signId = signId;
        this.resultId = resultId;
        this.content = content;
        this.parentResultId = parentResultId;
        this.equipmentName = equipmentName;
        this.equipmentNo = equipmentNo;
        this.equipmentPosition = equipmentPosition;
        this.structName = structName;
        this.equipmentPileNo = equipmentPileNo;
        this.statusDes = statusDes;
        this.reportUser = reportUser;
        this.reportUserName = reportUserName;
        this.gmtCreate = gmtCreate;
        this.tenantId = tenantId;
        this.waitUpload = waitUpload;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must stay identical to the Parcel constructor. Each nullable Long or
     * Integer is written as a flag byte plus value, or as a lone 0 byte when null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Example: recordId null writes one byte 0; recordId 7 writes byte 1 and then long 7,
        // which is nine bytes in the parcel's encoding before alignment.
        if (recordId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordId);
        }
        dest.writeString(checkContentId);
        dest.writeString(structId);
        // structType, faultLevel and status use the same flag-then-int scheme, so a null differs
        // from 0 after a round trip.
        if (structType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(structType);
        }
        dest.writeString(equipmentTypeId);
        dest.writeString(equipmentId);
        dest.writeString(otherEquipment);
        if (faultLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(faultLevel);
        }
        dest.writeString(remark);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(faultPosition);
        // Written in the slot right after faultPosition; the reader expects the list at exactly
        // this position.
        dest.writeTypedList(attachment);
        if (signId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(signId);
        }
        if (resultId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(resultId);
        }
        dest.writeString(content);
        if (parentResultId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parentResultId);
        }
        dest.writeString(sectionName);
        dest.writeString(equipmentName);
        dest.writeString(equipmentNo);
        dest.writeString(equipmentPosition);
        dest.writeString(structName);
        dest.writeString(equipmentPileNo);
        dest.writeString(statusDes);
        dest.writeString(reportUser);
        dest.writeString(reportUserName);
        dest.writeString(tenantId);
        // waitUpload, equipmentTypeName and equipmentFirstTypeName follow tenantId. The reader
        // takes them in this same order.
        dest.writeInt(waitUpload);
        dest.writeString(equipmentTypeName);
        dest.writeString(equipmentFirstTypeName);
        // Passes the caller's flags on to the nested Parcelables; writeParcelable records null so
        // the reader can restore it.
        dest.writeParcelable(eleStruct, flags);
        dest.writeParcelable(firstType, flags);
        dest.writeParcelable(lastType, flags);
        // Last value in the parcel; any new field added after it must also be read after isCheck
        // in the constructor.
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getStructId() {
        return structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getOtherEquipment() {
        return otherEquipment;
    }

    public void setOtherEquipment(String otherEquipment) {
        this.otherEquipment = otherEquipment;
    }

    public Integer getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(Integer faultLevel) {
        this.faultLevel = faultLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public String getEquipmentPosition() {
        return equipmentPosition;
    }

    public void setEquipmentPosition(String equipmentPosition) {
        this.equipmentPosition = equipmentPosition;
    }

    public String getStructName() {
        return structName;
    }

    public void setStructName(String structName) {
        this.structName = structName;
    }

    public String getEquipmentPileNo() {
        return equipmentPileNo;
    }

    public void setEquipmentPileNo(String equipmentPileNo) {
        this.equipmentPileNo = equipmentPileNo;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getReportUser() {
        return reportUser;
    }

    public void setReportUser(String reportUser) {
        this.reportUser = reportUser;
    }

    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getFaultPosition() {
        return faultPosition;
    }

    public void setFaultPosition(String faultPosition) {
        this.faultPosition = faultPosition;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this record.
     */
    public List<MediaAttachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<MediaAttachment> attachment) {
        this.attachment = attachment;
    }

    public EleStruct getEleStruct() {
        return eleStruct;
    }

    public void setEleStruct(EleStruct eleStruct) {
        this.eleStruct = eleStruct;
    }

    public EleEquipmentTypeTree getFirstType() {
        return firstType;
    }

    public void setFirstType(EleEquipmentTypeTree firstType) {
        this.firstType = firstType;
    }

    public EleEquipmentTypeTree getLastType() {
        return lastType;
    }

    public void setLastType(EleEquipmentTypeTree lastType) {
        this.lastType = lastType;
    }

    public List<EleEquipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<EleEquipment> equipments) {
        this.equipments = equipments;
    }

    public Integer getStructType() {
        return structType;
    }

    public void setStructType(Integer structType) {
        this.structType = structType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getWaitUpload() {
        return waitUpload;
    }

    public void setWaitUpload(int waitUpload) {
        this.waitUpload = waitUpload;
    }

    public String getEquipmentTypeName() {
        return equipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }

    public String getEquipmentFirstTypeName() {
        return equipmentFirstTypeName;
    }

    public void setEquipmentFirstTypeName(String equipmentFirstTypeName) {
        this.equipmentFirstTypeName = equipmentFirstTypeName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public EleRepairVo getEleRepairVo() {
        return eleRepairVo;
    }

    public void setEleRepairVo(EleRepairVo eleRepairVo) {
        this.eleRepairVo = eleRepairVo;
    }

    public String getCheckContentId() {
        return checkContentId;
    }

    public void setCheckContentId(String checkContentId) {
        this.checkContentId = checkContentId;
    }

    public EleAcceptVo getEleAcceptVo() {
        return eleAcceptVo;
    }

    public void setEleAcceptVo(EleAcceptVo eleAcceptVo) {
        this.eleAcceptVo = eleAcceptVo;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public Long getResultId() {
        return resultId;
    }

    public void setResultId(Long resultId) {
        this.resultId = resultId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getParentResultId() {
        return parentResultId;
    }

    public void setParentResultId(Long parentResultId) {
        this.parentResultId = parentResultId;
    }

    /**
     * Static accessor for the same CREATOR instance the Android framework looks up by field name.
     */
    public static Parcelable.Creator<MechanicalFaultRecord> getCREATOR() {
        return CREATOR;
    }

    /**
     * The Android framework finds this through the public static field named CREATOR, so the name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MechanicalFaultRecord> CREATOR = new Parcelable.Creator<MechanicalFaultRecord>() {
        @Override
        public MechanicalFaultRecord createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads every field in write
            // order.
            return new MechanicalFaultRecord(source);
        }

        @Override
        public MechanicalFaultRecord[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            return new MechanicalFaultRecord[size];
        }
    };
}
