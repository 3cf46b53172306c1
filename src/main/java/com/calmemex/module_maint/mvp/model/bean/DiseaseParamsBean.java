/*
 * Holds the parameters chosen for one disease: its id and name, the selected attribute list, a
 * work amount formula string, a remark, and a flag marking a newly identified disease. All members
 * are plain accessors with no logic.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

public class DiseaseParamsBean {
  private String diseaseId;
  private String diseaseName;
  private List<SelectDisAttrs> params;
  private String workAmountFormula;
  private String remark;
  /**
   * Starts false. Its accessors are isNewly and setNewly, which drop the field's "is" prefix in
   * the setter name.
   */
  private boolean isNewly = false; //是否是标识新病害

  public boolean isNewly() {
    return isNewly;
  }

  public void setNewly(boolean newly) {
    isNewly = newly;
  }

  public String getDiseaseId() {
    return diseaseId;
  }

  public void setDiseaseId(String diseaseId) {
    this.diseaseId = diseaseId;
  }

  public String getDiseaseName() {
    return diseaseName;
  }

  public void setDiseaseName(String diseaseName) {
    this.diseaseName = diseaseName;
  }

  public List<SelectDisAttrs> getParams() {
    return params;
  }

  public void setParams(List<SelectDisAttrs> params) {
    this.params = params;
  }

  public String getWorkAmountFormula() {
    return workAmountFormula;
  }

  public void setWorkAmountFormula(String workAmountFormula) {
    this.workAmountFormula = workAmountFormula;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }
}
