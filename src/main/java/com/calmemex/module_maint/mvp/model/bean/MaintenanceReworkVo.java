/*
 * Holds one rework record for a maintenance item: its ids, a remark, a cause, an optional
 * acceptance status, an optional count and the attachments issued with the failing result. It is
 * an Android Parcelable: the Parcel constructor reads back the same field order that writeToParcel
 * emits, and CREATOR rebuilds instances. The other methods are direct accessors.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

public class MaintenanceReworkVo implements Parcelable {

    /**
     * Used by the platform to rebuild instances; getCREATOR returns this same object.
     */
    public static final Creator<MaintenanceReworkVo> CREATOR = new Creator<MaintenanceReworkVo>() {
        @Override
        public MaintenanceReworkVo createFromParcel(Parcel in) {
            return new MaintenanceReworkVo(in);
        }

        @Override
        public MaintenanceReworkVo[] newArray(int size) {
            return new MaintenanceReworkVo[size];
        }
    };

    private String id; // 返工id
    private String noticeId; // 当前检测项id
    private String resultItemId; // 当前检测项历史记录id
    private String remark; // 备注
    private String cause; // 原因
    /**
     * Both Integer fields are boxed so that null can be kept, and each is guarded by its own
     * presence byte in the parcel.
     */
    private Integer acceptanceStatus; // 验收状态
    private Integer count; // 验收次数
    private List<MediaAttachment> unqualifiedFile; // 下达不合格附件

    public MaintenanceReworkVo() {
    }

    /**
     * Must mirror writeToParcel exactly: five strings, then acceptanceStatus and count, each as a
     * flag byte plus an optional int, then the attachment list.
     */
    protected MaintenanceReworkVo(Parcel in) {
        id = in.readString();
        noticeId = in.readString();
        resultItemId = in.readString();
        remark = in.readString();
        cause = in.readString();
        if (in.readByte() == 0) {
            acceptanceStatus = null;
        } else {
            acceptanceStatus = in.readInt();
        }
        // This second flag belongs to count. With acceptanceStatus null and count 2, the stream
        // holds byte 0, byte 1, int 2, so each flag must be read directly before its own value.
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        unqualifiedFile = in.createTypedArrayList(MediaAttachment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(noticeId);
        dest.writeString(resultItemId);
        dest.writeString(remark);
        dest.writeString(cause);
        if (acceptanceStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(acceptanceStatus);
        }
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
        // A null attachment list is written as a -1 count and read back as null by
        // createTypedArrayList.
        dest.writeTypedList(unqualifiedFile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getResultItemId() {
        return resultItemId;
    }

    public void setResultItemId(String resultItemId) {
        this.resultItemId = resultItemId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public Integer getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public void setAcceptanceStatus(Integer acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MediaAttachment> getUnqualifiedFile() {
        return unqualifiedFile;
    }

    public void setUnqualifiedFile(List<MediaAttachment> unqualifiedFile) {
        this.unqualifiedFile = unqualifiedFile;
    }

    public static Creator<MaintenanceReworkVo> getCREATOR() {
        return CREATOR;
    }

}
