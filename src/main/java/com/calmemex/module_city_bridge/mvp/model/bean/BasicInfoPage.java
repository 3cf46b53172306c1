/*
 * Groups form rows under a page title. addItem appends a row and returns the same page, so rows
 * can be chained, as in new BasicInfoPage(t).addItem(a).addItem(b).
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoPage {

    private String title;
    private List<BasicInfoItem> items;

    public BasicInfoPage(String title){
        this.title = title;
        this.items = new ArrayList<>();
    }
    public BasicInfoPage(String title,List<BasicInfoItem> items){
        this.title = title;
        // Keeps the given list itself, so addItem writes into the caller's list. It throws if that
        // list is null or fixed-size.
        this.items = items;
    }

    public BasicInfoPage addItem(BasicInfoItem item){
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
