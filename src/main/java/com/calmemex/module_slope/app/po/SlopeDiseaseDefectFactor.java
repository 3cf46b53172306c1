/*
 * Holds one defect factor of a disease: a scale, its description, an order value and a deletion
 * marker. It presents itself to ChooseName-based code through two overrides, a label joining scale
 * and description and the item type 0.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;

public class SlopeDiseaseDefectFactor extends ChooseName {

    private String id;
    private String diseaseId;
    private String scale;
    private String describes;
    /**
     * Kept as a String, so sorting these values as text puts "10" before "9".
     */
    private String orderNo;
    private Integer isDeleted;

    public SlopeDiseaseDefectFactor(String id, String diseaseId, String scale, String describes, String orderNo, Integer isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.scale = scale;
        this.describes = describes;
        this.orderNo = orderNo;
        this.isDeleted = isDeleted;
    }

    public SlopeDiseaseDefectFactor() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String getChooseName() {
        // Joins the two with a full-width colon. For scale "II" and describes "crack" the label is
        // "II：crack", and a null field appears as the text "null".
        return scale + "：" + describes;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
