/*
 * Represents one node of a name tree for multi-level selection: getMlsValue gives the label and
 * getChildren the sub-nodes. getChildren satisfies the interface's children accessor through its
 * narrower return type. Nodes start with no children list; addChild creates it on first use, so a
 * leaf keeps a null list until something is added.
 */
package com.calmemex.module_maint.mvp.model.po;

import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * Node of the electromechanical check-item tree; pid is the node's own key and parentId the parent's pid.
 */
public class EleCheckItemTree implements EleMaintenanceMultiLevelSelectInterface {

    private String id;
    /**
     * Key that child nodes point to through their parentId; it is a separate field from id.
     */
    private String pid;
    private String parentId;
    private String name;
    private Integer sort;
    private String tenantId;
    private List<EleCheckItemTree> children;

    public EleCheckItemTree(String id, String pid, String parentId, String name, Integer sort, String tenantId) {
        this.id = id;
        this.pid = pid;
        this.parentId = parentId;
        this.name = name;
        this.sort = sort;
        this.tenantId = tenantId;
    }

    public EleCheckItemTree() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<EleCheckItemTree> getChildren() {
        return children;
    }

    public void setChildren(List<EleCheckItemTree> children) {
        this.children = children;
    }

    @Override
    public String getMlsValue() {
        return name;
    }

    /** Adds a child once. */
    public void addChild(EleCheckItemTree child) {
        // Creating the list lazily leaves it null for leaves, so callers reading getChildren must
        // expect null.
        if (children == null) {
            children = new ArrayList<>();
        }
        // contains relies on equals, which this class does not override. Only the very same object
        // is skipped, so a second instance with the same pid is still added.
        if (!children.contains(child)) {
            children.add(child);
        }
    }
}
