package com.calmemex.module_maint.mvp.model.po;

import java.util.List;

/**
 * Electromechanical self-check type (检查类型) of a tenant, with its check frequencies (not stored).
 */
public class EleCheckType {

    private String id;
    private String name;
    private String tenantId;
    private List<EleCheckFrequency> listFrequency;
    private boolean expanded;

    public EleCheckType(String id, String name, String tenantId) {
        this.id = id;
        this.name = name;
        this.tenantId = tenantId;
    }

    public EleCheckType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<EleCheckFrequency> getListFrequency() {
        return listFrequency;
    }

    public void setListFrequency(List<EleCheckFrequency> listFrequency) {
        this.listFrequency = listFrequency;
    }

    /** True when the type has at least one frequency to check. */
    public boolean hasCheckItem() {
        return listFrequency != null && !listFrequency.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
