/*
 * Holder for a list of slope bases and a list of disease record history entries; both
 * package-private fields stay null until their setters are called.
 */
package com.calmemex.module_slope.app.vo;

import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;

import java.util.List;

public class DownLoadSlope {
    List<SlopeBase> slopeBases;
    List<SlopeDiseaseRecordHisPo> hisPos;

    public List<SlopeBase> getSlopeBases() {
        return slopeBases;
    }

    public void setSlopeBases(List<SlopeBase> slopeBases) {
        this.slopeBases = slopeBases;
    }

    public List<SlopeDiseaseRecordHisPo> getHisPos() {
        return hisPos;
    }

    public void setHisPos(List<SlopeDiseaseRecordHisPo> hisPos) {
        this.hisPos = hisPos;
    }
}
