/*
 * Describes one check frequency: how many units of which period separate checks, and when the last
 * check happened. isOverdue adds that interval to inspectionTime and compares the result with the
 * current clock. getTime turns the elapsed time into text through TimeUtils. The class also serves
 * as a childless item in a multi-level selection and keeps a checked flag for it. Two frequencies
 * are equal when their ids match, and the parcel constructor reads fields in writeToParcel's
 * order.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EleCheckFrequency implements EleMaintenanceMultiLevelSelectInterface, Parcelable {

    private String id;

    private String name;

    /**
     * Number of frequencyUnit periods between checks. isOverdue unboxes it, and the parcel stores
     * it with writeValue so that a null is kept.
     */
    private Integer frequencyValue;

    /**
     * 巡检周期单位(季度,天,周,月,年)
     */
    private String frequencyUnit;


    /**
     * 巡检时间
     */
    private Date inspectionTime;

    private String tenantId;

    private String checkTypeId;

    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel has this set to null.
     */
    private EleCheckType eleCheckType;

    /**
     * Selection state. It is written to the parcel but ignored by equals and hashCode.
     */
    private boolean checked;

    public EleCheckFrequency(String id, String name, Integer frequencyValue, String frequencyUnit, Date inspectionTime, String tenantId, String checkTypeId) {
        this.id = id;
        this.name = name;
        this.frequencyValue = frequencyValue;
        this.frequencyUnit = frequencyUnit;
        this.inspectionTime = inspectionTime;
        this.tenantId = tenantId;
        this.checkTypeId = checkTypeId;
    }

    public EleCheckFrequency() {
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EleCheckFrequency that = (EleCheckFrequency) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFrequencyValue() {
        return frequencyValue;
    }

    public void setFrequencyValue(Integer frequencyValue) {
        this.frequencyValue = frequencyValue;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCheckTypeId() {
        return checkTypeId;
    }

    public void setCheckTypeId(String checkTypeId) {
        this.checkTypeId = checkTypeId;
    }

    public EleCheckType getEleCheckType() {
        return eleCheckType;
    }

    public void setEleCheckType(EleCheckType eleCheckType) {
        this.eleCheckType = eleCheckType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Computes the due time as inspectionTime plus frequencyValue units and reports overdue once
     * the current time reaches it. A frequency with no inspection time counts as overdue.
     */
    public boolean isOverdue() {// 是否逾期
        if(inspectionTime == null){
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inspectionTime);
        long oldTime;
        // Each case adds the interval to one Calendar field, and the fourth case adds three months
        // per unit. With inspectionTime at T, the first case with value 7 gives a due time of T
        // plus 7 days. An unmatched unit leaves the due time at T itself.
        switch (frequencyUnit){
            case "\u5929":
                calendar.add(Calendar.DAY_OF_MONTH, frequencyValue);
                oldTime = calendar.getTimeInMillis();
                break;
            case "\u5468":
                // Adding to WEEK_OF_MONTH moves the date by whole weeks, seven days per unit.
                calendar.add(Calendar.WEEK_OF_MONTH, frequencyValue);
                oldTime = calendar.getTimeInMillis();
                break;
            case "\u6708":
                calendar.add(Calendar.MONTH, frequencyValue);
                oldTime = calendar.getTimeInMillis();
                break;
            case "\u5b63\u5ea6":
                calendar.add(Calendar.MONTH, 3 * frequencyValue);
                oldTime = calendar.getTimeInMillis();
                break;
            case "\u5e74":
                calendar.add(Calendar.YEAR, frequencyValue);
                oldTime = calendar.getTimeInMillis();
                break;
            default:
                oldTime = calendar.getTimeInMillis();
                break;
        }
        long currentTime = System.currentTimeMillis();
        // Equal times count as overdue: only a current time strictly before the due time returns
        // false.
        if(currentTime < oldTime){
            return false;
        }else {
            return true;
        }
    }

    public String getTime(){
        // Returns null unless both a name and an inspection time are set. Otherwise it passes the
        // epoch milliseconds of inspectionTime to TimeUtils for the text.
        if(name!=null && inspectionTime!=null) {
            return TimeUtils.getFriendlyTimeSpanByNow2(inspectionTime.getTime());
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the name, which may be null.
        return name;
    }

    @Override
    public String getMlsValue() {
        // The selection shows the name as this item's value.
        return name;
    }

    @Override
    public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
        // Each call returns a new empty list, so this item has no children in the selection tree.
        return new ArrayList<>();
    }

    public Date getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.frequencyValue);
        dest.writeString(this.frequencyUnit);
        dest.writeLong(this.inspectionTime != null ? this.inspectionTime.getTime() : -1);
        dest.writeString(this.tenantId);
        dest.writeString(this.checkTypeId);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected EleCheckFrequency(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // readValue restores the boxed Integer, or null, exactly as writeValue stored it.
        this.frequencyValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.frequencyUnit = in.readString();
        long tmpInspectionTime = in.readLong();
        this.inspectionTime = tmpInspectionTime == -1 ? null : new Date(tmpInspectionTime);
        this.tenantId = in.readString();
        this.checkTypeId = in.readString();
        this.checked = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract to rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Parcelable.Creator<EleCheckFrequency> CREATOR = new Parcelable.Creator<EleCheckFrequency>() {
        @Override
        public EleCheckFrequency createFromParcel(Parcel source) {
            return new EleCheckFrequency(source);
        }

        @Override
        public EleCheckFrequency[] newArray(int size) {
            return new EleCheckFrequency[size];
        }
    };
}
