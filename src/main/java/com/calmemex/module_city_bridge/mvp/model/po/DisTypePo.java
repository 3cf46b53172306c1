/*
 * Holds one disease type: code, name, description, sort order, timestamps and a deleted flag.
 * Identity rests on id alone: equals and hashCode both read only id, so two objects with the same
 * id but different names or flags are equal and hash alike.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import java.util.Objects;

/**
 * Bridge disease type (病害), downloaded from import/disease.
 */
public class DisTypePo {

    private String id;
    private String code;
    private String name;
    private String description;
    private Integer sort;
    private String gmtCreate;
    private String gmtUpdate;
    private Byte isDeleted;

    public DisTypePo(String id, String code, String name, String description, Integer sort, String gmtCreate, String gmtUpdate, Byte isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.description = description;
        this.sort = sort;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
    }

    public DisTypePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /** 同一病害（id 相同）视为相等，病害列表求交集时用到 */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisTypePo)) return false;
        // All other fields are ignored. Two objects whose ids are both null are equal, since
        // Objects.equals(null, null) is true, and the instanceof test also accepts subclasses.
        return Objects.equals(id, ((DisTypePo) o).id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which agrees with equals for null ids. Calling
        // setId while the object is in a HashSet or is a HashMap key leaves it in a bucket that no
        // longer matches its hash.
        return Objects.hashCode(id);
    }
}
