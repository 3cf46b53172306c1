/*
 * Holds one user row and implements SelectItem, so users can be offered in a pick list. getName
 * and toString both report realName rather than username. UserHelper.saveUserInfo stores a whole
 * object of this class as JSON and writes its token to preferences only when the token is
 * non-empty, so the token field matters mainly on the object that comes back from login. The
 * professions array is kept by reference, not copied. The checked flag is not a constructor
 * argument and starts false.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A user of the system; the logged-in one is kept by UserHelper.
 */
public class SysUserPo implements SelectItem {

    private String id;
    private String username;
    private String realName;
    private String avatarUrl;
    /**
     * A single String, not a list; splitting it is up to the caller.
     */
    private String roleNames;
    private String phone;
    private String email;
    private String job;
    private String unitId;
    private String unitName;
    /**
     * C_UnitCategory of the user's unit.
     */
    private Integer unitCategory;
    private String deptId;
    private String deptName;
    private String tenantId;
    private String tenantCode;
    /**
     * Boxed Integer; a null means the value was not sent. Compare it with equals, not ==.
     */
    private Integer payFlag;
    /**
     * CProfession codes the user works in; stored as JSON text.
     */
    private Integer[] professions;
    /**
     * Byte flag; like isDeleted below, it stays null when absent.
     */
    private Byte status;
    private Byte isDeleted;
    /**
     * Session token, filled only in the login answer.
     */
    private String token;
    /**
     * Selection state for SelectItem; it is not a constructor argument and starts false.
     */
    private boolean checked;

    public SysUserPo() {
    }

    /**
     * Takes twenty values in field order. Many neighbouring parameters are Strings, so a swap
     * still compiles; keep the order in step with the field list.
     */
    public SysUserPo(String id, String username, String realName, String avatarUrl,
            String roleNames, String phone, String email, String job, String unitId,
            String unitName, Integer unitCategory, String deptId, String deptName, String tenantId,
            String tenantCode, Integer payFlag, Integer[] professions, Byte status, Byte isDeleted,
            String token) {
        this.id = id;
        this.username = username;
        this.realName = realName;
        this.avatarUrl = avatarUrl;
        this.roleNames = roleNames;
        this.phone = phone;
        this.email = email;
        this.job = job;
        this.unitId = unitId;
        this.unitName = unitName;
        this.unitCategory = unitCategory;
        this.deptId = deptId;
        this.deptName = deptName;
        this.tenantId = tenantId;
        this.tenantCode = tenantCode;
        this.payFlag = payFlag;
        // Keeps the caller's array itself, so later changes the caller makes to its elements show
        // through this object.
        this.professions = professions;
        this.status = status;
        this.isDeleted = isDeleted;
        this.token = token;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getUnitCategory() {
        return unitCategory;
    }

    public void setUnitCategory(Integer unitCategory) {
        this.unitCategory = unitCategory;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

    /**
     * Returns the stored array itself; writing into it changes this user's professions.
     */
    public Integer[] getProfessions() {
        return professions;
    }

    /**
     * Stores the given reference without copying it, the same as the constructor does.
     */
    public void setProfessions(Integer[] professions) {
        this.professions = professions;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * UserHelper.saveUserInfo writes this to the "token" preference only when it is non-empty, so
     * a user object without a token leaves the stored session in place.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The user's id, which every copy of the user carries.
     */
    public String requiredUserId() {
        // Same value as getId.
        return id;
    }

    /**
     * SelectItem consumers get realName here, not username.
     */
    @Override
    public String getName() {
        return realName;
    }

    /**
     * String.valueOf turns a null realName into the text "null", so this method returns a String
     * object even when the name is missing.
     */
    @NonNull
    @Override
    public String toString() {
        return String.valueOf(realName);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
