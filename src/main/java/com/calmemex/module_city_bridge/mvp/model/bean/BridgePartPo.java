/*
 * Wraps a part that comes from one of two sources, a PartPo or a city-bridge dictionary part,
 * together with its attachment list. getPartCode and toString read from part first and fall back
 * to partCity.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.common_data.po.PartPo;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;

import java.util.ArrayList;
import java.util.List;

public class BridgePartPo {
    /**
     * Starts as an empty list, so getPartAttach returns a non-null list until setPartAttach
     * replaces it, possibly with null.
     */
    private List<BridgePartAttachmentPo> partAttach = new ArrayList<>();
    private PartPo part;
    private DictRcCityBridgePartPo partCity;

    public BridgePartPo() {
    }

    public DictRcCityBridgePartPo getPartCity() {
        return partCity;
    }

    public void setPartCity(DictRcCityBridgePartPo partCity) {
        this.partCity = partCity;
    }

    public PartPo getPart() {
        return part;
    }

    public void setPart(PartPo part) {
        this.part = part;
    }

    public List<BridgePartAttachmentPo> getPartAttach() {
        return partAttach;
    }

    public void setPartAttach(List<BridgePartAttachmentPo> partAttach) {
        this.partAttach = partAttach;
    }

    public String getPartCode() {
        // part wins when both are set. For example, with part null and partCity set, the city code
        // is returned; with neither set, the result is "".
        if(ObjectUtils.isNotEmpty(part)){
            return part.getPartCode();
        }
        else if(ObjectUtils.isNotEmpty(partCity)){
            return partCity.getPartCode();
        }
        return "";
    }

    @Override
    public String toString() {
        // Uses the same order as getPartCode, and returns "" rather than Object's default text
        // when neither source is set.
        if(ObjectUtils.isNotEmpty(part)){
            return part.toString();
        }
        else if(ObjectUtils.isNotEmpty(partCity)){
            return partCity.toString();
        }
        return "";
    }
}
