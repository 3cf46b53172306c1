/*
 * Groups the base records of several road structure kinds into one holder, one list per kind:
 * bridges, tunnels, culverts, toll stations, side records, green records and TsFacilityBasePo
 * records. Every list is reached only through a plain getter and setter pair that stores and
 * returns the same reference, with no checks or defaults. A kind that was never set stays null, so
 * callers must test each list for null before iterating, even when other kinds are filled.
 */
package com.calmemex.common_data.bean;

import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;

import java.util.List;

public class BasicStructureInfoBo {

    /**
     * The property is spelled bridg here and in getBridg/setBridg, so any name-based mapping sees
     * that spelling; renaming the field or its accessors changes the mapped name.
     */
    private List<BridgeBasePo> bridg;
    private List<TunnelBasePo> tunnel;
    private List<CulvertBasePo> culvert;
    private List<TollStationBasePo> tollStation;
    private List<SideBasePo> side;
    private List<HighwayGreenBasePo> highwayGreen;
    private List<TsFacilityBasePo> tsFacility;


    /**
     * Returns the stored list itself, so adding to or removing from it changes what this holder
     * carries.
     */
    public List<BridgeBasePo> getBridg() {
        return bridg;
    }

    public void setBridg(List<BridgeBasePo> bridg) {
        this.bridg = bridg;
    }

    public List<TunnelBasePo> getTunnel() {
        return tunnel;
    }

    public void setTunnel(List<TunnelBasePo> tunnel) {
        this.tunnel = tunnel;
    }

    public List<CulvertBasePo> getCulvert() {
        return culvert;
    }

    public void setCulvert(List<CulvertBasePo> culvert) {
        this.culvert = culvert;
    }

    public List<TollStationBasePo> getTollStation() {
        return tollStation;
    }

    public void setTollStation(List<TollStationBasePo> tollStation) {
        this.tollStation = tollStation;
    }

    public List<SideBasePo> getSide() {
        return side;
    }

    public void setSide(List<SideBasePo> side) {
        this.side = side;
    }

    public List<HighwayGreenBasePo> getHighwayGreen() {
        return highwayGreen;
    }

    public void setHighwayGreen(List<HighwayGreenBasePo> highwayGreen) {
        this.highwayGreen = highwayGreen;
    }

    public List<TsFacilityBasePo> getTsFacility() {
        return tsFacility;
    }

    public void setTsFacility(List<TsFacilityBasePo> tsFacility) {
        this.tsFacility = tsFacility;
    }
}
