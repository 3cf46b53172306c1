/*
 * Collects what is posted for a task: clock records, result items and tunnel grade records, along
 * with the task id, name, structure ids and a structure status flag. The three record lists start
 * as empty ArrayLists, so callers can add to them at once without a null check. The other fields
 * stay null until set.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;

import java.util.ArrayList;
import java.util.List;

public class OftenDisPost {
    private List<OftenClockRecordPo> clockDatas=new ArrayList<>();
    private List<OftenDisRecordPo> resultItems=new ArrayList<>();
    private List<OftenTunnelConditionRecordPo> tunnelGrades=new ArrayList<>();

    public List<OftenClockRecordPo> getClockDatas() {
        return clockDatas;
    }

    /**
     * Setters replace a list outright, and passing null brings back the null case that the
     * initializers avoid.
     */
    public void setClockDatas(List<OftenClockRecordPo> clockDatas) {
        this.clockDatas = clockDatas;
    }

    public List<OftenDisRecordPo> getResultItems() {
        return resultItems;
    }

    public void setResultItems(List<OftenDisRecordPo> resultItems) {
        this.resultItems = resultItems;
    }

    public List<OftenTunnelConditionRecordPo> getTunnelGrades() {
        return tunnelGrades;
    }

    public void setTunnelGrades(List<OftenTunnelConditionRecordPo> tunnelGrades) {
        this.tunnelGrades = tunnelGrades;
    }

    private String taskId;
    private String taskName;
    private List<String> taskStructureId;   //巡查构件id（时钟类型巡查）
    private Integer structureStatus;   //针对时钟记录 人工读秒和自动读秒 传1 无需读秒 传0

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<String> getTaskStructureId() {
        return taskStructureId;
    }

    public void setTaskStructureId(List<String> taskStructureId) {
        this.taskStructureId = taskStructureId;
    }

    /**
     * The status accessors read and write structureStatus; no accessor uses that field's own name.
     */
    public Integer getStatus() {
        return structureStatus;
    }

    public void setStatus(Integer status) {
        this.structureStatus = status;
    }
}
