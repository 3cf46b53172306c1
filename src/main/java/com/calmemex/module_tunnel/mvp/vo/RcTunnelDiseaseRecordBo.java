/*
 * Wraps a list of RcTunnelDiseaseRecordVo in one object. The list is null until setRecords is
 * called, and the getter returns the same instance that was stored.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;

import java.util.List;

public class RcTunnelDiseaseRecordBo {

    private List<RcTunnelDiseaseRecordVo> records;

    public List<RcTunnelDiseaseRecordVo> getRecords() {
        return records;
    }

    public void setRecords(List<RcTunnelDiseaseRecordVo> records) {
        this.records = records;
    }
}
