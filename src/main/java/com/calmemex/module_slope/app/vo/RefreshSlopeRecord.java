/*
 * Pairs an int tag with a slope disease record; the constructor sets both, and setters can replace
 * either.
 */
package com.calmemex.module_slope.app.vo;

import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;

public class RefreshSlopeRecord {
    /**
     * The constructor always overwrites this initial 0.
     */
    private int tag = 0;

    public RefreshSlopeRecord(int tag, SlopeDiseaseRecordPo recordPo) {
        this.tag = tag;
        this.recordPo = recordPo;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public SlopeDiseaseRecordPo getRecordPo() {
        return recordPo;
    }

    public void setRecordPo(SlopeDiseaseRecordPo recordPo) {
        this.recordPo = recordPo;
    }

    private SlopeDiseaseRecordPo recordPo;
}
