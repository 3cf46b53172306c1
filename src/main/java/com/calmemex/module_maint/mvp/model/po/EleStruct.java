/*
 * Parcelable facility row that also heads a three-level picker: the facility's section, then the
 * structure types that have facilities in that section, then those facilities. Each level answers
 * getMlsValue for its label and getChildren for the next level. getChildren on the first two
 * levels queries DBHelper on every call, so results follow the database rather than a cached list.
 * StructureInfo is the leaf and carries back the chosen EleStruct; only the outer class is
 * parcelled, and the nested levels are built from its section and tenant.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * An electromechanical facility (设施) of a section; value is its name.
 */
public class EleStruct implements Parcelable, EleMaintenanceMultiLevelSelectInterface {

    private String id;
    private String value;
    private String sectionId;
    private Integer type;
    private String tenantId;

    public EleStruct(String id, String value, String sectionId, Integer type, String tenantId) {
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Sets only the name, leaving id, section, type and tenant null; toString still works on such
     * a row.
     */
    public EleStruct(String value) {
        this.value = value;
    }

    /** The facility's name, as the list dialogs show it. */
    @Override
    public String toString() {
        return value;
    }

    /** First level of the facility picker: the facility's section. */
    @Override
    public String getMlsValue() {
        // Falls back to the raw section id when the common database has no such section, so an
        // unknown section still shows its id.
        SectionPo section = CommonDBHelper.get().querySection(sectionId);
        return section != null ? section.getName() : sectionId;
    }

    /** The structure types that have facilities in this section. */
    @Override
    public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
        List<StructureType> types = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        // Each facility of the section adds its type once, in first-seen order: facilities typed
        // 2, 2 and 5 give two entries, 2 then 5. A null type counts as one more distinct value,
        // since ArrayList.contains handles null.
        for (EleStruct struct : DBHelper.get().queryEleStruct(tenantId, sectionId)) {
            if (!seen.contains(struct.getType())) {
                seen.add(struct.getType());
                types.add(new StructureType(struct.getType(), sectionId, tenantId));
            }
        }
        return types;
    }

    /** Second level of the facility picker: one structure type of a section. */
    public static class StructureType implements EleMaintenanceMultiLevelSelectInterface {
        private final Integer type;
        private final String sectionId;
        private final String tenantId;

        public StructureType(Integer type, String sectionId, String tenantId) {
            this.type = type;
            this.sectionId = sectionId;
            this.tenantId = tenantId;
        }

        @Override
        public String getMlsValue() {
            // The Integer is narrowed to a byte for CProfession; a null type is passed on as null
            // instead of being unboxed, which would throw.
            return CProfession.getDes(type == null ? null : type.byteValue());
        }

        @Override
        public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
            List<StructureInfo> infos = new ArrayList<>();
            // Same null guard as the label, so a level with no type asks for facilities with a
            // null type.
            for (EleStruct struct : DBHelper.get().queryEleStruct(tenantId, sectionId, type == null ? null : type.byteValue())) {
                infos.add(new StructureInfo(struct));
            }
            return infos;
        }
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
            // A fresh empty list marks the leaf, so the picker has nothing further to open.
            return new ArrayList<>();
        }
    }

    protected EleStruct(Parcel in) {
        id = in.readString();
        value = in.readString();
        sectionId = in.readString();
        // readValue keeps a null type that readInt would lose; reads follow writeToParcel's order
        // exactly.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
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
