/*
 * Bundles five separate lists in one response: records, record attributes, record files,
 * evaluations and evaluation files. All of them start null and are filled only through the
 * setters.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;

import java.util.List;

/**
 * The lists are independent. Nothing in this class links an attribute, file or evaluation to its
 * record, so any grouping is left to the code that reads them.
 */
public class RCDisRecordResponse {

    private List<RcCityBridgeRecordAttributePo> attributePos;
    private List<RcCityBridgeRecordFilePo> filePos;
    private List<RcCityBridgeRecordPo> recordPos;
    private List<RcCityBridgeEvaluationPo> evaluationPos;
    private List<RcCityBridgeEvaluationFilePo> evaluationFilePos;

    /**
     * Leaves every list null, so callers must check each getter before iterating.
     */
    public RCDisRecordResponse() {
    }

    /**
     * Null when it was never set, which is different from an empty list meaning no attributes.
     */
    public List<RcCityBridgeRecordAttributePo> getAttributePos() {
        return attributePos;
    }

    public void setAttributePos(List<RcCityBridgeRecordAttributePo> attributePos) {
        this.attributePos = attributePos;
    }

    public List<RcCityBridgeRecordFilePo> getFilePos() {
        return filePos;
    }

    public void setFilePos(List<RcCityBridgeRecordFilePo> filePos) {
        this.filePos = filePos;
    }

    public List<RcCityBridgeRecordPo> getRecordPos() {
        return recordPos;
    }

    public void setRecordPos(List<RcCityBridgeRecordPo> recordPos) {
        this.recordPos = recordPos;
    }

    /**
     * Evaluations and their files are two separate lists, like records and record files, with no
     * nesting between them.
     */
    public List<RcCityBridgeEvaluationPo> getEvaluationPos() {
        return evaluationPos;
    }

    public void setEvaluationPos(List<RcCityBridgeEvaluationPo> evaluationPos) {
        this.evaluationPos = evaluationPos;
    }

    public List<RcCityBridgeEvaluationFilePo> getEvaluationFilePos() {
        return evaluationFilePos;
    }

    public void setEvaluationFilePos(List<RcCityBridgeEvaluationFilePo> evaluationFilePos) {
        this.evaluationFilePos = evaluationFilePos;
    }
}
