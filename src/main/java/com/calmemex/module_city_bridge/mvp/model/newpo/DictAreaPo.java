/*
 * Holds one string id for a t_dict_area row, set only through the constructor or the setter.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_area.
 */
public class DictAreaPo {

    private String id;

    public DictAreaPo(String id) {
        this.id = id;
    }

    public DictAreaPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
