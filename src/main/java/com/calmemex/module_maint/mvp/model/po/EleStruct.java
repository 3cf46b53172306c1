package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * An electromechanical facility (设施) of a section; value is its name.
 */
public class EleStruct implements Parcelable {

    private String id;
    private String value;
    private String sectionId;
    private Byte type;
    private String tenantId;

    public EleStruct(String id, String value, String sectionId, Byte type, String tenantId) {
        this.id = id;
        this.value = value;
        this.sectionId = sectionId;
        this.type = type;
        this.tenantId = tenantId;
    }

    public EleStruct() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public EleStruct(String value) {
        this.value = value;
    }

    /** Leaf of the facility picker: carries one facility. */
    public static class StructureInfo implements EleMaintenanceMultiLevelSelectInterface {
        private final EleStruct structure;

        public StructureInfo(EleStruct structure) {
            this.structure = structure;
        }

        public EleStruct getStructure() {
            return structure;
        }

        @Override
        public String getMlsValue() {
            return structure.getValue();
        }

        @Override
        public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
            return new ArrayList<>();
        }
    }

    protected EleStruct(Parcel in) {
        id = in.readString();
        value = in.readString();
        sectionId = in.readString();
        type = (Byte) in.readValue(Byte.class.getClassLoader());
        tenantId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(sectionId);
        dest.writeValue(type);
        dest.writeString(tenantId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EleStruct> CREATOR = new Creator<EleStruct>() {
        @Override
        public EleStruct createFromParcel(Parcel in) {
            return new EleStruct(in);
        }

        @Override
        public EleStruct[] newArray(int size) {
            return new EleStruct[size];
        }
    };
}
