/*
 * Mutable holder for six string values describing a user: ids, token, a type and a module. Getters
 * and setters read and write the fields directly, with no checks, so any field may be null or
 * empty.
 */
package com.calmemex.commonservice.entrance.bean;

public class UserInfo {
    private String userId;
    private String departId;
    private String token;
    private String neiYeType;
    private String userModule;
    private String unitId;

    /**
     * Leaves every field null until a setter runs.
     */
    public UserInfo(){}

    /**
     * Arguments are assigned by position, and all six are strings, so swapping two at a call site
     * still compiles.
     */
    public UserInfo(String userId, String departId, String token, String neiYeType, String userModule, String unitId) {
        this.userId = userId;
        this.departId = departId;
        this.token = token;
        this.neiYeType = neiYeType;
        this.userModule = userModule;
        this.unitId = unitId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNeiYeType() {
        return neiYeType;
    }

    public void setNeiYeType(String neiYeType) {
        this.neiYeType = neiYeType;
    }

    public String getUserModule() {
        return userModule;
    }

    public void setUserModule(String userModule) {
        this.userModule = userModule;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
