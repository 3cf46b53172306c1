/*
 * Holds one role that a task user may take, with its display text and a checked flag for
 * selection; DictRcTunnelTaskUser keeps a list of these in its roles field.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 检查人员的角色: parentId is the user it belongs to.
 */
public class DictRcTunnelTaskRole {

    private String id;                                      // 角色ID
    private String parentId;                                // 用户ID
    private String text;                                    // 角色名称
    /**
     * The three-argument constructor does not set it, so each new role starts unchecked until
     * setChecked is called.
     */
    private boolean checked;                                // 是否选中

    public DictRcTunnelTaskRole() {
    }

    public DictRcTunnelTaskRole(String id, String parentId, String text) {
        this.id = id;
        this.parentId = parentId;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
