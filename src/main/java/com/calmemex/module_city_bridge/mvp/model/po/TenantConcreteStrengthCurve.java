/*
 * Links a concrete strength curve to a tenant by holding the two identifiers plus the row's own
 * id. It has no validation and no behaviour beyond plain accessors. Either constructor may be
 * used; the no-argument form leaves all three fields null until they are set.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

public class TenantConcreteStrengthCurve {

    private String id;
    private String concreteStrengthCurveId;
    private String tenantId;

    public TenantConcreteStrengthCurve(String id, String concreteStrengthCurveId, String tenantId) {
        this.id = id;
        this.concreteStrengthCurveId = concreteStrengthCurveId;
        this.tenantId = tenantId;
    }

    public TenantConcreteStrengthCurve() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConcreteStrengthCurveId() {
        return concreteStrengthCurveId;
    }

    public void setConcreteStrengthCurveId(String concreteStrengthCurveId) {
        this.concreteStrengthCurveId = concreteStrengthCurveId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
