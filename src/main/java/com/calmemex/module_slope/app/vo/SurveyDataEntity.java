/*
 * Carries the survey reference lists that arrive together in one response, with one list per
 * dictionary table, exposed only through getters. There is no constructor or setter, so every
 * field starts as null and can only be filled by code that writes the private fields directly. A
 * caller reading a list must therefore handle null before iterating. Each getter hands back the
 * stored list object itself rather than a copy, so a caller that edits it changes what every later
 * caller sees.
 */
package com.calmemex.module_slope.app.vo;

import com.calmemex.module_slope.app.po.AreaPo;
import com.calmemex.module_slope.app.po.SlopeDisAttrMapPo;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeDisLocPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseDefectFactor;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDynamicConfNodePo;
import com.calmemex.module_slope.app.po.SlopeDynamicConfPo;
import com.calmemex.module_slope.app.po.SlopeEvalWebPo;
import com.calmemex.module_slope.app.po.SlopeItemDemandPo;
import com.calmemex.module_slope.app.po.SlopeLocationAttributePo;
import com.calmemex.module_slope.app.po.SlopeNodeLocationPo;
import com.calmemex.module_slope.app.po.SlopeNodePo;
import com.calmemex.module_slope.app.po.SlopeProDiseaseNodePo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleNodePo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;
import com.calmemex.module_slope.app.po.SlopeProEvalRulePo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyProtectionPo;
import com.calmemex.module_slope.app.po.SlopeProStandardGroupPo;
import com.calmemex.module_slope.app.po.SlopeProStandardNodePo;
import com.calmemex.module_slope.app.po.SlopeProStandardPo;

import java.util.List;

/**
 * The survey dictionaries as one download (getAppBaseData); each list fills its own table.
 */
public class SurveyDataEntity {
    /**
     * Each field holds rows of one entity type, and the field name is the type name with a
     * trailing s; every getter below returns its field unchanged.
     */
    private List<SlopeProEvalRuleNodePo> slopeProEvalRuleNodePos;
    private List<SlopeProEvalRuleOptionPo> slopeProEvalRuleOptionPos;
    private List<SlopeProEvalRulePo> slopeProEvalRulePos;
    private List<SlopeProHierarchyAppPo> slopeProHierarchyAppPos;
    private List<SlopeNodePo> slopeNodePos;
    private List<SlopeProHierarchyProtectionPo> slopeProHierarchyProtectionPos;
    private List<SlopeProStandardGroupPo> slopeProStandardGroupPos;
    private List<SlopeProStandardPo> slopeProStandardPos;
    private List<SlopeItemDemandPo> slopeItemDemandPos;
    private List<SlopeProStandardNodePo> slopeProStandardNodePos;
    /**
     * Despite its name, this list holds SlopeDiseaseDefectFactor rows and is read through
     * getDiseaseScaleList, so code looking for the defect-factor list must use this field.
     */
    private List<SlopeDiseaseDefectFactor> diseaseScaleList;
    private List<SlopeProHierarchyPo> slopeProHierarchyPos;
    private List<SlopeEvalWebPo> slopeEvalWebPos;
    private List<SlopeDiseasePo> slopeDiseasePos;
    private List<SlopeProDiseaseNodePo> slopeProDiseaseNodePos;
    private List<SlopeDisAttrPo> slopeDisAttrPos;
    private List<SlopeLocationAttributePo> slopeLocationAttributePos;
    private List<SlopeNodeLocationPo> slopeNodeLocationPos;
    private List<SlopeDisLocPo> slopeDisLocPos;
    private List<SlopeDisAttrMapPo> slopeDisAttrMapPos;
    private List<SlopeDynamicConfNodePo> slopeDynamicConfNodePos;
    private List<SlopeDynamicConfPo> slopeDynamicConfPos;
    /**
     * The area list is the only entry without a Slope prefix; its AreaPo rows are the entity that
     * AreaPoDao stores in t_area, keyed by areaCode.
     */
    private List<AreaPo> areaPos;

    /**
     * Returns the stored list as is, or null if the field was never set; the list is not copied.
     */
    public List<SlopeProEvalRuleNodePo> getSlopeProEvalRuleNodePos() {
        return slopeProEvalRuleNodePos;
    }

    public List<SlopeProEvalRuleOptionPo> getSlopeProEvalRuleOptionPos() {
        return slopeProEvalRuleOptionPos;
    }

    public List<SlopeProEvalRulePo> getSlopeProEvalRulePos() {
        return slopeProEvalRulePos;
    }

    public List<SlopeProHierarchyAppPo> getSlopeProHierarchyAppPos() {
        return slopeProHierarchyAppPos;
    }

    public List<SlopeNodePo> getSlopeNodePos() {
        return slopeNodePos;
    }

    public List<SlopeProHierarchyProtectionPo> getSlopeProHierarchyProtectionPos() {
        return slopeProHierarchyProtectionPos;
    }

    public List<SlopeProStandardGroupPo> getSlopeProStandardGroupPos() {
        return slopeProStandardGroupPos;
    }

    public List<SlopeProStandardPo> getSlopeProStandardPos() {
        return slopeProStandardPos;
    }

    public List<SlopeItemDemandPo> getSlopeItemDemandPos() {
        return slopeItemDemandPos;
    }

    public List<SlopeProStandardNodePo> getSlopeProStandardNodePos() {
        return slopeProStandardNodePos;
    }

    /**
     * Returns the defect-factor rows under the diseaseScaleList name, or null until that field is
     * set.
     */
    public List<SlopeDiseaseDefectFactor> getDiseaseScaleList() {
        return diseaseScaleList;
    }

    public List<SlopeProHierarchyPo> getSlopeProHierarchyPos() {
        return slopeProHierarchyPos;
    }

    public List<SlopeEvalWebPo> getSlopeEvalWebPos() {
        return slopeEvalWebPos;
    }

    public List<SlopeDiseasePo> getSlopeDiseasePos() {
        return slopeDiseasePos;
    }

    public List<SlopeProDiseaseNodePo> getSlopeProDiseaseNodePos() {
        return slopeProDiseaseNodePos;
    }

    public List<SlopeDisAttrPo> getSlopeDisAttrPos() {
        return slopeDisAttrPos;
    }

    public List<SlopeLocationAttributePo> getSlopeLocationAttributePos() {
        return slopeLocationAttributePos;
    }

    public List<SlopeNodeLocationPo> getSlopeNodeLocationPos() {
        return slopeNodeLocationPos;
    }

    public List<SlopeDisLocPo> getSlopeDisLocPos() {
        return slopeDisLocPos;
    }

    public List<SlopeDisAttrMapPo> getSlopeDisAttrMapPos() {
        return slopeDisAttrMapPos;
    }

    public List<SlopeDynamicConfNodePo> getSlopeDynamicConfNodePos() {
        return slopeDynamicConfNodePos;
    }

    public List<SlopeDynamicConfPo> getSlopeDynamicConfPos() {
        return slopeDynamicConfPos;
    }

    /**
     * The AreaPo rows returned here match the t_area columns areaCode, parentCode and areaName
     * that AreaPoDao reads and writes.
     */
    public List<AreaPo> getAreaPos() {
        return areaPos;
    }
}
