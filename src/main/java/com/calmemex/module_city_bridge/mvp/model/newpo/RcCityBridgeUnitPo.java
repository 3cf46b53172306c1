/*
 * Holds only a string id for a t_rc_city_bridge_unit row, and the no-argument constructor leaves
 * it null until setId runs.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_rc_city_bridge_unit.
 */
public class RcCityBridgeUnitPo {

    private String id;

    public RcCityBridgeUnitPo(String id) {
        this.id = id;
    }

    public RcCityBridgeUnitPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
