/*
 * Carries a task structure id, a task id and a name as an Android Parcelable, so it can be put
 * into Intents or Bundles. The framework rebuilds it through CREATOR, which calls the Parcel
 * constructor.
 */
package com.calmemex.module_tunnel.mvp.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTaskInfo implements Parcelable {

    public static final Creator<ShareTaskInfo> CREATOR = new Creator<ShareTaskInfo>() {
        @Override
        public ShareTaskInfo createFromParcel(Parcel source) {
            return new ShareTaskInfo(source);
        }

        @Override
        public ShareTaskInfo[] newArray(int size) {
            return new ShareTaskInfo[size];
        }
    };

    private String taskStructId;

    private String taskId;

    private String name;

    public ShareTaskInfo() {
    }

    /**
     * Reads in the order taskStructId, taskId, name, which matches writeToParcel. A new field must
     * be added at the same position in both methods, or values shift into the wrong fields.
     */
    public ShareTaskInfo(Parcel in) {
        this.taskStructId = in.readString();
        this.taskId = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskStructId);
        dest.writeString(this.taskId);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Returns the name for display, and that may be null when no name was set.
        return name;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the same static CREATOR instance that the framework finds through the field name.
     */
    public static Creator<ShareTaskInfo> getCREATOR() {
        return CREATOR;
    }
}
