/*
 * Carries eight string fields between Android components as a Parcelable. They cover a disease
 * category, id and name, a patrol id, a patrol item id and name, a plan id and a section id. The
 * Parcel constructor and writeToParcel handle the fields in one fixed sequence, CREATOR and its
 * static getter rebuild instances, and the rest are plain accessors.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MtcTimeProcessingBo implements Parcelable {

    public static final Creator<MtcTimeProcessingBo> CREATOR = new Creator<MtcTimeProcessingBo>() {
        @Override
        public MtcTimeProcessingBo createFromParcel(Parcel in) {
            return new MtcTimeProcessingBo(in);
        }

        @Override
        public MtcTimeProcessingBo[] newArray(int size) {
            return new MtcTimeProcessingBo[size];
        }
    };

    /**
     * All fields are nullable strings; writeString and readString keep a null through a round
     * trip.
     */
    private String diseaseCategory;
    private String patrolId;
    private String diseaseId;
    private String diseaseName;
    private String patrolItemId;
    private String patrolItemName;
    private String planId;
    private String sectionId;

    public MtcTimeProcessingBo() {
    }

    /**
     * Reads the eight strings in write order. Because each one is a bare string with no tag,
     * swapping two reads would silently exchange their values, for example diseaseId receiving the
     * patrolId.
     */
    protected MtcTimeProcessingBo(Parcel in) {
        diseaseCategory = in.readString();
        patrolId = in.readString();
        diseaseId = in.readString();
        diseaseName = in.readString();
        patrolItemId = in.readString();
        patrolItemName = in.readString();
        planId = in.readString();
        sectionId = in.readString();
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them, so any new field
     * must go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diseaseCategory);
        dest.writeString(patrolId);
        dest.writeString(diseaseId);
        dest.writeString(diseaseName);
        dest.writeString(patrolItemId);
        dest.writeString(patrolItemName);
        dest.writeString(planId);
        dest.writeString(sectionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDiseaseCategory() {
        return diseaseCategory;
    }

    public void setDiseaseCategory(String diseaseCategory) {
        this.diseaseCategory = diseaseCategory;
    }

    public String getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(String patrolId) {
        this.patrolId = patrolId;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    public String getPatrolItemName() {
        return patrolItemName;
    }

    public void setPatrolItemName(String patrolItemName) {
        this.patrolItemName = patrolItemName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Static accessor that returns the same CREATOR instance the platform uses.
     */
    public static Creator<MtcTimeProcessingBo> getCREATOR() {
        return CREATOR;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

}
