/*
 * Holder that pairs a check task, a task structure and a slope base, with plain getters and
 * setters.
 */
package com.calmemex.module_slope.app.vo;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_slope.app.po.SlopeBase;

import java.io.Serializable;

/**
 * Serializing an instance also writes the three referenced objects, so the class of each non-null
 * field must be serializable, or writing throws NotSerializableException.
 */
public class ChooseSlope implements Serializable {
    private CheckTaskPo checkTaskPo;
    private CheckTaskStructurePo checkTaskStructurePo;
    private SlopeBase slopeBase;

    public ChooseSlope(CheckTaskPo checkTaskPo, CheckTaskStructurePo checkTaskStructurePo, SlopeBase slopeBase) {
        this.checkTaskPo = checkTaskPo;
        this.checkTaskStructurePo = checkTaskStructurePo;
        this.slopeBase = slopeBase;
    }

    public CheckTaskPo getCheckTaskPo() {
        return checkTaskPo;
    }

    public void setCheckTaskPo(CheckTaskPo checkTaskPo) {
        this.checkTaskPo = checkTaskPo;
    }

    public CheckTaskStructurePo getCheckTaskStructurePo() {
        return checkTaskStructurePo;
    }

    public void setCheckTaskStructurePo(CheckTaskStructurePo checkTaskStructurePo) {
        this.checkTaskStructurePo = checkTaskStructurePo;
    }

    public SlopeBase getSlopeBase() {
        return slopeBase;
    }

    public void setSlopeBase(SlopeBase slopeBase) {
        this.slopeBase = slopeBase;
    }
}
