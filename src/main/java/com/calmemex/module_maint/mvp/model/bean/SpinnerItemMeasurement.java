/*
 * Groups a titled list of MtcMeasurement options with the one currently chosen, and can be sent
 * through a Parcel.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.bean.MtcMeasurement;

import java.util.List;

public class SpinnerItemMeasurement implements Parcelable {
    private String title;

    private List<MtcMeasurement> list;

    /**
     * checkMtc is not written to the parcel, so an instance rebuilt through CREATOR has its title
     * and list but a null checkMtc.
     */
    private MtcMeasurement checkMtc;

    /**
     * Stores the given list reference itself, so later changes to that list are seen through
     * getList.
     */
    public SpinnerItemMeasurement(String title, List<MtcMeasurement> list) {
        this.title = title;
        this.list = list;
    }

    protected SpinnerItemMeasurement(Parcel in) {
        title = in.readString();
        // createTypedArrayList needs MtcMeasurement.CREATOR to rebuild each element and returns a
        // new list, not the sender's object. A null list written by writeTypedList reads back as
        // null.
        list = in.createTypedArrayList(MtcMeasurement.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpinnerItemMeasurement> CREATOR = new Creator<SpinnerItemMeasurement>() {
        @Override
        public SpinnerItemMeasurement createFromParcel(Parcel in) {
            return new SpinnerItemMeasurement(in);
        }

        @Override
        public SpinnerItemMeasurement[] newArray(int size) {
            return new SpinnerItemMeasurement[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MtcMeasurement> getList() {
        return list;
    }

    public void setList(List<MtcMeasurement> list) {
        this.list = list;
    }

    public MtcMeasurement getCheckMtc() {
        return checkMtc;
    }

    public void setCheckMtc(MtcMeasurement checkMtc) {
        this.checkMtc = checkMtc;
    }

    public static Creator<SpinnerItemMeasurement> getCREATOR() {
        // Returns the same static CREATOR instance held in the field.
        return CREATOR;
    }

}
