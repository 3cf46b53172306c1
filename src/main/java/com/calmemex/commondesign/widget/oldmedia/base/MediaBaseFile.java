/*
 * Holds one media record (id, type, link, name, creation time, lock flag) and lets it pass between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must move the
 * fields in the same order, and CREATOR rebuilds instances from a Parcel. The adapters read the
 * link, and the photo adapter also reads the lock flag.
 */
package com.calmemex.commondesign.widget.oldmedia.base;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBaseFile implements Parcelable {

    /**
     * 文件类型
     */
    public final static int MEDIA_TYPE_PHOTO = 1;
    /**
     * With MEDIA_TYPE_PHOTO above, these codes 1 to 4 share values with MediaConsts MEDIA_PHOTO to
     * MEDIA_DRAW but are separate constants; setFileType accepts any int.
     */
    public final static int MEDIA_TYPE_VOICE = 2;
    public final static int MEDIA_TYPE_VIDEO = 3;
    public final static int MEDIA_TYPE_HAND = 4;

    /**
     * 主键
     */
    private String id;

    /**
     * 文件类型
     */
    private int fileType;

    /**
     * 路径
     */
    private String linkUrl;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 照片锁定状态
     * 1：锁定
     */
    private byte lockStatus = 0;

    public MediaBaseFile() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, fileType, linkUrl, fileName,
     * createTime, lockStatus. A field added on one side must be added at the same place on the
     * other.
     */
    protected MediaBaseFile(Parcel in) {
        id = in.readString();
        fileType = in.readInt();
        linkUrl = in.readString();
        fileName = in.readString();
        createTime = in.readString();
        lockStatus = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(fileType);
        dest.writeString(linkUrl);
        dest.writeString(fileName);
        dest.writeString(createTime);
        // Written as a single byte; PhotoMediaAdapter treats 1 as locked and any other value as
        // unlocked.
        dest.writeByte(lockStatus);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<MediaBaseFile> CREATOR = new Creator<MediaBaseFile>() {
        @Override
        public MediaBaseFile createFromParcel(Parcel in) {
            return new MediaBaseFile(in);
        }

        @Override
        public MediaBaseFile[] newArray(int size) {
            return new MediaBaseFile[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public byte getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(byte lockStatus) {
        this.lockStatus = lockStatus;
    }

    public static Creator<MediaBaseFile> getCREATOR() {
        return CREATOR;
    }
}
