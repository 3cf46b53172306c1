/*
 * Describes one disease record attached to a maintenance notice and carries it between Android
 * components as a Parcel. writeToParcel and the Parcel constructor, reached through CREATOR,
 * handle the same fields in the same order. pileDirection and structureType are sent as a presence
 * byte plus an int. getDiseasePositionDes turns the stored position code into a display label; the
 * other accessors read and write the fields directly.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.commonsdk.utils.StringUtils;

import java.util.Date;

/**
 * <pre>
 *     desc   : 养护通知单病害信息
 * </pre>
 */
public class MaintenanceNoticeAttachmentVo implements Parcelable {
    private String id; // 主键id
    private String maintenanceNoticeId; // 养护通知单ID
    private String sectionId; // 标段ID
    private String sectionName; // 标段名称
    /**
     * Nullable; parceled as a presence byte, followed by the int only when set.
     */
    private Integer pileDirection; // 方向
    private String pileNo; // 桩号
    private Integer structureType; // 工程结构类型
    private String patrolItemId; // 病害项
    private String patrolItemName; // 病害项名称
    private String diseaseId; // 病害类型
    private String diseaseName; // 病害类型名称
    private String diseaseParam; // 病害参数
    private String diseasePosition; // 病害位置
    private String operatorName; // 操作人名称
    private Date gmtCreate; // 创建时间
    private String status; // 状态
    private String no; // 编号
    private Date maintainDate; // 养护日期

    /**
     * The only constructor; because it is protected, code outside this package and its subclasses
     * gets instances through CREATOR. Its reads must follow writeToParcel's order exactly, as the
     * Parcel carries no field names.
     */
    protected MaintenanceNoticeAttachmentVo(Parcel in) {
        id = in.readString();
        maintenanceNoticeId = in.readString();
        sectionId = in.readString();
        sectionName = in.readString();
        // Byte 0 marks a null pileDirection with no int after it; otherwise the int follows. For
        // example, direction 2 arrives as byte 1 and then int 2.
        if (in.readByte() == 0) {
            pileDirection = null;
        } else {
            pileDirection = in.readInt();
        }
        pileNo = in.readString();
        // structureType uses the same presence-byte scheme.
        if (in.readByte() == 0) {
            structureType = null;
        } else {
            structureType = in.readInt();
        }
        patrolItemId = in.readString();
        patrolItemName = in.readString();
        diseaseId = in.readString();
        diseaseName = in.readString();
        diseaseParam = in.readString();
        diseasePosition = in.readString();
        operatorName = in.readString();
        status = in.readString();
        no = in.readString();
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray sizes arrays for the platform.
     */
    public static final Creator<MaintenanceNoticeAttachmentVo> CREATOR = new Creator<MaintenanceNoticeAttachmentVo>() {
        @Override
        public MaintenanceNoticeAttachmentVo createFromParcel(Parcel in) {
            return new MaintenanceNoticeAttachmentVo(in);
        }

        @Override
        public MaintenanceNoticeAttachmentVo[] newArray(int size) {
            return new MaintenanceNoticeAttachmentVo[size];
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
        parcel.writeString(patrolItemId);
        parcel.writeString(patrolItemName);
        parcel.writeString(diseaseId);
        parcel.writeString(diseaseName);
        parcel.writeString(diseaseParam);
        parcel.writeString(diseasePosition);
        parcel.writeString(operatorName);
        parcel.writeString(status);
        parcel.writeString(no);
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

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseParam() {
        return diseaseParam;
    }

    public void setDiseaseParam(String diseaseParam) {
        this.diseaseParam = diseaseParam;
    }

    public String getDiseasePosition() {
        // Returns the raw position code; getDiseasePositionDes gives the display label.
        return diseasePosition;
    }

    /**
     * Maps the position code to a label: "11" gives "1车道", "12" gives "2车道", "21" gives "左侧" and
     * "22" gives "右侧". A value for which StringUtils.isTrimEmpty holds gives an empty string, and
     * any other code, such as "13", gives "无".
     */
    public String getDiseasePositionDes() {
        if (StringUtils.isTrimEmpty(diseasePosition)) {
            return "";
        }

        // Calling equals on the literal keeps the comparisons from dereferencing diseasePosition.
        if ("11".equals(diseasePosition)) {
            return "1车道";
        } else if ("12".equals(diseasePosition)) {
            return "2车道";
        } else if ("21".equals(diseasePosition)) {
            return "左侧";
        } else if ("22".equals(diseasePosition)) {
            return "右侧";
        } else {
            return "无";
        }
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
}
