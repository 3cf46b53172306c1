/*
 * Holds one set of data as a plain mutable bean: start and end stake strings, a check item id, a
 * disease group and disease, part codes, four measured sizes and a quantity, a StructParam, source
 * record ids, a template id, nested point lists and a board type. Every method only reads or
 * replaces one field. Nothing is validated, no call order is required, and every field stays null
 * until its setter runs.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.StructParam;

import java.util.List;
import java.util.Set;

public class AutoInfoBo {

    /**
     * The two defect stakes are free strings. Nothing checks that the start comes before the end,
     * or keeps this pair in step with startStakeNo and endStakeNo further down.
     */
    private String defectStartStake;

    private String defectEndStake;

    private String checkItemId;

    private DictRcTunnelDiseaseGroup diseaseGroup;

    private DictRcTunnelDisease disease;

    /**
     * Being a Set, adding the same code twice keeps one entry. The setter stores the caller's set
     * itself and the getter returns that same instance, so edits made through either side show up
     * here.
     */
    private Set<String> partCodes;

    /**
     * The measures are boxed, so null means no value was given, which is different from 0f.
     * Auto-unboxing a null one into a float throws NullPointerException, so readers check before
     * doing arithmetic.
     */
    private Float diseaseLength;

    private Float diseaseArea;

    private Float diseaseWidth;

    private Float diseaseDepth;

    /**
     * Boxed like the measures: null when unset, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer diseaseQuantity;

    private StructParam dev;

    private String sourceRecordId;

    private String sourceRecordGroupId;

    private String relTempId;

    /**
     * Each inner list is one separate sequence of MyPoint, and the outer list collects those
     * sequences. The getter returns the stored nested lists without copying, so changing them
     * changes this object.
     */
    private List<List<MyPoint>> pointList;

    /**
     * Boxed Integer that stays null until set. This class attaches no meaning to its values.
     */
    private Integer boardType;

    private String startStakeNo;

    private String endStakeNo;

    public List<List<MyPoint>> getPointList() {
        return pointList;
    }

    public void setPointList(List<List<MyPoint>> pointList) {
        this.pointList = pointList;
    }

    public String getRelTempId() {
        return relTempId;
    }

    public void setRelTempId(String relTempId) {
        this.relTempId = relTempId;
    }

    public Integer getBoardType() {
        return boardType;
    }

    public void setBoardType(Integer boardType) {
        this.boardType = boardType;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getDefectStartStake() {
        return defectStartStake;
    }

    public void setDefectStartStake(String defectStartStake) {
        this.defectStartStake = defectStartStake;
    }

    public String getDefectEndStake() {
        return defectEndStake;
    }

    public void setDefectEndStake(String defectEndStake) {
        this.defectEndStake = defectEndStake;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public DictRcTunnelDiseaseGroup getDiseaseGroup() {
        return diseaseGroup;
    }

    public void setDiseaseGroup(DictRcTunnelDiseaseGroup diseaseGroup) {
        this.diseaseGroup = diseaseGroup;
    }

    public DictRcTunnelDisease getDisease() {
        return disease;
    }

    public void setDisease(DictRcTunnelDisease disease) {
        this.disease = disease;
    }

    public Set<String> getPartCodes() {
        return partCodes;
    }

    public void setPartCodes(Set<String> partCodes) {
        this.partCodes = partCodes;
    }

    public Float getDiseaseLength() {
        return diseaseLength;
    }

    public void setDiseaseLength(Float diseaseLength) {
        this.diseaseLength = diseaseLength;
    }

    public Float getDiseaseArea() {
        return diseaseArea;
    }

    public void setDiseaseArea(Float diseaseArea) {
        this.diseaseArea = diseaseArea;
    }

    public Float getDiseaseWidth() {
        return diseaseWidth;
    }

    public void setDiseaseWidth(Float diseaseWidth) {
        this.diseaseWidth = diseaseWidth;
    }

    public Float getDiseaseDepth() {
        return diseaseDepth;
    }

    public void setDiseaseDepth(Float diseaseDepth) {
        this.diseaseDepth = diseaseDepth;
    }

    public Integer getDiseaseQuantity() {
        return diseaseQuantity;
    }

    public void setDiseaseQuantity(Integer diseaseQuantity) {
        this.diseaseQuantity = diseaseQuantity;
    }

    public StructParam getDev() {
        return dev;
    }

    public void setDev(StructParam dev) {
        this.dev = dev;
    }

    public String getSourceRecordId() {
        return sourceRecordId;
    }

    public void setSourceRecordId(String sourceRecordId) {
        this.sourceRecordId = sourceRecordId;
    }

    public String getSourceRecordGroupId() {
        return sourceRecordGroupId;
    }

    public void setSourceRecordGroupId(String sourceRecordGroupId) {
        this.sourceRecordGroupId = sourceRecordGroupId;
    }
}
