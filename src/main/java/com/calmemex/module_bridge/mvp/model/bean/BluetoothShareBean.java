/*
 * Bundles one BridgeBasePo, a list of BridgeSuperstructurePo, a list of MemberPo, a CheckTaskPo
 * and a CheckTaskStructurePo into a single object for Gson. The @SerializedName strings, not the
 * Java field names, set the JSON keys, so renaming a field keeps the format, but changing a key
 * string breaks reading of data written with the old key. Every field starts null. With Gson's
 * default settings, null fields are left out of the output and keys that are absent in the input
 * leave those fields null.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BluetoothShareBean {

    /**
     * JSON key "bluetooth_basic" maps to this field; every key in this class shares the
     * "bluetooth_" prefix.
     */
    @SerializedName("bluetooth_basic")
    private BridgeBasePo bridgeBase;//桥梁基本信息PO

    @SerializedName("bluetooth_superstructure")
    private List<BridgeSuperstructurePo> superstructureList;//上部结构信息List

    /**
     * Deserializes from a JSON array under "bluetooth_member"; a missing key leaves the list null
     * rather than empty.
     */
    @SerializedName("bluetooth_member")
    private List<MemberPo> memberList;

    @SerializedName("bluetooth_check_task")
    private CheckTaskPo checkTask;

    /**
     * Holds a single object, unlike the two list fields, so the JSON value under this key must be
     * an object, not an array.
     */
    @SerializedName("bluetooth_task_struct")
    private CheckTaskStructurePo checkTaskStructure;

    public BridgeBasePo getBridgeBase() {
        return bridgeBase;
    }

    public void setBridgeBase(BridgeBasePo bridgeBase) {
        this.bridgeBase = bridgeBase;
    }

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
