/*
 * Describes one disease record from a daily patrol task: its section, pile range, patrol item,
 * position, parameters, reporting details and task time window. It implements IDisRecord by
 * exposing getId, and Parcelable so it can be passed between Android components. The disease name
 * falls back through diseaseNameVo, and getDisTypeCount counts that list. Serialization writes
 * fields in a fixed order that the Parcel constructor reads back the same way. That order follows
 * writeToParcel, not the field declarations, so both sides must change together.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calmemex.commonsdk.utils.ObjectUtils;

import java.util.List;

public class DecisionDaily implements IDisRecord, Parcelable {
  private String id; //: "1186866208750560256",
  private String diseaseName; //: "披荆斩棘",
  private String patrolDiseaseId; //: "589",
  /**
   * Kept as the raw string the sample shows. Nothing here parses it, and getDiseaseParam hands it
   * out unchanged except that null becomes an empty string.
   */
  private String diseaseParam; //: "[{\"code\": \"WORK_DAMAGE_LEVEL\", \"optionId\": \"151\", \"optionName\": \"参数B\"}, {\"code\": \"WORK_DISEASE_WAY\", \"optionId\": \"154\", \"optionName\": \"参数D\"}]",
  private int diseaseCategory; //: 1,
  private int patrolType; //: 0,
  private String diseasePosition; //: "左右格式",
  private String diseasePositionDes; //: "余弦函数定理",
  private String diseaseReportTime;
  private String operatorName;
  private String patrolItemName; //: "马自达",
  private String patrolItemId; //: "1186861210411933696",
  private String pileNo; //: "k0+052.5 - k0+352.5",
  private String sectionName; //: "中卫段",
  private String sectionId; //: "2",
  private String unitType;
  /**
   * Nullable. Because the parcel code writes it as a primitive byte, writeToParcel guards it with
   * a separate presence flag.
   */
  private java.lang.Byte structureType; //: 3,
  private String taskEndTime;
  private String taskStartTime;
  /**
   * A second source of names: getDiseaseName falls back to its first element, and getDisTypeCount
   * reports its size.
   */
  private List<String> diseaseNameVo; //: [
  //  "b",
  //  "c"
  //],
  private List<String> diseaseParamVo;

  public String getUnitType() {
    return unitType;
  }

  public void setUnitType(String unitType) {
    this.unitType = unitType;
  }

  public int getDiseaseCategory() {
    return diseaseCategory;
  }

  public void setDiseaseCategory(int diseaseCategory) {
    this.diseaseCategory = diseaseCategory;
  }

  /**
   * Picks the name in order: diseaseName when it is neither null nor empty, else the first entry
   * of diseaseNameVo when that list is not empty, else an empty string. Example: diseaseName ""
   * with diseaseNameVo ["b", "c"] gives "b". With both missing it gives "", never null.
   */
  public String getDiseaseName() {
    if (!TextUtils.isEmpty(diseaseName)) {
      return diseaseName;
    } else if (!ObjectUtils.isEmpty(diseaseNameVo)) {
      return diseaseNameVo.get(0);
    } else {
      return "";
    }
  }

  public void setDiseaseName(String diseaseName) {
    this.diseaseName = diseaseName;
  }

  public String getDiseaseParam() {
    return diseaseParam == null ? "" : diseaseParam;
  }

  /**
   * Counts only diseaseNameVo entries and ignores diseaseName. A record with a diseaseName but no
   * list reports 0, and the sample list ["b", "c"] gives 2.
   */
  public int getDisTypeCount() {
    return diseaseNameVo == null ? 0 : diseaseNameVo.size();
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

  public String getDiseasePositionDes() {
    return diseasePositionDes;
  }

  public void setDiseasePositionDes(String diseasePositionDes) {
    this.diseasePositionDes = diseasePositionDes;
  }

  public String getDiseaseReportTime() {
    return diseaseReportTime;
  }

  public void setDiseaseReportTime(String diseaseReportTime) {
    this.diseaseReportTime = diseaseReportTime;
  }

  /**
   * The IDisRecord identifier, returned as stored, so it can be null.
   */
  @Override
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  public String getPatrolItemName() {
    return patrolItemName;
  }

  public void setPatrolItemName(String patrolItemName) {
    this.patrolItemName = patrolItemName;
  }

  public int getPatrolType() {
    return patrolType;
  }

  public void setPatrolType(int patrolType) {
    this.patrolType = patrolType;
  }

  public String getPileNo() {
    return pileNo;
  }

  public void setPileNo(String pileNo) {
    this.pileNo = pileNo;
  }

  public String getSectionName() {
    return sectionName;
  }

  public void setSectionName(String sectionName) {
    this.sectionName = sectionName;
  }

  public java.lang.Byte getStructureType() {
    return structureType;
  }

  public void setStructureType(java.lang.Byte structureType) {
    this.structureType = structureType;
  }

  public String getTaskEndTime() {
    return taskEndTime;
  }

  public void setTaskEndTime(String taskEndTime) {
    this.taskEndTime = taskEndTime;
  }

  public String getTaskStartTime() {
    return taskStartTime;
  }

  public void setTaskStartTime(String taskStartTime) {
    this.taskStartTime = taskStartTime;
  }

  public List<String> getDiseaseNameVo() {
    return diseaseNameVo;
  }

  public void setDiseaseNameVo(List<String> diseaseNameVo) {
    this.diseaseNameVo = diseaseNameVo;
  }

  public List<String> getDiseaseParamVo() {
    return diseaseParamVo;
  }

  public void setDiseaseParamVo(List<String> diseaseParamVo) {
    this.diseaseParamVo = diseaseParamVo;
  }

  public String getPatrolDiseaseId() {
    return patrolDiseaseId;
  }

  public void setPatrolDiseaseId(String patrolDiseaseId) {
    this.patrolDiseaseId = patrolDiseaseId;
  }

  public String getPatrolItemId() {
    return patrolItemId;
  }

  public void setPatrolItemId(String patrolItemId) {
    this.patrolItemId = patrolItemId;
  }

  public String getSectionId() {
    return sectionId;
  }

  public void setSectionId(String sectionId) {
    this.sectionId = sectionId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This sequence is the wire format. Each write has a matching read at the same position in
    // DecisionDaily(Parcel). unitType sits right after operatorName here, not where it is declared
    // among the fields.
    dest.writeString(this.id);
    dest.writeString(this.diseaseName);
    dest.writeString(this.patrolDiseaseId);
    dest.writeString(this.diseaseParam);
    dest.writeInt(this.diseaseCategory);
    dest.writeInt(this.patrolType);
    dest.writeString(this.diseasePosition);
    dest.writeString(this.diseasePositionDes);
    dest.writeString(this.diseaseReportTime);
    dest.writeString(this.operatorName);
    dest.writeString(this.unitType);
    dest.writeString(this.patrolItemName);
    dest.writeString(this.patrolItemId);
    dest.writeString(this.pileNo);
    dest.writeString(this.sectionName);
    dest.writeString(this.sectionId);
    // writeByte cannot take null, so a flag byte comes first: 0 means absent and nothing follows,
    // 1 means a second byte carries the value. Example: structureType 3 writes byte 1 and then
    // byte 3.
    if (this.structureType == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeByte(this.structureType);
    }
    dest.writeString(this.taskEndTime);
    dest.writeString(this.taskStartTime);
    // writeStringList records a null list as absent, and createStringArrayList on the reading side
    // then returns null, so a missing list stays null.
    dest.writeStringList(this.diseaseNameVo);
    dest.writeStringList(this.diseaseParamVo);
  }

  /**
   * The only constructor here. CREATOR rebuilds instances through it, reading strictly in the
   * order writeToParcel wrote.
   */
  protected DecisionDaily(Parcel in) {
    this.id = in.readString();
    this.diseaseName = in.readString();
    this.patrolDiseaseId = in.readString();
    this.diseaseParam = in.readString();
    this.diseaseCategory = in.readInt();
    this.patrolType = in.readInt();
    this.diseasePosition = in.readString();
    this.diseasePositionDes = in.readString();
    this.diseaseReportTime = in.readString();
    this.operatorName = in.readString();
    this.unitType = in.readString();
    this.patrolItemName = in.readString();
    this.patrolItemId = in.readString();
    this.pileNo = in.readString();
    this.sectionName = in.readString();
    this.sectionId = in.readString();
    // Reads the presence flag first, and only a nonzero flag consumes the next byte as the value.
    // This keeps every later read aligned with what was written.
    if (in.readByte() == 0) {
      this.structureType = null;
    } else {
      this.structureType = in.readByte();
    }
    this.taskEndTime = in.readString();
    this.taskStartTime = in.readString();
    this.diseaseNameVo = in.createStringArrayList();
    this.diseaseParamVo = in.createStringArrayList();
  }

  /**
   * Android uses this to recreate DecisionDaily objects, and arrays of them, from a Parcel.
   */
  public static final Creator<DecisionDaily> CREATOR = new Creator<DecisionDaily>() {
    @Override
    public DecisionDaily createFromParcel(Parcel source) {
      return new DecisionDaily(source);
    }

    @Override
    public DecisionDaily[] newArray(int size) {
      return new DecisionDaily[size];
    }
  };
}
