/*
 * Holds one check type as a node for multi-level selection whose children are its check
 * frequencies, and passes it between components as a Parcelable. The parcel carries id, name,
 * tenantId and the frequency list, in that order. expanded is view state that is not written, so a
 * rebuilt copy starts collapsed.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.List;

/**
 * Electromechanical self-check type (检查类型) of a tenant, with its check frequencies (not stored).
 */
public class EleCheckType implements Parcelable, EleMaintenanceMultiLevelSelectInterface {

    private String id;
    private String name;
    private String tenantId;
    private List<EleCheckFrequency> listFrequency;
    private boolean expanded;

    public EleCheckType(String id, String name, String tenantId) {
        this.id = id;
        this.name = name;
        this.tenantId = tenantId;
    }

    public EleCheckType() {
    }

    public String getId() {
        return id;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<EleCheckFrequency> getListFrequency() {
        return listFrequency;
    }

    public void setListFrequency(List<EleCheckFrequency> listFrequency) {
        this.listFrequency = listFrequency;
    }

    @Override
    public String getMlsValue() {
        return name;
    }

    @Override
    public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
        // Returns the frequency list itself, which may be null; hasCheckItem is the null-safe way
        // to ask whether it has entries.
        return listFrequency;
    }

    /** True when the type has at least one frequency to check. */
    public boolean hasCheckItem() {
        // Null and empty both give false; for example, a list holding one frequency gives true.
        return listFrequency != null && !listFrequency.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    protected EleCheckType(Parcel in) {
        id = in.readString();
        name = in.readString();
        tenantId = in.readString();
        // EleCheckFrequency must supply its CREATOR for this read; a list written as null comes
        // back as null.
        listFrequency = in.createTypedArrayList(EleCheckFrequency.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tenantId);
        // Written after the three Strings to match the read order in the Parcel constructor.
        dest.writeTypedList(listFrequency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks this field up for Parcelable, so its name must stay CREATOR.
     */
    public static final Creator<EleCheckType> CREATOR = new Creator<EleCheckType>() {
        @Override
        public EleCheckType createFromParcel(Parcel in) {
            return new EleCheckType(in);
        }

        @Override
        public EleCheckType[] newArray(int size) {
            return new EleCheckType[size];
        }
    };
}
