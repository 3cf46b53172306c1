/*
 * Extends SpBridgeCarbonizationDepth with its result and a list of data rows, so one object
 * carries a carbonization depth record together with its linked result and measurements. The
 * fields inherited from the parent are unchanged. The two added fields start null and are set and
 * read by plain assignment, with no copying.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;

import java.util.List;

public class SpBridgeCarbonizationDepthBo extends SpBridgeCarbonizationDepth {
    /**
     * The single result linked to this depth record; null until set.
     */
    private SpBridgeCarbonizationDepthResult carbonizationDepthResultBo;
    /**
     * The depth data rows; null until set, and the setter stores the caller's list reference
     * itself.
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
