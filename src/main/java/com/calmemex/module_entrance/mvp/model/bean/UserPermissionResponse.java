/*
 * Response payload of the permission request: the logged-in user and a list of resource entries.
 * Neither field has a default, so both are null until set.
 */
package com.calmemex.module_entrance.mvp.model.bean;

import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.common_data.po.SysUserPo;

import java.util.List;

public class UserPermissionResponse {
    private SysUserPo loginUser;
    private List<SysResourcePo> resources;

    public SysUserPo getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(SysUserPo loginUser) {
        this.loginUser = loginUser;
    }

    public List<SysResourcePo> getResources() {
        return resources;
    }

    public void setResources(List<SysResourcePo> resources) {
        this.resources = resources;
    }
}
