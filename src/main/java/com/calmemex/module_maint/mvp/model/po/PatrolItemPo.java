/*
 * Describes one patrol check item (name, description, patrol type, version, side, road, status and
 * structure-type codes, sort order) and implements SelectItem so it can appear in a selectable
 * list. Selection lives in isChecked, which is set only through setChecked and not through either
 * constructor. isNewly has two getters and one setter over the same flag.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

public class PatrolItemPo implements SelectItem {

    private String id; //业务主键

    private String description;

    private String gmtCreate;

    private String gmtUpdate;

    private String name;

    /**
     * Boxed Integer, so it may be null; unboxing without a check would throw.
     */
    private Integer patrolType;

    private Integer version; //版本

    /**
     * Byte codes are stored as given; nothing restricts them to the listed values.
     */
    private Byte side; //0双侧/1左侧/2右侧/3中间

    private Byte road; //0两车道/1三车道/2四车道/3五车道/4六车道/5双车道

    private Byte status; //0近期巡查/1日常巡查/2经常巡查/3定期巡查/4应急巡查专项巡查/5 0双侧/1左侧/2右侧/3中间

    private Byte structureType; //0道路1桥梁2隧道3边坡4路基5涵洞6沿线设施连接线7其他

    private Byte isDeleted;

    /**
     * Primitive, so it defaults to 0 when set by neither the constructor nor setSort.
     */
    private int sort;

    private boolean isNewly = false;

    /**
     * Selection state only; not part of the full constructor, so each new instance starts
     * unchecked.
     */
    private boolean isChecked;

    public PatrolItemPo() {
    }

    /**
     * Sets every field except isChecked, which stays false.
     */
    public PatrolItemPo(String id, String description, String gmtCreate, String gmtUpdate, String name, Integer patrolType, Integer version, Byte side, Byte road, Byte status, Byte structureType, Byte isDeleted, int sort, boolean isNewly) {
        this.id = id;
        this.description = description;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.name = name;
        this.patrolType = patrolType;
        this.version = version;
        this.side = side;
        this.road = road;
        this.status = status;
        this.structureType = structureType;
        this.isDeleted = isDeleted;
        this.sort = sort;
        this.isNewly = isNewly;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Reports the flag last set by setChecked, or false if it was never set.
     */
    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Byte getSide() {
        return side;
    }

    public void setSide(Byte side) {
        this.side = side;
    }

    public Byte getRoad() {
        return road;
    }

    public void setRoad(Byte road) {
        this.road = road;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * String conversion yields only the item name, so any text built from this object shows just
     * the name.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Same flag as getIsNewly; both return isNewly.
     */
    public boolean isNewly() {
        return isNewly;
    }

    /**
     * The only way to change isNewly after construction.
     */
    public void setIsNewly(boolean newly) {
        isNewly = newly;
    }

    public boolean getIsNewly() {
        return isNewly;
    }
}
