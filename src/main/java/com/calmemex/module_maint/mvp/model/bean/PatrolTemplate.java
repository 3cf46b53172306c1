/*
 * Holds one patrol template as plain data: a description and a map from a grouping key to lists of
 * patrol points, reached only through two getters. Each point is a nested Bean that can cross
 * Android component boundaries as a Parcelable, writing its four fields and reading them back in
 * one fixed order.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

/**
 * Patrol template (巡查模板): its description and its patrol points grouped by structure kind
 * (map key, e.g. 桥梁).
 */
public class PatrolTemplate {

    private String id;
    private String name;
    private String description;
    /**
     * May be null when no map was set; getMap hands out this same map object, so changes made
     * through it show in the template.
     */
    private HashMap<String, List<Bean>> map;

    public String getDescription() {
        return description;
    }

    public HashMap<String, List<Bean>> getMap() {
        return map;
    }

    /**
     * One patrol point of a template: a structure at a pile number and direction.
     */
    public static class Bean implements Parcelable {
        private String structureId;
        private String structureName;
        private String pileNo;
        private Integer pileDirection;

        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one order
         * without the other shifts every later value into the wrong field.
         */
        protected Bean(Parcel in) {
            structureId = in.readString();
            structureName = in.readString();
            pileNo = in.readString();
            // readValue brings a null direction back as null, which readInt could not do.
            pileDirection = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public String getStructureName() {
            return structureName;
        }

        public String getPileNo() {
            return pileNo;
        }

        public Integer getPileDirection() {
            return pileDirection;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(structureId);
            dest.writeString(structureName);
            dest.writeString(pileNo);
            dest.writeValue(pileDirection);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}
