/*
 * Carries one permission resource row: its id, a parentId, a title, a route URL, an icon, four
 * coded Integer values and a sort value. The class has no logic of its own; the meaning of each
 * code is given only by the field comments. Every field is public through a getter and setter, and
 * the full constructor sets all ten at once.
 */
package com.calmemex.common_data.po;

/**
 * A permission resource of the logged-in user: a menu catalog, a menu entry or a button.
 */
public class SysResourcePo {

    /**
     * Plain string key; the class does not check that it is set.
     */
    private String id;
    /**
     * Stored as given; nothing in this class resolves it to another resource.
     */
    private String parentId;
    private String title;
    private String routeUrl;
    private String icon;
    /**
     * 1 menu, 2 button.
     */
    private Integer type;
    /**
     * 2 is the app.
     */
    private Integer platformType;
    /**
     * 1 catalog, 2 entry under a catalog.
     */
    private Integer menuType;
    /**
     * 1 valid.
     */
    private Integer status;
    /**
     * Integer rather than int, so a row without a sort value keeps null.
     */
    private Integer sort;

    /**
     * Leaves all ten fields null for the setters to fill.
     */
    public SysResourcePo() {
    }

    /**
     * Arguments follow field order: five Strings, then five Integers. Because neighbouring
     * parameters share a type, swapping two of them still compiles, so keep the order in step with
     * the field list. Compare the coded values with equals, since == on two Integer objects
     * compares references.
     */
    public SysResourcePo(String id, String parentId, String title, String routeUrl, String icon,
            Integer type, Integer platformType, Integer menuType, Integer status, Integer sort) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.routeUrl = routeUrl;
        this.icon = icon;
        this.type = type;
        this.platformType = platformType;
        this.menuType = menuType;
        this.status = status;
        this.sort = sort;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public Integer getMenuType() {
        return menuType;
    }

    public void setMenuType(Integer menuType) {
        this.menuType = menuType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
