/*
 * Extends the carbonization depth record with one result object and a list of measurement data, so
 * a single object carries the record's own fields together with both.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;

import java.util.List;

public class SpBridgeCarbonizationDepthBo extends SpBridgeCarbonizationDepth {

    /**
     * A single result per record, as opposed to the list of data entries below. It is null until
     * set.
     */
    private SpBridgeCarbonizationDepthResult carbonizationDepthResultBo;
    /**
     * The data entries are held in a plain List. It starts null, not empty, so callers must check
     * before iterating.
     */
    private List<SpBridgeCarbonizationDepthData> carbonizationDepthDataBos;

    public SpBridgeCarbonizationDepthResult getCarbonizationDepthResultBo() {
        return carbonizationDepthResultBo;
    }

    public void setCarbonizationDepthResultBo(SpBridgeCarbonizationDepthResult carbonizationDepthResultBo) {
        this.carbonizationDepthResultBo = carbonizationDepthResultBo;
    }

    public List<SpBridgeCarbonizationDepthData> getCarbonizationDepthDataBos() {
        return carbonizationDepthDataBos;
    }

    public void setCarbonizationDepthDataBos(List<SpBridgeCarbonizationDepthData> carbonizationDepthDataBos) {
        this.carbonizationDepthDataBos = carbonizationDepthDataBos;
    }
}
