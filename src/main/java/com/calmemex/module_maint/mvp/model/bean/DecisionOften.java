/*
 * Plain data holder for one disease record from a regular inspection. It names the check item,
 * component, structure, tunnel cave, creator and creation time, along with the disease name,
 * parameters and position. It implements IDisRecord through getId. Unlike DecisionDaily, it is not
 * Parcelable and has no null-to-empty getters, so every String getter can return null.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class DecisionOften implements IDisRecord {
  private String checkItemName; //: "检查项名称",
  private String compName; //: "构件名称",
  private String creatorName; //: "创建人",
  private int diseaseCategory; //: 1,
  private String diseaseName; //: "病害名称121",
  private String diseaseParam; //: "病害参数333",
  private String diseasePosition; //: "病害位置",
  private String gmtCreate;
  private String id; //: "1241935329601863680",
  /**
   * Kept as the raw int from the data. No code here interprets its values, and an unset value
   * reads as 0.
   */
  private int isOtherDisease; //: 0,
  private String structureName; //: "结构物名称",
  private String tunnelCaveName;
  /**
   * A primitive int here, where DecisionDaily uses a nullable Byte under the same name, so a
   * missing value reads as 0 rather than null.
   */
  private int structureType; //： 1

  public String getUnitType() {
    return unitType;
  }

  public void setUnitType(String unitType) {
    this.unitType = unitType;
  }

  /**
   * Declared below its accessors. The placement does not change behaviour.
   */
  private String unitType; //“sysUnit02-02-01-05-07”

  public String getCheckItemName() {
    return checkItemName;
  }

  public void setCheckItemName(String checkItemName) {
    this.checkItemName = checkItemName;
  }

  public String getCompName() {
    return compName;
  }

  public void setCompName(String compName) {
    this.compName = compName;
  }

  public String getCreatorName() {
    return creatorName;
  }

  public void setCreatorName(String creatorName) {
    this.creatorName = creatorName;
  }

  public int getDiseaseCategory() {
    return diseaseCategory;
  }

  public void setDiseaseCategory(int diseaseCategory) {
    this.diseaseCategory = diseaseCategory;
  }

  public String getDiseaseName() {
    return diseaseName;
  }

  public void setDiseaseName(String diseaseName) {
    this.diseaseName = diseaseName;
  }

  public String getDiseaseParam() {
    return diseaseParam;
  }

  public void setDiseaseParam(String diseaseParam) {
    this.diseaseParam = diseaseParam;
  }

  public String getDiseasePosition() {
    return diseasePosition;
  }

  public void setDiseasePosition(String diseasePosition) {
    this.diseasePosition = diseasePosition;
  }

  public String getGmtCreate() {
    return gmtCreate;
  }

  public void setGmtCreate(String gmtCreate) {
    this.gmtCreate = gmtCreate;
  }

  /**
   * The IDisRecord identifier, returned exactly as stored.
   */
  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getIsOtherDisease() {
    return isOtherDisease;
  }

  public void setIsOtherDisease(int isOtherDisease) {
    this.isOtherDisease = isOtherDisease;
  }

  public String getStructureName() {
    return structureName;
  }

  public void setStructureName(String structureName) {
    this.structureName = structureName;
  }

  public String getTunnelCaveName() {
    return tunnelCaveName;
  }

  public void setTunnelCaveName(String tunnelCaveName) {
    this.tunnelCaveName = tunnelCaveName;
  }

  public int getStructureType() {
    return structureType;
  }

  public void setStructureType(int structureType) {
    this.structureType = structureType;
  }
}
