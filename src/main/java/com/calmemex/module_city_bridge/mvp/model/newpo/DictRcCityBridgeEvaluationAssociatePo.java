/*
 * Pairs a rid with an evaluationId plus an Integer type, in the same shape as
 * DictRcCityBridgeDiseaseAssociatePo, and stores the three values without interpreting any of
 * them.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_rc_city_bridge_evaluation_associate.
 */
public class DictRcCityBridgeEvaluationAssociatePo {

    private String rid;
    private Integer type;
    private String evaluationId;

    /**
     * Arguments follow field order: rid, type, then evaluationId. The two String arguments can be
     * swapped without a compile error.
     */
    public DictRcCityBridgeEvaluationAssociatePo(String rid, Integer type, String evaluationId) {
        this.rid = rid;
        this.type = type;
        this.evaluationId = evaluationId;
    }

    public DictRcCityBridgeEvaluationAssociatePo() {
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }
}
