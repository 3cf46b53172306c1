/*
 * Holds a page title and an ordered list of BasicInfoItem entries, filled either through addItem
 * or by handing over a whole list.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoPage {
    private String title;
    private List<BasicInfoItem> items;

    /**
     * Starts with an empty ArrayList so that addItem works immediately.
     */
    public BasicInfoPage(String title) {
        this.title = title;
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later addItem calls append to that same list. A null list
     * makes addItem throw NullPointerException.
     */
    public BasicInfoPage(String title, List<BasicInfoItem> items) {
        this.title = title;
        this.items = items;
    }

    /**
     * Returns this so that several addItem calls can be chained.
     */
    public BasicInfoPage addItem(BasicInfoItem item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BasicInfoItem> getItems() {
        return items;
    }

    public void setItems(List<BasicInfoItem> items) {
        this.items = items;
    }
}
