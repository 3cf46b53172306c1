/*
 * Plain data holder for one evaluation rule and, once attached, its option list; the expression in
 * checkStatement is held as text, and nothing here evaluates it.
 */
package com.calmemex.module_slope.app.po;

import java.util.List;

/**
 * Evaluation rule. rlueType 0: a measured value, checked by checkStatement (x is the value) and
 * scored by the options' match statements; 1: a choice among the options.
 */
public class SlopeProEvalRulePo {
    private String id;
    private String name;
    /**
     * Boxed, so it can be null; check for null before comparing with 0 or 1 to avoid a
     * NullPointerException on unboxing.
     */
    private Integer rlueType;
    private String measuringUnit;
    private String checkStatement;
    /**
     * Not set by either constructor, so it stays null until setEvalRuleOptions is called; the
     * setter keeps the caller's list itself rather than a copy.
     */
    private List<SlopeProEvalRuleOptionPo> evalRuleOptions;

    /**
     * Leaves evalRuleOptions null; the options are attached separately.
     */
    public SlopeProEvalRulePo(String id, String name, Integer rlueType, String measuringUnit, String checkStatement) {
        this.id = id;
        this.name = name;
        this.rlueType = rlueType;
        this.measuringUnit = measuringUnit;
        this.checkStatement = checkStatement;
    }

    public SlopeProEvalRulePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRlueType() {
        return rlueType;
    }

    public void setRlueType(Integer rlueType) {
        this.rlueType = rlueType;
    }

    public String getMeasuringUnit() {
        return measuringUnit;
    }

    public void setMeasuringUnit(String measuringUnit) {
        this.measuringUnit = measuringUnit;
    }

    public String getCheckStatement() {
        return checkStatement;
    }

    public void setCheckStatement(String checkStatement) {
        this.checkStatement = checkStatement;
    }

    public List<SlopeProEvalRuleOptionPo> getEvalRuleOptions() {
        return evalRuleOptions;
    }

    public void setEvalRuleOptions(List<SlopeProEvalRuleOptionPo> evalRuleOptions) {
        this.evalRuleOptions = evalRuleOptions;
    }
}
