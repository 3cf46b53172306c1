/*
 * Link row that assigns a concrete strength rebound curve to a tenant through two id strings. It
 * has no behaviour beyond storing the ids.
 */
package com.calmemex.module_bridge.mvp.model.po;

/**
 * <p>
 * 混凝土强度回弹曲线参数 租户表
 * </p>
 *
 */
public class TenantConcreteStrengthCurve {

	/**
	 * 主键id
	 */
	private String id;
	/**
	 * 混凝土强度回弹曲线参数id
	 */
	private String concreteStrengthCurveId;
	/**
	 * 租户id
	 */
	private String tenantId;

	/**
	 * All three parameters are Strings, so a call that passes the curve id and the tenant id in
	 * the wrong order compiles but links the wrong records.
	 */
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
