/*
 * Holds a downloaded batch of city bridge data as two lists: base bridge records and bridge detail
 * records. Neither list is initialised, so both stay null until set.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeDetailPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;

import java.util.List;

public class CityBridgeDownloadVo {

    /**
     * Nothing here pairs a base record with its details; any matching between the lists is left to
     * the reader.
     */
    private List<BasicsCityBridgePo> basics;
    private List<BasicsCityBridgeDetailPo> details;

    public List<BasicsCityBridgePo> getBasics() {
        return basics;
    }

    public void setBasics(List<BasicsCityBridgePo> basics) {
        this.basics = basics;
    }

    public List<BasicsCityBridgeDetailPo> getDetails() {
        return details;
    }

    public void setDetails(List<BasicsCityBridgeDetailPo> details) {
        this.details = details;
    }
}
