/*
 * Carries an audit decision on one result item: the audit comment, the disease category and the id
 * of the item being decided, through plain getters and setters.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class DecisionPost {
  private String auditComment; //: "同意11",
  private int diseaseCategory; //: 1,
  private String resultItemId; //: "1236994143618252800"

  public String getAuditComment() {
    return auditComment;
  }

  public void setAuditComment(String auditComment) {
    this.auditComment = auditComment;
  }

  public int getDiseaseCategory() {
    return diseaseCategory;
  }

  public void setDiseaseCategory(int diseaseCategory) {
    this.diseaseCategory = diseaseCategory;
  }

  public String getResultItemId() {
    return resultItemId;
  }

  public void setResultItemId(String resultItemId) {
    this.resultItemId = resultItemId;
  }
}
