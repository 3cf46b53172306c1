/*
 * Groups six lists that one inspection role receives: check-item trees, check types, check
 * contents, equipment, structures and an equipment-type tree. There is no logic beyond accessors,
 * and each list is null until a setter fills it. The sample shape in the field comment shows the
 * nested layout each key carries.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;

import java.util.List;

/**
 * 电气设备app巡检 指定角色的数据
 */
public class MechanicalAppInspectionDataVo {

    /**
     * checkItemTreeVO : [{"eleCheckItemVOS":[{"checkTypeName":"","id":"","checkTypeId":"","name":"","equipmentId":"","status":0}],"macroId":"","status":0}]
     * inspectionContent : [{"description":"","id":"","name":"","status":0,"type":0}]
     * listContent : [{"equipmentTypeTrees":[{"id":"","name":"","status":0}],"macroId":"","status":0}]
     * mechanicalEquipmentList : [{"microId":"","name":"","pileNoTo":"","roadName":"","roadType":"","status":0}]
     * structVO : [{"microId":"","name":"","status":0}]
     * typeAndEquipmentTree : [{"id":"","name":"","status":0,"eleEquipments":[]}]
     */

    private List<EleCheckItemTree> checkItemTreeVO;
    /**
     * Field names match the keys in the sample shape above, so renaming a field breaks that match.
     * The element types differ from the key names: inspectionContent holds EleCheckType and
     * listContent holds EleCheckContent.
     */
    private List<EleCheckType> inspectionContent;
    private List<EleCheckContent> listContent;
    /**
     * Entries are EleEquipment objects, which the sample describes with name, road and pile
     * fields.
     */
    private List<EleEquipment> mechanicalEquipmentList;
    private List<EleStruct> structVO;
    private List<EleEquipmentTypeTree> typeAndEquipmentTree;

    /**
     * Accessors return and store list references directly, so changes made through a returned list
     * show in this object.
     */
    public List<EleCheckItemTree> getCheckItemTreeVO() {
        return checkItemTreeVO;
    }

    public void setCheckItemTreeVO(List<EleCheckItemTree> checkItemTreeVO) {
        this.checkItemTreeVO = checkItemTreeVO;
    }

    public List<EleCheckType> getInspectionContent() {
        return inspectionContent;
    }

    public void setInspectionContent(List<EleCheckType> inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public List<EleCheckContent> getListContent() {
        return listContent;
    }

    public void setListContent(List<EleCheckContent> listContent) {
        this.listContent = listContent;
    }

    public List<EleEquipment> getMechanicalEquipmentList() {
        return mechanicalEquipmentList;
    }

    public void setMechanicalEquipmentList(List<EleEquipment> mechanicalEquipmentList) {
        this.mechanicalEquipmentList = mechanicalEquipmentList;
    }

    public List<EleStruct> getStructVO() {
        return structVO;
    }

    public void setStructVO(List<EleStruct> structVO) {
        this.structVO = structVO;
    }

    public List<EleEquipmentTypeTree> getTypeAndEquipmentTree() {
        return typeAndEquipmentTree;
    }

    public void setTypeAndEquipmentTree(List<EleEquipmentTypeTree> typeAndEquipmentTree) {
        this.typeAndEquipmentTree = typeAndEquipmentTree;
    }
}
