/*
 * Collects one set of choices in a single mutable object: a task structure, a task, a tunnel, a
 * trunk, a template design, a cross aisle, a park belt and a record to modify, plus facility,
 * board type, relation id and type name values. TunnelViewModel carries instances of it in a
 * MutableLiveData. Observers are told only when a ChooseTunnel is set or posted on that LiveData.
 * Calling these setters on an instance that was already posted does not notify them by itself.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;

public class ChooseTunnel {

    private CheckTaskStructurePo chooseStructure;

    private CheckTaskPo chooseTask;

    private BasicsTunnelVo chooseTunnel;

    private BasicsTunnelTrunkVo chooseTrunk;

    private BasicsTunnelTemplateDesign design;

    /**
     * The only field with a default. A new instance reports "1" and not null, while every other
     * field starts null.
     */
    private String chooseFacilities = "1";


    /**
     * Boxed, so it reads as null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer boardType;

    private String relationId;

    /**
     * chooseAisle and chooseParkBelt are independent. Nothing stops both from being set, or both
     * from being null, so readers decide which one applies.
     */
    private BasicTunnelCrossAisle chooseAisle;

    private BasicTunnelParkBelt chooseParkBelt;

    private String typeName;

    /**
     * Stays null unless setModifyRecord is called. Nothing here links it to the other selections.
     */
    private RcTunnelDiseaseRecordVo modifyRecord;

    public CheckTaskStructurePo getChooseStructure() {
        return chooseStructure;
    }

    public void setChooseStructure(CheckTaskStructurePo chooseStructure) {
        this.chooseStructure = chooseStructure;
    }

    public CheckTaskPo getChooseTask() {
        return chooseTask;
    }

    public void setChooseTask(CheckTaskPo chooseTask) {
        this.chooseTask = chooseTask;
    }

    public BasicsTunnelVo getChooseTunnel() {
        return chooseTunnel;
    }

    public void setChooseTunnel(BasicsTunnelVo chooseTunnel) {
        this.chooseTunnel = chooseTunnel;
    }

    public BasicsTunnelTrunkVo getChooseTrunk() {
        return chooseTrunk;
    }

    public void setChooseTrunk(BasicsTunnelTrunkVo chooseTrunk) {
        this.chooseTrunk = chooseTrunk;
    }

    public BasicsTunnelTemplateDesign getDesign() {
        return design;
    }

    public void setDesign(BasicsTunnelTemplateDesign design) {
        this.design = design;
    }

    public String getChooseFacilities() {
        return chooseFacilities;
    }

    public void setChooseFacilities(String chooseFacilities) {
        this.chooseFacilities = chooseFacilities;
    }

    public Integer getBoardType() {
        return boardType;
    }

    public void setBoardType(Integer boardType) {
        this.boardType = boardType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public BasicTunnelCrossAisle getChooseAisle() {
        return chooseAisle;
    }

    public void setChooseAisle(BasicTunnelCrossAisle chooseAisle) {
        this.chooseAisle = chooseAisle;
    }

    public BasicTunnelParkBelt getChooseParkBelt() {
        return chooseParkBelt;
    }

    public void setChooseParkBelt(BasicTunnelParkBelt chooseParkBelt) {
        this.chooseParkBelt = chooseParkBelt;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public RcTunnelDiseaseRecordVo getModifyRecord() {
        return modifyRecord;
    }

    public void setModifyRecord(RcTunnelDiseaseRecordVo modifyRecord) {
        this.modifyRecord = modifyRecord;
    }
}
