/*
 * Holds a maintenance quantity tied to a measurement, a result item and a disease, so the link can
 * be passed between Android components.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Parcelable link between a maintenance measurement, a result item and a disease. The parcelled
 * fields are read and written in the same order: id, mtcMeasurementId, resultItemId, diseaseId,
 * count.
 */
public class ResultItemMtcMeasurement implements Parcelable {

    private String id;
    private String mtcMeasurementId;
    private String resultItemId;
    /**
     * Parcel has no direct method for BigDecimal, so count travels as a Serializable. This keeps
     * its exact scale: for example, 12.50 comes back as 12.50, not 12.5.
     */
    private BigDecimal count; // 养护工程量
    private String diseaseId;

    /**
     * No-argument constructor for building an instance in code; all fields, including count, start
     * as null.
     */
    public ResultItemMtcMeasurement() {
    }

    protected ResultItemMtcMeasurement(Parcel in) {
        id = in.readString();
        mtcMeasurementId = in.readString();
        resultItemId = in.readString();
        diseaseId = in.readString();
        // readSerializable returns Object, so the cast is needed. A null count written by
        // writeSerializable reads back as null.
        count = (BigDecimal) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mtcMeasurementId);
        dest.writeString(resultItemId);
        dest.writeString(diseaseId);
        // writeSerializable writes the class name plus the serialized bytes, so this field takes
        // more parcel space than the four strings before it.
        dest.writeSerializable(count);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMtcMeasurementId() {
        return mtcMeasurementId;
    }

    public void setMtcMeasurementId(String mtcMeasurementId) {
        this.mtcMeasurementId = mtcMeasurementId;
    }

    public String getResultItemId() {
        return resultItemId;
    }

    public void setResultItemId(String resultItemId) {
        this.resultItemId = resultItemId;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ResultItemMtcMeasurement> CREATOR = new Creator<ResultItemMtcMeasurement>() {
        @Override
        public ResultItemMtcMeasurement createFromParcel(Parcel in) {
            return new ResultItemMtcMeasurement(in);
        }

        @Override
        public ResultItemMtcMeasurement[] newArray(int size) {
            return new ResultItemMtcMeasurement[size];
        }
    };
}
