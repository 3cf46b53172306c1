/*
 * Holds a check task, its task structure and thirteen lists of dictionary, tunnel, structure, user
 * and history records in one object laid out for Gson. The annotated fields map to the JSON keys
 * in their annotations. The rest map by their field names as written unless the Gson instance sets
 * a naming policy. Renaming an unannotated field therefore changes its key, and JSON written under
 * the old name no longer fills it.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseAttribute;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseEvaRule;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroupCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BluetoothShareBean {

    /**
     * Gson reads and writes this field under the annotation's key, not under checkTask, and builds
     * the nested object from CheckTaskPo's own fields.
     */
    @SerializedName("bluetooth_check_task")
    private CheckTaskPo checkTask;

    /**
     * Mapped under the annotation's key in the same way, so the Java field name can change without
     * changing the JSON.
     */
    @SerializedName("bluetooth_task_struct")
    private CheckTaskStructurePo checkTaskStructure;

    /**
     * None of the list fields has an initializer. A key that is missing or null in the JSON
     * therefore leaves its list null, not empty, so readers need null checks. Gson uses each
     * field's generic type to build list elements of the right class.
     */
    private List<DictMeasureParam> measureParams;

    private List<DictRcTunnelCheckItem> checkItems;

    private List<DictRcTunnelCheckPart> checkParts;

    private List<DictRcTunnelDisease> diseases;

    private List<DictRcTunnelDiseaseAttribute> attributes;

    private List<DictRcTunnelDiseaseGroup> diseaseGroups;

    private List<DictRcTunnelDiseaseGroupCheckItem> groupCheckItems;

    private List<DictRcTunnelDiseaseEvaRule> evaRules;

    private List<BasicsTunnelVo> basicsTunnelVos;

    private List<DictRcTunnelDiseaseCheckPart> diseaseCheckParts;

    private List<StructParam> structParams;

    private List<DictRcTunnelTaskUser> taskUsers;

    private List<RcTunnelDiseaseHistoryVo> historyVos;

    /**
     * All getters return the stored objects and all setters store the given references, so nothing
     * is copied on the way in or out.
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

    public List<DictMeasureParam> getMeasureParams() {
        return measureParams;
    }

    public void setMeasureParams(List<DictMeasureParam> measureParams) {
        this.measureParams = measureParams;
    }

    public List<DictRcTunnelCheckItem> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<DictRcTunnelCheckItem> checkItems) {
        this.checkItems = checkItems;
    }

    public List<DictRcTunnelCheckPart> getCheckParts() {
        return checkParts;
    }

    public void setCheckParts(List<DictRcTunnelCheckPart> checkParts) {
        this.checkParts = checkParts;
    }

    public List<DictRcTunnelDisease> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<DictRcTunnelDisease> diseases) {
        this.diseases = diseases;
    }

    public List<DictRcTunnelDiseaseAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<DictRcTunnelDiseaseAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<DictRcTunnelDiseaseGroup> getDiseaseGroups() {
        return diseaseGroups;
    }

    public void setDiseaseGroups(List<DictRcTunnelDiseaseGroup> diseaseGroups) {
        this.diseaseGroups = diseaseGroups;
    }

    public List<DictRcTunnelDiseaseGroupCheckItem> getGroupCheckItems() {
        return groupCheckItems;
    }

    public void setGroupCheckItems(List<DictRcTunnelDiseaseGroupCheckItem> groupCheckItems) {
        this.groupCheckItems = groupCheckItems;
    }

    public List<DictRcTunnelDiseaseEvaRule> getEvaRules() {
        return evaRules;
    }

    public void setEvaRules(List<DictRcTunnelDiseaseEvaRule> evaRules) {
        this.evaRules = evaRules;
    }

    public List<BasicsTunnelVo> getBasicsTunnelVos() {
        return basicsTunnelVos;
    }

    public void setBasicsTunnelVos(List<BasicsTunnelVo> basicsTunnelVos) {
        this.basicsTunnelVos = basicsTunnelVos;
    }

    public List<DictRcTunnelDiseaseCheckPart> getDiseaseCheckParts() {
        return diseaseCheckParts;
    }

    public void setDiseaseCheckParts(List<DictRcTunnelDiseaseCheckPart> diseaseCheckParts) {
        this.diseaseCheckParts = diseaseCheckParts;
    }

    public List<StructParam> getStructParams() {
        return structParams;
    }

    public void setStructParams(List<StructParam> structParams) {
        this.structParams = structParams;
    }

    public List<DictRcTunnelTaskUser> getTaskUsers() {
        return taskUsers;
    }

    public void setTaskUsers(List<DictRcTunnelTaskUser> taskUsers) {
        this.taskUsers = taskUsers;
    }

    public List<RcTunnelDiseaseHistoryVo> getHistoryVos() {
        return historyVos;
    }

    public void setHistoryVos(List<RcTunnelDiseaseHistoryVo> historyVos) {
        this.historyVos = historyVos;
    }
}
