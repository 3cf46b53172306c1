/*
 * Carries one maintenance notice between Android components by flattening it into a Parcel: its
 * project, section, units, people, dates, status flags, patrol result item ids and attached
 * measurement items. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two must always be edited
 * together. Nullable Integer fields travel as a presence byte, followed by the int only when the
 * value is present. String lists use the platform string-list calls, and the measurement list is
 * written element by element through each item's own writeToParcel. The getters and setters hand
 * over references without copying them.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <pre>
 *     desc   : 养护通知单
 * </pre>
 */
public class MaintenanceNotice implements Parcelable {

    /**
     * Nullable like the other Integer fields; a null value survives a parcel round trip because
     * writeToParcel records whether a value is present before writing it.
     */
    private Integer sort;
    private String id; // 主键
    /**
     * May be null; it is parceled with writeStringList and comes back from createStringArrayList
     * either as null or as a new ArrayList.
     */
    private List<String> patrolResultItemIdList; // 病害ID集合
    private String projectId; // 工程ID
    private String projectName; // 工程
    private String constructionUnit; // 施工单位ID
    private String constructionUnitName; // 施工单位名称
    private String no; // 编号
    private String name; // 名称
    private String sectionId; // 标段ID
    private String structureTypeName; // 结构类型名称
    private String pileNo; // 桩号
    private String releaseDate;//发布日期
    private String maintainDate;//养护日期
    private String completeDays;//完成天数
    private Integer status;//状态
    private String constructionSupervisor;//施工监理
    private String supervisionUnit;//监理单位
    private String supervisionSupervisor;//监理工程师
    private String releasePeople;//发布人ID
    private String releasePeopleName;//发布人名称
    private String content;//通知内容
    private String remark;//备注
    private String sectionName;//标段名称
    private Integer acceptanceStatus; // 验收状态
    private Integer isRework; // 是否需要返工

    /**
     * Parceled last, so ResultItemMtcMeasurement has to be Parcelable and expose the CREATOR that
     * the reading constructor uses.
     */
    private List<ResultItemMtcMeasurement> resultItemMtcMeasurementList;

    /**
     * Leaves every field null, for instances that are filled through the setters rather than read
     * from a Parcel.
     */
    public MaintenanceNotice() {
    }

    /**
     * Rebuilds a notice from a Parcel written by writeToParcel. The Parcel holds no field names,
     * so each read must line up with the matching write; one missing or reordered read shifts
     * every value after it.
     */
    protected MaintenanceNotice(Parcel in) {
        // A 0 byte means sort was null and no int follows; any other byte means the next int is
        // the value.
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        id = in.readString();
        patrolResultItemIdList = in.createStringArrayList();
        projectId = in.readString();
        projectName = in.readString();
        constructionUnit = in.readString();
        constructionUnitName = in.readString();
        no = in.readString();
        name = in.readString();
        sectionId = in.readString();
        structureTypeName = in.readString();
        pileNo = in.readString();
        releaseDate = in.readString();
        maintainDate = in.readString();
        completeDays = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        constructionSupervisor = in.readString();
        supervisionUnit = in.readString();
        supervisionSupervisor = in.readString();
        releasePeople = in.readString();
        releasePeopleName = in.readString();
        content = in.readString();
        remark = in.readString();
        sectionName = in.readString();
        if(in.readByte() == 0){
            acceptanceStatus = null;
        }else {
            acceptanceStatus = in.readInt();
        }
        if(in.readByte() == 0){
            isRework = null;
        }else {
            isRework = in.readInt();
        }
        // Builds each element through the item type's CREATOR from what writeTypedList wrote; a
        // list written as null reads back as null.
        resultItemMtcMeasurementList = in.createTypedArrayList(ResultItemMtcMeasurement.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: sort = 5 writes byte 1 and then int 5, while sort = null writes only byte 0.
        // This is why the reader checks the byte before it reads an int.
        if (sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }
        dest.writeString(id);
        dest.writeStringList(patrolResultItemIdList);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(constructionUnit);
        dest.writeString(constructionUnitName);
        dest.writeString(no);
        dest.writeString(name);
        dest.writeString(sectionId);
        dest.writeString(structureTypeName);
        dest.writeString(pileNo);
        dest.writeString(releaseDate);
        dest.writeString(maintainDate);
        dest.writeString(completeDays);
        // status, acceptanceStatus and isRework use the same presence-byte scheme as sort.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(constructionSupervisor);
        dest.writeString(supervisionUnit);
        dest.writeString(supervisionSupervisor);
        dest.writeString(releasePeople);
        dest.writeString(releasePeopleName);
        dest.writeString(content);
        dest.writeString(remark);
        dest.writeString(sectionName);
        if (acceptanceStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(acceptanceStatus);
        }
        if (isRework == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRework);
        }
        // Each element writes itself through its own writeToParcel.
        dest.writeTypedList(resultItemMtcMeasurementList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract: the platform calls createFromParcel to unmarshal a
     * notice and newArray to create arrays of them.
     */
    public static final Creator<MaintenanceNotice> CREATOR = new Creator<MaintenanceNotice>() {
        @Override
        public MaintenanceNotice createFromParcel(Parcel in) {
            return new MaintenanceNotice(in);
        }

        @Override
        public MaintenanceNotice[] newArray(int size) {
            return new MaintenanceNotice[size];
        }
    };

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this notice.
     */
    public List<ResultItemMtcMeasurement> getResultItemMtcMeasurementList() {
        return resultItemMtcMeasurementList;
    }

    public void setResultItemMtcMeasurementList(List<ResultItemMtcMeasurement> resultItemMtcMeasurementList) {
        this.resultItemMtcMeasurementList = resultItemMtcMeasurementList;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPatrolResultItemIdList() {
        return patrolResultItemIdList;
    }

    public void setPatrolResultItemIdList(List<String> patrolResultItemIdList) {
        this.patrolResultItemIdList = patrolResultItemIdList;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public String getConstructionUnitName() {
        return constructionUnitName;
    }

    public void setConstructionUnitName(String constructionUnitName) {
        this.constructionUnitName = constructionUnitName;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStructureTypeName() {
        return structureTypeName;
    }

    public void setStructureTypeName(String structureTypeName) {
        this.structureTypeName = structureTypeName;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getMaintainDate() {
        return maintainDate;
    }

    public void setMaintainDate(String maintainDate) {
        this.maintainDate = maintainDate;
    }

    public String getCompleteDays() {
        return completeDays;
    }

    public void setCompleteDays(String completeDays) {
        this.completeDays = completeDays;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getConstructionSupervisor() {
        return constructionSupervisor;
    }

    public void setConstructionSupervisor(String constructionSupervisor) {
        this.constructionSupervisor = constructionSupervisor;
    }

    public String getSupervisionUnit() {
        return supervisionUnit;
    }

    public void setSupervisionUnit(String supervisionUnit) {
        this.supervisionUnit = supervisionUnit;
    }

    public String getSupervisionSupervisor() {
        return supervisionSupervisor;
    }

    public void setSupervisionSupervisor(String supervisionSupervisor) {
        this.supervisionSupervisor = supervisionSupervisor;
    }

    public String getReleasePeople() {
        return releasePeople;
    }

    public void setReleasePeople(String releasePeople) {
        this.releasePeople = releasePeople;
    }

    public String getReleasePeopleName() {
        return releasePeopleName;
    }

    public void setReleasePeopleName(String releasePeopleName) {
        this.releasePeopleName = releasePeopleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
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
}
