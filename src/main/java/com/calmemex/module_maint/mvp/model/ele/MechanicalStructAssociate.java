/*
 * Mutable five-field record linking a rid to two type strings, mechanicalType1 and
 * mechanicalType2, along with a tenant id. Every field is a String and may be null, and the class
 * adds nothing beyond constructors and accessors.
 */
package com.calmemex.module_maint.mvp.model.ele;

/**
 * Links a tunnel (rid) to equipment (mechanicalType2) of its electromechanical system.
 */
public class MechanicalStructAssociate {

    private String id;
    private String rid;
    private String mechanicalType1;
    private String mechanicalType2;
    private String tenantId;

    /**
     * Arguments follow field order; all five are Strings, so the compiler cannot catch two swapped
     * values.
     */
    public MechanicalStructAssociate(String id, String rid, String mechanicalType1, String mechanicalType2, String tenantId) {
        this.id = id;
        this.rid = rid;
        this.mechanicalType1 = mechanicalType1;
        this.mechanicalType2 = mechanicalType2;
        this.tenantId = tenantId;
    }

    /**
     * Leaves all fields null, for setter-based filling.
     */
    public MechanicalStructAssociate() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getMechanicalType1() {
        return mechanicalType1;
    }

    public void setMechanicalType1(String mechanicalType1) {
        this.mechanicalType1 = mechanicalType1;
    }

    public String getMechanicalType2() {
        return mechanicalType2;
    }

    public void setMechanicalType2(String mechanicalType2) {
        this.mechanicalType2 = mechanicalType2;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
