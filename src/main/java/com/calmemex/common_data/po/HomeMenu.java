package com.calmemex.common_data.po;

import android.text.TextUtils;

import java.util.List;

/**
 * An entry of the home menu of one user: a menu resource (menuId set) or one of the user's own
 * "my apps" shortcuts (menuId null). A catalog group is built with the three-argument constructor.
 */
public class HomeMenu {

    private String id;
    /**
     * Id of the SysResourcePo menu entry; null for an entry the user added to "my apps".
     */
    private String menuId;
    private String routeUrl;
    private String title;
    private String userId;
    private Integer sort;
    /**
     * Not stored: the entries of a catalog group, filled when the menu is built.
     */
    private List<HomeMenu> nextLevel;
    /**
     * Not stored: the badge count shown on the entry.
     */
    private String num;

    public HomeMenu() {
    }

    public HomeMenu(String id, String menuId, String routeUrl, String title, String userId,
            Integer sort) {
        this.id = id;
        this.menuId = menuId;
        this.routeUrl = routeUrl;
        this.title = title;
        this.userId = userId;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<HomeMenu> getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(List<HomeMenu> nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * A catalog group, never stored: its title and the entries under it.
     */
    public HomeMenu(String id, String title, List<HomeMenu> nextLevel) {
        this.id = id;
        this.title = title;
        this.nextLevel = nextLevel;
    }

    /**
     * Two entries are the same app when they open the same route; a catalog group (no route) is
     * equal only to itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeMenu) || routeUrl == null) return false;
        return TextUtils.equals(routeUrl, ((HomeMenu) obj).routeUrl);
    }

    @Override
    public int hashCode() {
        return routeUrl == null ? super.hashCode() : routeUrl.hashCode();
    }
}
