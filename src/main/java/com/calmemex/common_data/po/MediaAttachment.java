/*
 * Describes one media item, with local path, remote url, ossKey, size and type codes, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, since a Parcel carries no field names, and CREATOR is what
 * Android uses to rebuild instances and arrays. The isPhotoEdit flag belongs to the MediaItem
 * contract but is not written to the parcel, so a rebuilt copy starts with false.
 */
package com.calmemex.common_data.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.bean.MediaItem;

public class MediaAttachment  implements MediaItem, Parcelable {

    /**
     * Static factory that Parcelable requires; createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<MediaAttachment> CREATOR = new Creator<MediaAttachment>() {
        @Override
        public MediaAttachment createFromParcel(Parcel in) {
            return new MediaAttachment(in);
        }

        @Override
        public MediaAttachment[] newArray(int size) {
            return new MediaAttachment[size];
        }
    };

    private String id;
    private String name;
    private String nativePath;
    private String url;
    private String ossKey;
    private String size;
    private String rid;
    /**
     * Primitive ints, so an object built with the no-argument constructor reports 0 for both
     * rather than null.
     */
    private int fileType;
    private int type;
    private boolean isPhotoEdit = false;
    private Byte isLocked;
    private Boolean isInsert;

    public MediaAttachment() {
    }

    public MediaAttachment(String id, String name, String nativePath, String url, String ossKey, String size, String rid, int fileType,
                           int type, Byte isLocked, Boolean isInsert) {
        this.id = id;
        this.name = name;
        this.nativePath = nativePath;
        this.url = url;
        this.ossKey = ossKey;
        this.size = size;
        this.rid = rid;
        this.fileType = fileType;
        this.type = type;
        this.isLocked = isLocked;
        this.isInsert = isInsert;
    }

    protected MediaAttachment(Parcel in) {
        id = in.readString();
        name = in.readString();
        nativePath = in.readString();
        url = in.readString();
        ossKey = in.readString();
        size = in.readString();
        rid = in.readString();
        fileType = in.readInt();
        type = in.readInt();
        // A leading byte of 0 means isLocked was null and no value follows; otherwise the next
        // byte is the value, matching writeToParcel.
        if (in.readByte() == 0) {
            isLocked = null;
        } else {
            isLocked = in.readByte();
        }
        // isInsert travels as one byte: 0 is null, 1 is true, and any other value is false; for
        // example, false is written as 2 and read back as false because 2 is neither 0 nor 1.
        byte b = in.readByte();
        isInsert = b == 0 ? null : b == 1;
    }

    @Override
    public boolean isPhotoEdit() {
        return isPhotoEdit;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getFileType() {
        return fileType;
    }

    @Override
    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public String getNativePath() {
        return nativePath;
    }

    @Override
    public void setNativePath(String nativePath) {
        this.nativePath = nativePath;
    }

    @Override
    public void setPhotoEdit(boolean photoEdit) {
        isPhotoEdit = photoEdit;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getInsert/setInsert and getIsInsert/setIsInsert both read and write the same isInsert field,
     * so each pair sees changes made through the other.
     */
    public Boolean getInsert() {
        return isInsert;
    }

    public void setInsert(Boolean insert) {
        isInsert = insert;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nativePath);
        dest.writeString(url);
        dest.writeString(ossKey);
        dest.writeString(size);
        dest.writeString(rid);
        dest.writeInt(fileType);
        dest.writeInt(type);
        // The marker byte keeps a null Byte apart from a stored 0, which a single byte could not
        // do.
        if (isLocked == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isLocked);
        }
        dest.writeByte((byte) (isInsert == null ? 0 : isInsert ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Byte getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Byte isLocked) {
        this.isLocked = isLocked;
    }

    public Boolean getIsInsert() {
        return isInsert;
    }

    public void setIsInsert(Boolean insert) {
        isInsert = insert;
    }



}
