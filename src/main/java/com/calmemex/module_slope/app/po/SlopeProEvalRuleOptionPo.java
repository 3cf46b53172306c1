/*
 * Describes one scoring option of an evaluation rule: its rule id, score, display text, match
 * statement, description and order number. It also carries a check flag and a list of linked
 * hierarchy nodes, which only setters fill. toString returns the display text, so anything that
 * renders the object as a string shows that text.
 */
package com.calmemex.module_slope.app.po;

import java.util.List;

/**
 * description: 评分规则的评分选项
 */
public class SlopeProEvalRuleOptionPo {
    private String id;
    private String ruleId;
    /**
     * The score is kept as text; nothing in this class parses it as a number.
     */
    private String score;
    private String displayContent;
    private String matchStatement;
    private String description;
    private Integer ruleOrderNo;
    /**
     * A primitive that defaults to false; no constructor sets it.
     */
    private boolean check;
    /**
     * Stays null until setLinkNodes is called. The getter returns the stored list itself, so any
     * change a caller makes to it also changes this option.
     */
    private List<SlopeProHierarchyAppPo> linkNodes;

    public SlopeProEvalRuleOptionPo(String id, String ruleId, String score, String displayContent, String matchStatement, String description, Integer ruleOrderNo) {
        this.id = id;
        this.ruleId = ruleId;
        this.score = score;
        this.displayContent = displayContent;
        this.matchStatement = matchStatement;
        this.description = description;
        this.ruleOrderNo = ruleOrderNo;
    }

    public SlopeProEvalRuleOptionPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public String getMatchStatement() {
        return matchStatement;
    }

    public void setMatchStatement(String matchStatement) {
        this.matchStatement = matchStatement;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getRuleOrderNo() {
        return ruleOrderNo;
    }

    public void setRuleOrderNo(Integer ruleOrderNo) {
        this.ruleOrderNo = ruleOrderNo;
    }

    public List<SlopeProHierarchyAppPo> getLinkNodes() {
        return linkNodes;
    }

    public void setLinkNodes(List<SlopeProHierarchyAppPo> linkNodes) {
        this.linkNodes = linkNodes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check == true;
    }

    /**
     * Returns null when displayContent has never been set.
     */
    @Override
    public String toString() {
        return displayContent;
    }
}
