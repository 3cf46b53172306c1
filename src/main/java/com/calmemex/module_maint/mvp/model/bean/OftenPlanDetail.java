/*
 * Carries one regular-inspection plan. It holds the plan's own fields and a list of Sections, and
 * each Section holds the Structures of that section. Choosing a structure is recorded in its flag,
 * so selection state lives on Structure objects that copies of a Section share. Only Structure
 * implements Parcelable; a Section or the whole plan cannot be written to a Parcel as the code
 * stands.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A regular-inspection plan being published or edited: plan data, the inspectors (userIds) and the
 * structures to check, grouped by section (fcTaskStructureVos).
 */
public class OftenPlanDetail {

    private String id;
    private String taskName;
    private String taskDate;
    private String description;
    private String projectId;
    private String projectName;
    private String unitId;
    private String unitName;
    private String departId;
    private String departName;
    /**
     * Held as text here, while each Structure keeps its own type as a Byte.
     */
    private String structureType;
    /**
     * Only a setter exists, and it stores the caller's list by reference, so later changes to that
     * list show up here.
     */
    private List<String> userIds;
    private List<Section> fcTaskStructureVos;
    /**
     * The creator id, the creator name and the creation time have setters only; this class never
     * reads them back.
     */
    private String createBy;
    private String creatorName;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * departId has a setter but no getter, unlike departName.
     */
    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setStructureType(String structureType) {
        this.structureType = structureType;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<Section> getFcTaskStructureVos() {
        return fcTaskStructureVos;
    }

    /**
     * Stores the given list by reference without copying it; a Section changed later in the
     * caller's list is changed here too.
     */
    public void setFcTaskStructureVos(List<Section> fcTaskStructureVos) {
        this.fcTaskStructureVos = fcTaskStructureVos;
    }

    /**
     * The structures of one section in the plan.
     */
    public static class Section {
        private String id;
        private String routeId;
        private String routeName;
        private String sectionId;
        private String sectionName;
        /**
         * Declared as ArrayList, so setStructures accepts only that concrete type.
         */
        private ArrayList<Structure> structures;

        /** A copy of this section sharing its structure list. */
        public Section copy() {
            // Scalar fields are copied by value, but structures is the same ArrayList. Flag
            // changes or additions made through the copy therefore appear in the original. A null
            // list stays null. Give the copy its own list through setStructures to keep the two
            // apart.
            Section section = new Section();
            section.id = id;
            section.routeId = routeId;
            section.routeName = routeName;
            section.sectionId = sectionId;
            section.sectionName = sectionName;
            section.structures = structures;
            return section;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRouteId() {
            return routeId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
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

        public ArrayList<Structure> getStructures() {
            return structures;
        }

        public void setStructures(ArrayList<Structure> structures) {
            this.structures = structures;
        }
    }

    /**
     * A structure that can go into a plan; flag 1 marks it as chosen.
     */
    public static class Structure implements Parcelable {
        /**
         * The id, name and pile number have no setters; this class sets them only in the parcel
         * constructor.
         */
        private String structuresId;
        private String structureName;
        private Byte structureType;
        private String pileNo;
        /**
         * A primitive byte, so a new Structure starts at 0, meaning not chosen. This class gives
         * no meaning to values other than 0 and 1.
         */
        private byte flag;

        /**
         * Leaves every object field null and flag at 0.
         */
        public Structure() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: id, name, type, pile number, flag.
         * Changing one side without the other shifts every later field.
         */
        protected Structure(Parcel in) {
            structuresId = in.readString();
            structureName = in.readString();
            // readValue pairs with writeValue so a null structureType survives the round trip;
            // readString likewise returns null for a null string.
            structureType = (Byte) in.readValue(Byte.class.getClassLoader());
            pileNo = in.readString();
            flag = in.readByte();
        }

        public String getStructuresId() {
            return structuresId;
        }

        public String getStructureName() {
            return structureName;
        }

        public Byte getStructureType() {
            return structureType;
        }

        public void setStructureType(Byte structureType) {
            this.structureType = structureType;
        }

        public String getPileNo() {
            return pileNo;
        }

        public byte getFlag() {
            return flag;
        }

        public void setFlag(byte flag) {
            this.flag = flag;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(structuresId);
            dest.writeString(structureName);
            dest.writeValue(structureType);
            dest.writeString(pileNo);
            // flag is written as a raw byte, so it always has a value after reading, with 0
            // standing for not chosen.
            dest.writeByte(flag);
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are included.
            return 0;
        }

        /**
         * The Parcelable contract needs this public static field; the platform calls it to rebuild
         * Structures, for example from a typed list in a Bundle.
         */
        public static final Creator<Structure> CREATOR = new Creator<Structure>() {
            @Override
            public Structure createFromParcel(Parcel in) {
                return new Structure(in);
            }

            @Override
            public Structure[] newArray(int size) {
                return new Structure[size];
            }
        };
    }
}
