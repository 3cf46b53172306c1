/*
 * Groups patrol items under one date title for an expandable list, and carries that group between
 * Android components as a Parcelable. The two-argument constructor stamps the title onto each
 * child item. The parcel methods write and read the title, the expanded flag and the item list in
 * one fixed order. Equality rests on the title alone.
 */
package com.calmemex.module_maint.mvp.model.ele;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.commonsdk.utils.Util;

import java.util.List;
import java.util.Objects;

public class ElePatrolDate implements Parcelable {

    private String dateTitle;
    /**
     * Groups start expanded; parceling keeps the flag as a single byte, 1 or 0.
     */
    private boolean expanded = true;

    /** 有子表数据 */
    private List<TunnelBasePo> itemDates;

    public ElePatrolDate(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public ElePatrolDate(String dateTitle, List<TunnelBasePo> itemDates) {
        this.dateTitle = dateTitle;

        // Stamping each child keeps its title in step with the group; later setDateTitle or
        // setItemDates calls do not re-stamp the children.
        if (!Util.isEmpty(itemDates)) {
            for (TunnelBasePo itemDate : itemDates) {
                itemDate.setDateTitle(dateTitle);
            }
        }

        this.itemDates = itemDates;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one side without the
     * other misaligns every later read.
     */
    protected ElePatrolDate(Parcel in) {
        dateTitle = in.readString();
        expanded = in.readByte() != 0;
        itemDates = in.createTypedArrayList(TunnelBasePo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateTitle);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeTypedList(itemDates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ElePatrolDate> CREATOR = new Creator<ElePatrolDate>() {
        @Override
        public ElePatrolDate createFromParcel(Parcel in) {
            return new ElePatrolDate(in);
        }

        @Override
        public ElePatrolDate[] newArray(int size) {
            return new ElePatrolDate[size];
        }
    };

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<TunnelBasePo> getItemDates() {
        return itemDates;
    }

    public void setItemDates(List<TunnelBasePo> itemDates) {
        this.itemDates = itemDates;
    }

    @Override
    public String toString() {
        return dateTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ElePatrolDate that = (ElePatrolDate) o;
        return Objects.equals(dateTitle, that.dateTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateTitle);
    }
}
