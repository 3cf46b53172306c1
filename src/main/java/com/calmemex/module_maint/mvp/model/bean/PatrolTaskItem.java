/*
 * Holds one patrol plan or task and can travel in a Parcel. The parcel constructor and
 * writeToParcel must handle the same fields in the same order. Boxed numbers use writeValue and
 * readValue, so null survives the round trip. Nested objects are written as Parcelables or typed
 * lists. The template map is written as a size, then key and list pairs, with -1 standing for a
 * null map. Many fields have getters but no setters, so inside this class they are set only when
 * read from a parcel.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A patrol plan or task (巡查任务) as the server lists it: plan data, status, the patrol result
 * being recorded (result), the progress of a running patrol (patrolDoingInfo), the planned
 * sections and the template points grouped by structure kind (map). Parcelable, so the running
 * patrol can be handed to PatrolService.
 */
public class PatrolTaskItem implements Parcelable {

    private String id;
    private String planNo;
    private String planDate;
    /**
     * Boxed numbers here and below stay null when absent; the parcel code keeps that null through
     * writeValue and readValue.
     */
    private Integer patrolType;
    private String taskType;
    private Integer planStatus;
    private String planStatusName;
    private Byte status;
    private String projectId;
    private String projectName;
    private String unitId;
    private String unitName;
    private String departId;
    private String departName;
    private String templateId;
    private String template;
    private String sectionName;
    private String description;
    private Integer travelFlag;
    private Integer travelType;
    private Byte userFlag;
    private String registDate;
    private String registUser;
    private String registUserName;
    /**
     * Has a setter only, as do departId, registDate and registUser; this class never reads these
     * fields back.
     */
    private String travelWeather;
    /**
     * Has no setter, as with planNo, taskType, planStatus, planStatusName, sectionName, the travel
     * fields, userFlag, patrolDoingInfo, planRoutes and map; this class sets these fields only in
     * the parcel constructor.
     */
    private PatrolLog result;
    private PatrolInfoSimple patrolDoingInfo;
    private List<PatrolSectionSimple> planRoutes;
    /**
     * A null list stored under a key is written as an empty list, so after a parcel round trip it
     * reads back as empty, never null.
     */
    private HashMap<String, List<PatrolTemplate.Bean>> map;

    /**
     * The only public constructor; fields are then set through setters or left null.
     */
    public PatrolTaskItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }

    public String getTaskType() {
        return taskType;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public String getPlanStatusName() {
        return planStatusName;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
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

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getTravelFlag() {
        return travelFlag;
    }

    public Integer getTravelType() {
        return travelType;
    }

    public Byte getUserFlag() {
        return userFlag;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public void setRegistUser(String registUser) {
        this.registUser = registUser;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }

    public void setTravelWeather(String travelWeather) {
        this.travelWeather = travelWeather;
    }

    public PatrolLog getResult() {
        return result;
    }

    public PatrolInfoSimple getPatrolDoingInfo() {
        return patrolDoingInfo;
    }

    public List<PatrolSectionSimple> getPlanRoutes() {
        return planRoutes;
    }

    public HashMap<String, List<PatrolTemplate.Bean>> getMap() {
        return map;
    }

    /**
     * Must read every field in the same order, and with the matching method, that writeToParcel
     * uses. Adding a field means adding it at the same position in both methods, or every later
     * value is read into the wrong field.
     */
    protected PatrolTaskItem(Parcel in) {
        id = in.readString();
        planNo = in.readString();
        planDate = in.readString();
        // readValue with Integer's class loader undoes writeValue, returning either null or the
        // boxed number.
        patrolType = (Integer) in.readValue(Integer.class.getClassLoader());
        taskType = in.readString();
        planStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        planStatusName = in.readString();
        status = (Byte) in.readValue(Byte.class.getClassLoader());
        projectId = in.readString();
        projectName = in.readString();
        unitId = in.readString();
        unitName = in.readString();
        departId = in.readString();
        departName = in.readString();
        templateId = in.readString();
        template = in.readString();
        sectionName = in.readString();
        description = in.readString();
        travelFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        travelType = (Integer) in.readValue(Integer.class.getClassLoader());
        userFlag = (Byte) in.readValue(Byte.class.getClassLoader());
        registDate = in.readString();
        registUser = in.readString();
        registUserName = in.readString();
        travelWeather = in.readString();
        // Nested parcelables are read with their own class's loader; a null written by
        // writeParcelable comes back as null.
        result = in.readParcelable(PatrolLog.class.getClassLoader());
        patrolDoingInfo = in.readParcelable(PatrolInfoSimple.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a null
        // planRoutes and an empty one stay distinct.
        planRoutes = in.createTypedArrayList(PatrolSectionSimple.CREATOR);
        // A size of -1 marks a null map and leaves map null. A size of 0 or more builds a new
        // HashMap, so an empty map stays empty rather than turning null. Example: a map with key
        // "A" and two beans is read as size 1, then "A", then a two-element list.
        int mapSize = in.readInt();
        if (mapSize >= 0) {
            map = new HashMap<>();
            for (int i = 0; i < mapSize; i++) {
                String key = in.readString();
                // Each value is rebuilt as an ArrayList of PatrolTemplate.Bean through its
                // CREATOR. The keys were written from a map, so no key repeats and no entry is
                // overwritten.
                map.put(key, in.createTypedArrayList(PatrolTemplate.Bean.CREATOR));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(planNo);
        dest.writeString(planDate);
        // writeValue is used for boxed fields so that null can be written; writeInt would fail on
        // null.
        dest.writeValue(patrolType);
        dest.writeString(taskType);
        dest.writeValue(planStatus);
        dest.writeString(planStatusName);
        dest.writeValue(status);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(unitId);
        dest.writeString(unitName);
        dest.writeString(departId);
        dest.writeString(departName);
        dest.writeString(templateId);
        dest.writeString(template);
        dest.writeString(sectionName);
        dest.writeString(description);
        dest.writeValue(travelFlag);
        dest.writeValue(travelType);
        dest.writeValue(userFlag);
        dest.writeString(registDate);
        dest.writeString(registUser);
        dest.writeString(registUserName);
        dest.writeString(travelWeather);
        // flags are passed on so nested objects are written under the same write context as this
        // one.
        dest.writeParcelable(result, flags);
        dest.writeParcelable(patrolDoingInfo, flags);
        dest.writeTypedList(planRoutes);
        // The count written first tells the reader how many key and list pairs follow, and -1
        // stands for a null map.
        if (map == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(map.size());
            // HashMap iteration order is not fixed, but each key is written right before its own
            // list, so the pairs stay matched.
            for (String key : map.keySet()) {
                dest.writeString(key);
                // A null list is swapped for an empty one, so writeTypedList always writes a real
                // count and the reader builds an empty list for that key.
                dest.writeTypedList(map.get(key) == null ? new ArrayList<>() : map.get(key));
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static field; the platform calls it when a
     * PatrolTaskItem is read from an Intent or Bundle.
     */
    public static final Creator<PatrolTaskItem> CREATOR = new Creator<PatrolTaskItem>() {
        @Override
        public PatrolTaskItem createFromParcel(Parcel in) {
            return new PatrolTaskItem(in);
        }

        @Override
        public PatrolTaskItem[] newArray(int size) {
            return new PatrolTaskItem[size];
        }
    };
}
