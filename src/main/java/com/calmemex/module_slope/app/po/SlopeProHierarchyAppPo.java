/*
 * Plain data holder for one node of the evaluation hierarchy that also serves as a tree:
 * childNodes, nodeEvalRule and evalResult are left null by the constructors and are filled through
 * setters. It extends ChooseName and implements
 * SlopeCheckItemCommonDialog.CommonSlopeCheckItemBean, and both overrides return name, so the same
 * label appears in either place.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;
import com.calmemex.module_slope.mvp.ui.view.SlopeCheckItemCommonDialog;
import java.util.List;

/**
 * Node of the evaluation hierarchy. appType 0: disease recording (index, content, item); 1: survey
 * data (groups and their items). Children point at their parent's id.
 */
public class SlopeProHierarchyAppPo extends ChooseName implements SlopeCheckItemCommonDialog.CommonSlopeCheckItemBean {
    /**
     * id and nodeId are separate fields and are never copied one into the other here.
     */
    private String id;
    private String nodeId;
    private String parentId;
    private String name;
    private Integer orderNo;
    private Integer appType;
    /**
     * isLeaf and isDynamic are boxed Integer flags that can be null; test for null before
     * comparing them with an int.
     */
    private Integer isLeaf;
    private Integer isDynamic;
    private String standardGroupId;
    /**
     * The list is stored by reference, so a caller editing it after setChildNodes changes this
     * node's children too; it is null until set.
     */
    private List<SlopeProHierarchyAppPo> childNodes;
    private SlopeProEvalRulePo nodeEvalRule;
    /**
     * Null until setEvalResult is called, so readers must handle a node with no result yet.
     */
    private SlopeEvalWebPo evalResult;

    /**
     * Five parameters are String and four Integer, so swapping two of the same type still compiles
     * and fills the wrong fields; keep the declared order.
     */
    public SlopeProHierarchyAppPo(String id, String nodeId, String parentId, String name, Integer orderNo, Integer appType, Integer isLeaf, Integer isDynamic, String standardGroupId) {
        this.id = id;
        this.nodeId = nodeId;
        this.parentId = parentId;
        this.name = name;
        this.orderNo = orderNo;
        this.appType = appType;
        this.isLeaf = isLeaf;
        this.isDynamic = isDynamic;
        this.standardGroupId = standardGroupId;
    }

    public SlopeProHierarchyAppPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Integer getIsDynamic() {
        return isDynamic;
    }

    public void setIsDynamic(Integer isDynamic) {
        this.isDynamic = isDynamic;
    }

    public String getStandardGroupId() {
        return standardGroupId;
    }

    public void setStandardGroupId(String standardGroupId) {
        this.standardGroupId = standardGroupId;
    }

    public List<SlopeProHierarchyAppPo> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<SlopeProHierarchyAppPo> childNodes) {
        this.childNodes = childNodes;
    }

    public SlopeProEvalRulePo getNodeEvalRule() {
        return nodeEvalRule;
    }

    public void setNodeEvalRule(SlopeProEvalRulePo nodeEvalRule) {
        this.nodeEvalRule = nodeEvalRule;
    }

    public SlopeEvalWebPo getEvalResult() {
        return evalResult;
    }

    public void setEvalResult(SlopeEvalWebPo evalResult) {
        this.evalResult = evalResult;
    }

    /**
     * Returns null when name is unset, since no fallback is applied.
     */
    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public String getCommonCheckItemName() {
        return name;
    }
}
