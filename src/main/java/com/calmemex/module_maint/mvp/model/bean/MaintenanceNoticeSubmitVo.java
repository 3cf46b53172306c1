/*
 * Carries the data submitted for one maintenance work-order step: attachment lists for before,
 * during and after construction and for rework, two identifiers, a remark, a quantity string, an
 * optional status and a list of measurements. It implements Android Parcelable so it can pass
 * between components. The Parcel constructor reads back exactly the sequence that writeToParcel
 * writes, and CREATOR is the entry point the platform uses to rebuild an instance. The remaining
 * methods are plain accessors that hand out and store the field references directly.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

public class MaintenanceNoticeSubmitVo implements Parcelable {

    /**
     * Platform hook for unparcelling: createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<MaintenanceNoticeSubmitVo> CREATOR = new Creator<MaintenanceNoticeSubmitVo>() {
        @Override
        public MaintenanceNoticeSubmitVo createFromParcel(Parcel in) {
            return new MaintenanceNoticeSubmitVo(in);
        }

        @Override
        public MaintenanceNoticeSubmitVo[] newArray(int size) {
            return new MaintenanceNoticeSubmitVo[size];
        }
    };

    /**
     * Any list field may stay null: writeTypedList writes a -1 count for a null list and
     * createTypedArrayList turns that count back into null, so null survives a round trip.
     */
    private List<MediaAttachment> constructionBefore; // 施工前附件
    private List<MediaAttachment> constructionIng; // 施工中附件
    private List<MediaAttachment> constructionAfter; // 施工后附件
    private String maintenanceNoticeId; // 当前检测项检测历史记录id
    private String patrolResultItemId; // 当前检测项id
    private String remark; // 备注
    private String practicalQuantities; // 工程量
    /**
     * Boxed so that a missing status can be told apart from every real number; the Parcel code
     * guards it with a presence byte.
     */
    private Integer status; // 工单状态
    private List<ResultItemMtcMeasurement> mtcMeasurementList; // 维修工程量
    private List<MediaAttachment> reworkIng; // 返工施工中附件
    private List<MediaAttachment> reworkAfter;  // 返工后附件

    public MaintenanceNoticeSubmitVo() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Moving, adding or removing a
     * read here without the matching write shifts every later field and corrupts the rebuilt
     * object.
     */
    protected MaintenanceNoticeSubmitVo(Parcel in) {
        constructionBefore = in.createTypedArrayList(MediaAttachment.CREATOR);
        constructionIng = in.createTypedArrayList(MediaAttachment.CREATOR);
        constructionAfter = in.createTypedArrayList(MediaAttachment.CREATOR);
        maintenanceNoticeId = in.readString();
        patrolResultItemId = in.readString();
        remark = in.readString();
        practicalQuantities = in.readString();
        // A 0 flag byte means no status was written, so no int follows; any other value means the
        // next int is the status.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        mtcMeasurementList = in.createTypedArrayList(ResultItemMtcMeasurement.CREATOR);
        reworkIng = in.createTypedArrayList(MediaAttachment.CREATOR);
        reworkAfter = in.createTypedArrayList(MediaAttachment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(constructionBefore);
        dest.writeTypedList(constructionIng);
        dest.writeTypedList(constructionAfter);
        dest.writeString(maintenanceNoticeId);
        dest.writeString(patrolResultItemId);
        dest.writeString(remark);
        dest.writeString(practicalQuantities);
        // Writes a presence byte before the boxed status: status 3 becomes byte 1 then int 3,
        // while null becomes byte 0 alone, which the constructor checks before reading.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        // Measurement items use their own Parcelable code, and the constructor reads them back
        // through ResultItemMtcMeasurement.CREATOR.
        dest.writeTypedList(mtcMeasurementList);
        dest.writeTypedList(reworkIng);
        dest.writeTypedList(reworkAfter);
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters and setters share list instances with callers, so editing a returned list changes
     * this object.
     */
    public List<MediaAttachment> getConstructionBefore() {
        return constructionBefore;
    }

    public void setConstructionBefore(List<MediaAttachment> constructionBefore) {
        this.constructionBefore = constructionBefore;
    }

    public List<MediaAttachment> getConstructionIng() {
        return constructionIng;
    }

    public void setConstructionIng(List<MediaAttachment> constructionIng) {
        this.constructionIng = constructionIng;
    }

    public List<MediaAttachment> getConstructionAfter() {
        return constructionAfter;
    }

    public void setConstructionAfter(List<MediaAttachment> constructionAfter) {
        this.constructionAfter = constructionAfter;
    }

    public String getMaintenanceNoticeId() {
        return maintenanceNoticeId;
    }

    public void setMaintenanceNoticeId(String maintenanceNoticeId) {
        this.maintenanceNoticeId = maintenanceNoticeId;
    }

    public String getPatrolResultItemId() {
        return patrolResultItemId;
    }

    public void setPatrolResultItemId(String patrolResultItemId) {
        this.patrolResultItemId = patrolResultItemId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPracticalQuantities() {
        return practicalQuantities;
    }

    public void setPracticalQuantities(String practicalQuantities) {
        this.practicalQuantities = practicalQuantities;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ResultItemMtcMeasurement> getMtcMeasurementList() {
        return mtcMeasurementList;
    }

    public void setMtcMeasurementList(List<ResultItemMtcMeasurement> mtcMeasurementList) {
        this.mtcMeasurementList = mtcMeasurementList;
    }

    public List<MediaAttachment> getReworkIng() {
        return reworkIng;
    }

    public void setReworkIng(List<MediaAttachment> reworkIng) {
        this.reworkIng = reworkIng;
    }

    public List<MediaAttachment> getReworkAfter() {
        return reworkAfter;
    }

    public void setReworkAfter(List<MediaAttachment> reworkAfter) {
        this.reworkAfter = reworkAfter;
    }
}
