/*
 * Holds a list of task structure entries together with a structureLUTime string. Both stay null
 * until set, and the accessors share the stored list reference rather than copying it.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;

import java.util.List;

public class OftenTaskStructureResponse {
    private List<OftenTaskStructurePo> taskStructureInfos;
    private String structureLUTime;

    public List<OftenTaskStructurePo> getTaskStructureInfos() {
        return taskStructureInfos;
    }

    public void setTaskStructureInfos(List<OftenTaskStructurePo> taskStructureInfos) {
        this.taskStructureInfos = taskStructureInfos;
    }

    public String getStructureLUTime() {
        return structureLUTime;
    }

    public void setStructureLUTime(String structureLUTime) {
        this.structureLUTime = structureLUTime;
    }
}
