/*
 * Describes one disease record of a maintenance notice, plus a selection flag, and carries it
 * between Android components as a Parcel. writeToParcel and the Parcel constructor, reached
 * through CREATOR, process the same fields in the same order, ending with the two string lists and
 * the selection flag; nullable Integers go as a presence byte plus an int. getDiseaseName,
 * getFirstDisNameDesc, getDisTypeCount and getFirstParamDesc derive display text and counts from
 * diseaseNameVo and diseaseParamVo. Only getFirstDisNameDesc falls back to the single diseaseName
 * field.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calmemex.commonsdk.utils.ObjectUtils;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 养护通知单病害信息
 * </pre>
 */
public class MaintenanceNoticeDiseaseAppVo implements Parcelable {

    /**
     * Not part of the record's data, but still written to the parcel as a trailing byte, so a
     * selection is kept when the object is passed between components.
     */
    private boolean isCheck = false; //逻辑字段，用于表示是否选中

    private String id; // 主键id
    private String maintenanceNoticeId; // 养护通知单ID
    private String sectionId; // 标段ID
    private String sectionName; // 标段名称
    private Integer pileDirection; // 方向
    private String pileNo; // 桩号
    private Integer structureType; // 工程结构类型
    private String structureDes; // 构造物名称
    private String patrolItemId; // 病害项
    private String patrolItemName; // 病害项名称
    private String diseaseId; // 病害类型
    private String diseaseName; // 病害类型名称
    private String diseaseParam; // 病害参数
    private String diseaseParamDes; // 病害参数描述
    private String diseasePosition; // 病害位置
    private String operatorName; // 操作人名称
    private Date gmtCreate; // 创建时间
    private String status; // 状态
    private String no; // 编号
    private Date maintainDate; // 养护日期
    private Integer acceptanceStatus; // 验收状态
    private Integer isRework; // 是否需要返工
    /**
     * getDiseaseName joins these names and getDisTypeCount counts them.
     */
    private List<String> diseaseNameVo;
    /**
     * Only the first entry is read, by getFirstParamDesc.
     */
    private List<String> diseaseParamVo;

