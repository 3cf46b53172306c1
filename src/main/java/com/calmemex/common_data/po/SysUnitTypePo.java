/*
 * Pairs a unit id with an Integer unit type code inside a tenant. It is a plain holder with a
 * getter and setter for each of its four fields and no logic.
 */
package com.calmemex.common_data.po;

/**
 * The type a unit has within a tenant (e.g. maintenance, design, construction).
 */
public class SysUnitTypePo {

    private String id;
    private String unitId;
    /**
     * Boxed Integer; a null means no type was given. Compare it with equals, not ==.
     */
    private Integer unitType;
    private String tenantId;

    public SysUnitTypePo() {
    }

    /**
     * Sets all four fields in field order.
     */
    public SysUnitTypePo(String id, String unitId, Integer unitType, String tenantId) {
        this.id = id;
        this.unitId = unitId;
        this.unitType = unitType;
        this.tenantId = tenantId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
