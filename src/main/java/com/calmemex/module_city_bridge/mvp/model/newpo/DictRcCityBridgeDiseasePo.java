/*
 * Carries one disease dictionary row and defines equality and hashing on id alone, so sets and
 * maps of these objects collapse rows that share an id.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import java.util.Objects;

/**
 * Row of table t_dict_rc_city_bridge_disease.
 */
public class DictRcCityBridgeDiseasePo {

    private String id;
    private String code;
    private String name;
    private Integer sort;
    private Integer isDeleted;

    public DictRcCityBridgeDiseasePo(String id, String code, String name, Integer sort, Integer isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public DictRcCityBridgeDiseasePo() {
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /** 同一病害（id 相同）视为相等，病害列表求交集、去重时用到 */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null and lets subclass instances match.
        if (!(o instanceof DictRcCityBridgeDiseasePo)) return false;
        // code, name, sort and isDeleted are ignored here, and two objects with null ids are equal
        // because Objects.equals(null, null) is true.
        return Objects.equals(id, ((DictRcCityBridgeDiseasePo) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Changing id while the object sits in a HashSet or HashMap leaves
        // it filed under its old hash.
        return Objects.hashCode(id);
    }
}
