/*
 * Bundles a bridge's base record, its superstructure list, the member list, the current check task
 * and the current task structure into one object. Gson maps this object to and from JSON using the
 * bluetooth_-prefixed key declared on each field. Every part is optional at the object level:
 * nothing is initialised, so readers must check each getter for null.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Renaming a Java field leaves the JSON unchanged, because the key comes from its SerializedName
 * value. Changing that value, however, stops data written under the old key from being read back
 * into the field.
 */
public class BluetoothShareBean {

    /**
     * [主表]基础信息
     */
    @SerializedName("bluetooth_basic")
    private BridgeBasePo bridgeBase;

    /**
     * [节点表]上部构造
     */
    @SerializedName("bluetooth_superstructure")
    private List<BridgeSuperstructurePo> superstructureList;

    /**
     * [列表]人员信息
     */
    @SerializedName("bluetooth_member")
    private List<MemberPo> memberList;

    /**
     * [从表]当前巡检任务
     */
    @SerializedName("bluetooth_check_task")
    private CheckTaskPo checkTask;

    /**
     * [从表]当前巡检结构
     */
    @SerializedName("bluetooth_task_struct")
    private CheckTaskStructurePo checkTaskStructure;

    /**
     * Gson uses this constructor when deserialising. Any key missing from the JSON leaves its
     * field null.
     */
    public BluetoothShareBean() {
    }

    public BridgeBasePo getBridgeBase() {
        return bridgeBase;
    }

    public void setBridgeBase(BridgeBasePo bridgeBase) {
        this.bridgeBase = bridgeBase;
    }

    /**
     * Either list can be null when the JSON had no such key, or empty when it had an empty array.
     */
    public List<BridgeSuperstructurePo> getSuperstructureList() {
        return superstructureList;
    }

    public void setSuperstructureList(List<BridgeSuperstructurePo> superstructureList) {
        this.superstructureList = superstructureList;
    }

    public List<MemberPo> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberPo> memberList) {
        this.memberList = memberList;
    }

    /**
     * The task and the task structure are single objects, not lists, so one bundle carries exactly
     * one current task.
     */
    public CheckTaskPo getCheckTask() {
        return checkTask;
    }

    public void setCheckTask(CheckTaskPo checkTask) {
        this.checkTask = checkTask;
    }

    public CheckTaskStructurePo getCheckTaskStructure() {
        return checkTaskStructure;
    }

    public void setCheckTaskStructure(CheckTaskStructurePo checkTaskStructure) {
        this.checkTaskStructure = checkTaskStructure;
    }
}
