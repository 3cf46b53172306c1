/*
 * Holds a code and label pair that cannot be changed after construction and can be put into a
 * Parcel. The parcel constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coded choice (direction, lane or stake type, see C_PickLocation): its code and its label.
 * The label is what the list dialogs show.
 */
public class BasicParam implements Parcelable {

    private Integer code;
    private String desc;

    public BasicParam(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    protected BasicParam(Parcel in) {
        // readValue undoes writeValue, so a null code comes back as null rather than 0.
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        desc = in.readString();
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt because code is a boxed Integer that may be null.
        dest.writeValue(code);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static field; the platform uses it to rebuild
     * BasicParam objects and arrays of them.
     */
    public static final Creator<BasicParam> CREATOR = new Creator<BasicParam>() {
        @Override
        public BasicParam createFromParcel(Parcel in) {
            return new BasicParam(in);
        }

        @Override
        public BasicParam[] newArray(int size) {
            return new BasicParam[size];
        }
    };
}
