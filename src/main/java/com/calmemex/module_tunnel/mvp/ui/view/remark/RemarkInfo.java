/*
 * Holds one remark (id, description, creation time, user id, a boolean flag and a list of media
 * files) and lets Android pass it between components as a Parcelable. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them: four strings, one byte for the flag,
 * then a typed list. Changing the order on only one side would misread every field after the
 * change.
 */
package com.calmemex.module_tunnel.mvp.ui.view.remark;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;

import java.util.ArrayList;
import java.util.List;

public class RemarkInfo implements Parcelable {
    private String id;
    /**
     * 描述
     */
    private String describe;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 人员id
     */
    private String userId;
    /**
     * New instances built with the no-arg constructor start with the flag cleared.
     */
    private boolean state = false;
    /**
     * Starts as an empty list. After unparcelling it is null if null was written, because
     * createTypedArrayList returns null for a list written as null.
     */
    private List<MediaBaseFile> meida = new ArrayList<>();

    public RemarkInfo() {

    }

    protected RemarkInfo(Parcel in) {
        id = in.readString();
        describe = in.readString();
        createTime = in.readString();
        userId = in.readString();
        // The flag travels as a single byte, and any nonzero byte reads back as true.
        state = in.readByte() != 0;
        meida = in.createTypedArrayList(MediaBaseFile.CREATOR);
    }

    /**
     * Android rebuilds instances through this field, and newArray lets it allocate typed arrays of
     * them.
     */
    public static final Creator<RemarkInfo> CREATOR = new Creator<RemarkInfo>() {
        @Override
        public RemarkInfo createFromParcel(Parcel in) {
            return new RemarkInfo(in);
        }

        @Override
        public RemarkInfo[] newArray(int size) {
            return new RemarkInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<MediaBaseFile> getMeida() {
        return meida;
    }

    public void setMeida(List<MediaBaseFile> mediaBaseFiles) {
        this.meida = mediaBaseFiles;
    }

    public static Creator<RemarkInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(describe);
        dest.writeString(createTime);
        dest.writeString(userId);
        // Writes 1 for true and 0 for false, which matches the nonzero check in the Parcel
        // constructor.
        dest.writeByte((byte) (state ? 1 : 0));
        dest.writeTypedList(meida);
    }
}
