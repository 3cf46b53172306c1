/*
 * Holds only a string id for a t_rc_city_bridge_unit_component row, given by the constructor or
 * the setter. The no-argument constructor leaves it null.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_rc_city_bridge_unit_component.
 */
public class RcCityBridgeUnitComponentPo {

    private String id;

    public RcCityBridgeUnitComponentPo(String id) {
        this.id = id;
    }

    public RcCityBridgeUnitComponentPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
