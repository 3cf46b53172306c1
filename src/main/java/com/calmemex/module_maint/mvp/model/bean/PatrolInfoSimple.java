/*
 * Holds a small patrol summary (a count, a distance, a time and a disease string) and moves it
 * across Android Parcels. writeToParcel and the protected Parcel constructor both visit the fields
 * in the order count, disease, distance, time, which differs from declaration order. CREATOR
 * routes incoming parcels to that constructor.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PatrolInfoSimple implements Parcelable {

    private Integer count;
    private Double distance;
    private Long time;
    private String disease;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public PatrolInfoSimple() {
    }

    /**
     * Leaves disease null; set it separately through setDisease when needed.
     */
    public PatrolInfoSimple(Integer count, Double distance, Long time) {
        this.count = count;
        this.distance = distance;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each boxed value, so a null count, distance or time
        // reads back as null rather than zero.
        dest.writeValue(this.count);
        dest.writeString(this.disease);
        dest.writeValue(this.distance);
        dest.writeValue(this.time);
    }

    protected PatrolInfoSimple(Parcel in) {
        // Reads must mirror the write order exactly; swapping two lines would cast a value to the
        // wrong boxed type and throw ClassCastException.
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.disease = in.readString();
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.time = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<PatrolInfoSimple> CREATOR = new Creator<PatrolInfoSimple>() {
        @Override
        public PatrolInfoSimple createFromParcel(Parcel source) {
            return new PatrolInfoSimple(source);
        }

        @Override
        public PatrolInfoSimple[] newArray(int size) {
            return new PatrolInfoSimple[size];
        }
    };
}