    /**
     * Reads the fields in writeToParcel's order, with isCheck last. A new field must be inserted
     * at the matching position in both methods, or the lists and the flag read the wrong bytes.
     */
    protected MaintenanceNoticeDiseaseAppVo(Parcel in) {
        id = in.readString();
        maintenanceNoticeId = in.readString();
        sectionId = in.readString();
        sectionName = in.readString();
        if (in.readByte() == 0) {
            pileDirection = null;
        } else {
            pileDirection = in.readInt();
        }
        pileNo = in.readString();
        if (in.readByte() == 0) {
            structureType = null;
        } else {
            structureType = in.readInt();
        }
        structureDes = in.readString();
        patrolItemId = in.readString();
        patrolItemName = in.readString();
        diseaseId = in.readString();
        diseaseName = in.readString();
        diseaseParam = in.readString();
        diseaseParamDes = in.readString();
        diseasePosition = in.readString();
        operatorName = in.readString();
        status = in.readString();
        no = in.readString();
        // For acceptanceStatus and isRework, byte 0 means null and no int follows, while byte 1
        // means the next int is the value.
        if (in.readByte() == 0) {
            acceptanceStatus = null;
        } else {
            acceptanceStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            isRework = null;
        } else {
            isRework = in.readInt();
        }
        // A list written as null reads back as null; otherwise it reads back as a new ArrayList.
        diseaseNameVo = in.createStringArrayList();
        diseaseParamVo = in.createStringArrayList();
        // Any nonzero byte counts as selected; writeToParcel writes only 1 or 0.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<MaintenanceNoticeDiseaseAppVo> CREATOR = new Creator<MaintenanceNoticeDiseaseAppVo>() {
        @Override
        public MaintenanceNoticeDiseaseAppVo createFromParcel(Parcel in) {
            return new MaintenanceNoticeDiseaseAppVo(in);
        }

        @Override
        public MaintenanceNoticeDiseaseAppVo[] newArray(int size) {
            return new MaintenanceNoticeDiseaseAppVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(maintenanceNoticeId);
        parcel.writeString(sectionId);
        parcel.writeString(sectionName);
        if (pileDirection == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(pileDirection);
        }
        parcel.writeString(pileNo);
        if (structureType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(structureType);
        }
        parcel.writeString(structureDes);
        parcel.writeString(patrolItemId);
        parcel.writeString(patrolItemName);
        parcel.writeString(diseaseId);
        parcel.writeString(diseaseName);
        parcel.writeString(diseaseParam);
        parcel.writeString(diseaseParamDes);
        parcel.writeString(diseasePosition);
        parcel.writeString(operatorName);
        parcel.writeString(status);
        parcel.writeString(no);
        if (acceptanceStatus == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(acceptanceStatus);
        }
        if (isRework == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isRework);
        }
        parcel.writeStringList(diseaseNameVo);
        parcel.writeStringList(diseaseParamVo);
        parcel.writeByte((byte) (isCheck ? 1 : 0));
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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


    public Integer getPileDirection() {
        return pileDirection;
    }

    public void setPileDirection(Integer pileDirection) {
        this.pileDirection = pileDirection;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public Integer getStructureType() {
        return structureType;
    }

    public void setStructureType(Integer structureType) {
        this.structureType = structureType;
    }

    public String getMaintenanceNoticeId() {
        return maintenanceNoticeId;
    }

    public void setMaintenanceNoticeId(String maintenanceNoticeId) {
        this.maintenanceNoticeId = maintenanceNoticeId;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    public String getPatrolItemName() {
        return patrolItemName;
    }

    public void setPatrolItemName(String patrolItemName) {
        this.patrolItemName = patrolItemName;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * Stores the plain name. getDiseaseName does not read this field; only getFirstDisNameDesc
     * does, as a fallback.
     */
    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseParam() {
        return diseaseParam;
    }

    public void setDiseaseParam(String diseaseParam) {
        this.diseaseParam = diseaseParam;
    }

    public String getDiseaseParamDes() {
        return diseaseParamDes;
    }

    public void setDiseaseParamDes(String diseaseParamDes) {
        this.diseaseParamDes = diseaseParamDes;
    }

    public String getDiseasePosition() {
        return diseasePosition;
    }

    public void setDiseasePosition(String diseasePosition) {
        this.diseasePosition = diseasePosition;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public Date getMaintainDate() {
        return maintainDate;
    }

    public void setMaintainDate(Date maintainDate) {
        this.maintainDate = maintainDate;
    }

    public Integer getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public void setAcceptanceStatus(Integer acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public Integer getIsRework() {
        return isRework;
    }

    public void setIsRework(Integer isRework) {
        this.isRework = isRework;
    }

    public String getStructureDes() {
        return structureDes;
    }

    public void setStructureDes(String structureDes) {
        this.structureDes = structureDes;
    }

    /**
     * Joins diseaseNameVo with full-width commas and never consults the diseaseName field.
     * Example: ["A", "B"] first builds "A，B，" and then drops the final comma to give "A，B". When
     * ObjectUtils.isEmpty holds for the list, the result is an empty string.
     */
    public String getDiseaseName() {

        if (!ObjectUtils.isEmpty(diseaseNameVo)) {
            StringBuilder nameStr = new StringBuilder();
            for (String name : diseaseNameVo) {
                nameStr.append(name);
                nameStr.append("，");
            }
            // The loop appends a separator after every name, so a non-empty list always leaves one
            // trailing comma to remove here.
            if (nameStr.length() > 0) {
                nameStr.deleteCharAt(nameStr.length() - 1);
            }
            return nameStr.toString();

        } else {
            return "";
        }
    }

    /**
     * Prefers the first entry of diseaseNameVo. If ObjectUtils.isEmpty holds for that list, it
     * uses diseaseName when TextUtils.isEmpty says the name is neither null nor empty, and
     * otherwise returns an empty string. Example: an empty list with diseaseName "X" gives "X".
     */
    public String getFirstDisNameDesc() {
        if (!ObjectUtils.isEmpty(diseaseNameVo)) {
            return diseaseNameVo.get(0);
        } else if (!TextUtils.isEmpty(diseaseName)) {
            return diseaseName;
        } else {
            return "";
        }
    }

    /**
     * Counts every entry of diseaseNameVo, duplicates included, and returns 0 for a null list.
     */
    public int getDisTypeCount() {
        if (diseaseNameVo == null) {
            return 0;
        }

        return diseaseNameVo.size();
    }

    /**
     * Returns the first parameter text or an empty string; unlike getFirstDisNameDesc, it does not
     * fall back to the diseaseParam field.
     */
    public String getFirstParamDesc() {
        if (!ObjectUtils.isEmpty(diseaseParamVo)) {
            return diseaseParamVo.get(0);
        } else {
            return "";
        }
    }

}
