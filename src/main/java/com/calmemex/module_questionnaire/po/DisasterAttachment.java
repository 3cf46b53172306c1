/*
 * Holds one attachment record (id, numeric type, linked id, file name, remote url, local path,
 * audit strings and a deletion flag) and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are mirror images that must stay in the same field
 * order. The two boxed Integer fields are each sent as a presence byte followed, only when
 * non-null, by the int. CREATOR is the entry point Android uses to rebuild instances from that
 * stream.
 */
package com.calmemex.module_questionnaire.po;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 附件对象
 */
public class DisasterAttachment implements Parcelable {
    private String id;
    /**
     * Boxed so it can be null; the parcel code writes a presence byte before the value for this
     * field.
     */
    private Integer type; //附件类型:0： 无 1:照片 2:视频
    private String rid; //关联id
    private String name; //文件名称
    private String url; //url地址
    private String localPath; //本地地址
    private String gmtCreate; //创建时间
    private String gmtUpString; //更新时间
    private String createBy; //创建用户id
    private String upStringBy; //更新用户id
    /**
     * Also boxed and nullable, and it is the last value in the parcel stream, after the presence
     * byte.
     */
    private Integer isDeleted; // '逻辑删除：0-否，1-是',


    /**
     * Leaves every field null; such an object still parcels, with each null string written as null
     * and each null Integer as a single 0 byte.
     */
    public DisasterAttachment() {
    }

    /**
     * Android finds this static field by its exact name CREATOR when unparcelling, so it must stay
     * public static final.
     */
    public static final Creator<DisasterAttachment> CREATOR = new Creator<DisasterAttachment>() {
        @Override
        public DisasterAttachment createFromParcel(Parcel in) {
            return new DisasterAttachment(in);
        }

        @Override
        public DisasterAttachment[] newArray(int size) {
            return new DisasterAttachment[size];
        }
    };

    public DisasterAttachment(String id, Integer type, String rid, String name, String url, String localPath, String gmtCreate,
                              String gmtUpString, String createBy, String upStringBy, Integer isDeleted) {
        this.id = id;
        this.type = type;
        this.rid = rid;
        this.name = name;
        this.url = url;
        this.localPath = localPath;
        this.gmtCreate = gmtCreate;
        this.gmtUpString = gmtUpString;
        this.createBy = createBy;
        this.upStringBy = upStringBy;
        this.isDeleted = isDeleted;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later value into the wrong field.
     */
    protected DisasterAttachment(Parcel in) {
        id = in.readString();
        // A 0 byte means writeToParcel saw null and wrote no int, so nothing more is read for this
        // field.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        rid = in.readString();
        name = in.readString();
        url = in.readString();
        localPath = in.readString();
        gmtCreate = in.readString();
        gmtUpString = in.readString();
        createBy = in.readString();
        upStringBy = in.readString();
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readInt();
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        if (type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(type);
        }
        parcel.writeString(rid);
        parcel.writeString(name);
        parcel.writeString(url);
        parcel.writeString(localPath);
        parcel.writeString(gmtCreate);
        parcel.writeString(gmtUpString);
        parcel.writeString(createBy);
        parcel.writeString(upStringBy);
        if (isDeleted == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isDeleted);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }


    /*       GETTER AND SETTER     */

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpString() {
        return gmtUpString;
    }

    public void setGmtUpString(String gmtUpString) {
        this.gmtUpString = gmtUpString;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpStringBy() {
        return upStringBy;
    }

    public void setUpStringBy(String upStringBy) {
        this.upStringBy = upStringBy;
    }

    /**
     * May return null, like getType, when the value was never set or arrived as null.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
