/*
 * Holds a section id and name together with a patrol plan id, and passes them between Android
 * components as a Parcelable; PatrolRecordBundle carries lists of it. writeToParcel and the
 * protected Parcel constructor use the same order: plan id, section id, section name.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PatrolSectionSimple implements Parcelable {
    private String patrolPlanId;
    private String sectionId;
    private String sectionName;

    public String getPatrolPlanId() {
        return patrolPlanId;
    }

    public void setPatrolPlanId(String patrolPlanId) {
        this.patrolPlanId = patrolPlanId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * All three fields start null; the setters fill them.
     */
    public PatrolSectionSimple() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are strings, so a reordering on only one side would not fail but would
        // silently swap values.
        dest.writeString(this.patrolPlanId);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionName);
    }

    protected PatrolSectionSimple(Parcel in) {
        this.patrolPlanId = in.readString();
        this.sectionId = in.readString();
        this.sectionName = in.readString();
    }

    public static final Creator<PatrolSectionSimple> CREATOR = new Creator<PatrolSectionSimple>() {
        @Override
        public PatrolSectionSimple createFromParcel(Parcel source) {
            return new PatrolSectionSimple(source);
        }

        @Override
        public PatrolSectionSimple[] newArray(int size) {
            return new PatrolSectionSimple[size];
        }
    };
}
