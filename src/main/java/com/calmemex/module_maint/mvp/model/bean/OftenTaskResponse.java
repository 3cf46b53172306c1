/*
 * Holds a list of task entries and a taskLUTime string returned with them; both fields stay null
 * until set, and the list is handed out without copying.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;

import java.util.List;

public class OftenTaskResponse {
    private List<OftenTaskPo> taskInfos;
    private String taskLUTime;

    public List<OftenTaskPo> getTaskInfos() {
        return taskInfos;
    }

    public void setTaskInfos(List<OftenTaskPo> taskInfos) {
        this.taskInfos = taskInfos;
    }

    public String getTaskLUTime() {
        return taskLUTime;
    }

    public void setTaskLUTime(String taskLUTime) {
        this.taskLUTime = taskLUTime;
    }


}
