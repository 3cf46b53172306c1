/*
 * Bean that carries upload data as one object: a project id, a slope base, a task structure,
 * disease records and their attributes, two lists of file records, evaluation entries, and a map
 * of node lists keyed by string. No field is initialized, so every getter returns null until its
 * setter runs, and getters return the stored collections themselves.
 */
package com.calmemex.module_slope.app.vo;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeEvalWebPo;
import com.calmemex.module_slope.app.po.SlopeFile;
import com.calmemex.module_slope.app.po.SlopeNodePo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;

import java.util.List;
import java.util.Map;

public class SlopeAppUploadBo {
    private String projectId;
    private SlopeBase slopePo;
    private CheckTaskStructurePo checkTaskStructurePo;
    /**
     * The record list and the attribute list below are separate fields; nothing here links an
     * attribute to its record.
     */
    private List<SlopeDiseaseRecordPo> slopeDiseaseRecordPos;
    private List<SlopeRecordAttributePo> slopeRecordAttributePos;

    /**
     * Holds RecordFile entries, a different type from the SlopeFile list held by slopeFilePo.
     */
    private List<RecordFile> slopeCheckFilePos;

    private List<SlopeFile> slopeFilePo;

    private List<SlopeEvalWebPo> slopeEvalWebPos;

    /**
     * Each string key maps to its own list of nodes; neither the map nor the lists are created
     * here.
     */
    private Map<String, List<SlopeNodePo>> slopeNodePos;

    public SlopeBase getSlopePo() {
        return slopePo;
    }

    public void setSlopePo(SlopeBase slopePo) {
        this.slopePo = slopePo;
    }

    public CheckTaskStructurePo getCheckTaskStructurePo() {
        return checkTaskStructurePo;
    }

    public void setCheckTaskStructurePo(CheckTaskStructurePo checkTaskStructurePo) {
        this.checkTaskStructurePo = checkTaskStructurePo;
    }

    public List<SlopeDiseaseRecordPo> getSlopeDiseaseRecordPos() {
        return slopeDiseaseRecordPos;
    }

    public void setSlopeDiseaseRecordPos(List<SlopeDiseaseRecordPo> slopeDiseaseRecordPos) {
        this.slopeDiseaseRecordPos = slopeDiseaseRecordPos;
    }

    public List<SlopeRecordAttributePo> getSlopeRecordAttributePos() {
        return slopeRecordAttributePos;
    }

    public void setSlopeRecordAttributePos(List<SlopeRecordAttributePo> slopeRecordAttributePos) {
        this.slopeRecordAttributePos = slopeRecordAttributePos;
    }

    public List<RecordFile> getSlopeCheckFilePos() {
        return slopeCheckFilePos;
    }

    public void setSlopeCheckFilePos(List<RecordFile> slopeCheckFilePos) {
        this.slopeCheckFilePos = slopeCheckFilePos;
    }

    public List<SlopeFile> getSlopeFilePo() {
        return slopeFilePo;
    }

    public void setSlopeFilePo(List<SlopeFile> slopeFilePo) {
        this.slopeFilePo = slopeFilePo;
    }

    public List<SlopeEvalWebPo> getSlopeEvalWebPos() {
        return slopeEvalWebPos;
    }

    public void setSlopeEvalWebPos(List<SlopeEvalWebPo> slopeEvalWebPos) {
        this.slopeEvalWebPos = slopeEvalWebPos;
    }

    public Map<String, List<SlopeNodePo>> getSlopeNodePos() {
        return slopeNodePos;
    }

    public void setSlopeNodePos(Map<String, List<SlopeNodePo>> slopeNodePos) {
        this.slopeNodePos = slopeNodePos;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }



}
