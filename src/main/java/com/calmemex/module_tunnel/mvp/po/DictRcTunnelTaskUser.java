/*
 * Holds one user of an inspection task: task and user ids, login name, real name, the assigned
 * role id and the list of DictRcTunnelTaskRole entries offered for that user. roleId and roles are
 * separate fields, and nothing here keeps them in step: setting one leaves the other as it was, so
 * a checked role in the list and the stored roleId can disagree.
 */
package com.calmemex.module_tunnel.mvp.po;

import java.util.List;

/**
 * 检查人员: a user of an inspection task, with the roles he may take in it.
 */
public class DictRcTunnelTaskUser {

    private String id;                                      // ID
    private String taskId;                                  // 任务ID
    private String userId;                                  // 用户ID
    private String username;                                // 用户名
    private String realName;                                // 姓名
    /**
     * Holds one id even when roles lists several candidates.
     */
    private String roleId;                                  // 角色ID
    private Byte affiliatedFacilities;                      // 附属设施类型
    /**
     * Not set by the constructor, so it is null until setRoles; the getter returns the same list
     * object, so toggling checked on an element shows through every holder of this user.
     */
    private List<DictRcTunnelTaskRole> roles;               // 可选角色

    public DictRcTunnelTaskUser() {
    }

    public DictRcTunnelTaskUser(String id, String taskId, String userId, String username, String realName, String roleId, Byte affiliatedFacilities) {
        this.id = id;
        this.taskId = taskId;
        this.userId = userId;
        this.username = username;
        this.realName = realName;
        this.roleId = roleId;
        this.affiliatedFacilities = affiliatedFacilities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public Byte getAffiliatedFacilities() {
        return affiliatedFacilities;
    }

    public void setAffiliatedFacilities(Byte affiliatedFacilities) {
        this.affiliatedFacilities = affiliatedFacilities;
    }

    public List<DictRcTunnelTaskRole> getRoles() {
        return roles;
    }

    public void setRoles(List<DictRcTunnelTaskRole> roles) {
        this.roles = roles;
    }

}
