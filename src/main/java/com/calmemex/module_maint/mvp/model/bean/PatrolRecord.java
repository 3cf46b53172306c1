/*
 * Holds one patrol inspection record for the maintenance module as a mutable bean of mostly
 * String, boxed Integer and Byte, and list fields, filled through setters and read through
 * getters. Several getters build display text from the disease-name list instead of returning a
 * field: they join the entries with commas, take the first entry, stop the join after two entries,
 * or count the entries. Attachments are read through a fallback from one list to a second one. The
 * record moves between Android components as a Parcelable, and the Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;

import java.util.List;

public class PatrolRecord implements IDisRecord, Parcelable {

    private String id;

    private String auditComment;

    private String auditPersion;

    private String diseaseFlagDes;

    private String diseaseId;

    /**
     * Single disease name string. getDiseaseName never reads it; only getFirstDisNameDesc uses it,
     * as the fallback when the name list is reported empty.
     */
    private String diseaseName;

    /**
     * Disease names used by getDiseaseName, getAppendDisNameDesc, getDiseaseNameString,
     * getDiseaseNameBeforeTwoString, getFirstDisNameDesc and getDisTypeCount, so changing its
     * contents changes all of those results.
     */
    private List<String> diseaseNameVo;

    /**
     * Only its first entry is exposed in derived form, through getFirstParamDesc. getDiseaseParam
     * returns the separate single diseaseParam string instead.
     */
    private List<String> diseaseParamVo;

    private String diseaseParam;

    private String diseasePositionDes;
    /**
     * 检查日期
     */
    private String gmtCreate;
    /**
     * 更新时间
     */
    private String gmtUpdate;

    private String lane;

    private String lat;

    private String lng;

    private String parentId;

    private String patrolItemId;

    private String patrolItemName;

    private String pileDirectionDes;

    private String pileNo;

    private String planId;

    private String planPointId;

    private String positionDes;

    private String remark;

    private String resultDes;

    private String resultId;

    private String rootId;

    private String sectionId;

    private String sectionName;

    private String situation;

    private String solution;

    private String structureName;

    private String structureDes;

    private String structureId;

    private String structureTypeDes;

    private String projectName;

    private String projectId;

    /**
     * Boxed so that null survives a Parcel round trip: writeToParcel sends a presence byte before
     * each boxed number, and every Integer field below is handled the same way.
     */
    private Integer status;

    private Integer result;

    /**
     * 审查标记
     */
    private Integer auditFlag;

    private Integer diseaseCategory;

    private String diseasePosition;

    private Integer order;

    private Integer pileDirection;

    /**
     * Byte wrapper fields are parcelled with the same presence byte, but the value itself goes out
     * with writeByte rather than writeInt.
     */
    private Byte road;

    private Byte side;

    private Byte diseaseFlag;

    private Byte isDeleted;

    private Byte structureType;

    /**
     * Backs two accessor pairs, getMaintenanceRemark/setMaintenanceRemark and
     * getMaintenanceNoticeRemark/setMaintenanceNoticeRemark. Writing through either pair changes
     * what both pairs read.
     */
    private String maintenanceRemark;

    private String workAmount;

    private String workAmountUnit;

    private String workAmountFormula;

    private String workAmountFormulaRemark;

    /**
     * Primary attachment list. getAttachments falls back to sysAttachment only when this field is
     * null, and setAttachments points both fields at the same list.
     */
    private List<MediaAttachment> attachments;

    /**
     * Read only through the fallback in getAttachments. It is parcelled separately from
     * attachments, so after unparcelling it is a distinct list even if both fields held one list
     * before.
     */
    private List<MediaAttachment> sysAttachment;

    /**
     * 施工中图片
     */
    private List<MediaAttachment> constructionIng;

    /**
     * 施工后图片
     */
    private List<MediaAttachment> constructionAfter;

    private String expectQuantities;

    private String practicalQuantities;

    /**
     * Parcelled through MtcMeasurement.CREATOR, so the element type has to remain Parcelable for
     * writeTypedList and createTypedArrayList to work.
     */
    private List<MtcMeasurement> mtcMeasurementList;

    /**
     * Parcelled through ResultItemMtcMeasurement.CREATOR in the same way as mtcMeasurementList.
     */
    private List<ResultItemMtcMeasurement> resultItemMtcMeasurementList;

    /**
     * 返工标记
     */
    private Integer isRework;

    private List<MediaAttachment> reworkIng;

    /**
     * 返工后
     */
    private List<MediaAttachment> reworkAfter;

    private List<MediaAttachment> laterAttachments;

    /**
     * 自定义巡查项标志，0：普通；1：自定义
     */
    private Integer customPatrolFlag = 0;

    /**
     * 自定义病害标志，0：普通；1：自定义
     */
    private Integer customDisTypeFlag = 0;

    /**
     * Neither written to nor read from the Parcel, so a record rebuilt from a Parcel has this
     * field null. The same holds for customDisType and constructionTime.
     */
    private PatrolItemPo customPatrol;

    private DisTypePo customDisType;

    private String lastItemId;

    private String patrolDiseaseId;

    private Integer sourcesType;

    private String constructionUnitId;

    private String supervisionUnitId;

    /**
     * Excluded from parcelling in the same way as customPatrol, so it is null on any copy created
     * by CREATOR.
     */
    private InstructConserveBo constructionTime;

    private String maintenanceNoticeId;//养护通知单id

    public InstructConserveBo getConstructionTime() {
        return constructionTime;
    }

    public void setConstructionTime(InstructConserveBo constructionTime) {
        this.constructionTime = constructionTime;
    }

    public String getMaintenanceNoticeId() {
        return maintenanceNoticeId;
    }

    public void setMaintenanceNoticeId(String maintenanceNoticeId) {
        this.maintenanceNoticeId = maintenanceNoticeId;
    }

    public List<MtcMeasurement> getMtcMeasurementList() {
        return mtcMeasurementList;
    }

    public void setMtcMeasurementList(List<MtcMeasurement> mtcMeasurementList) {
        this.mtcMeasurementList = mtcMeasurementList;
    }

    /**
     * Reads the same maintenanceRemark field as getMaintenanceRemark, so the two getters always
     * return the same value.
     */
    public String getMaintenanceNoticeRemark() {
        return maintenanceRemark;
    }

    public void setMaintenanceNoticeRemark(String maintenanceRemark) {
        this.maintenanceRemark = maintenanceRemark;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }

    public String getAuditPersion() {
        return auditPersion;
    }

    public void setAuditPersion(String auditPersion) {
        this.auditPersion = auditPersion;
    }

    public String getDiseaseFlagDes() {
        return diseaseFlagDes;
    }

    public void setDiseaseFlagDes(String diseaseFlagDes) {
        this.diseaseFlagDes = diseaseFlagDes;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * Builds the name from diseaseNameVo only, joining the entries with a full-width comma and
     * dropping the single trailing separator. For example, ["A", "B"] gives "A，B". When
     * ObjectUtils reports the list empty it returns an empty string and does not fall back to the
     * diseaseName field, unlike getFirstDisNameDesc.
     */
    public String getDiseaseName() {
        if (!ObjectUtils.isEmpty(getDiseaseNameVo())) {
            StringBuilder diseaseDesc = new StringBuilder();
            for (String disDesc : getDiseaseNameVo()) {
                diseaseDesc.append(disDesc).append("，");
            }
            // Each entry appends one separator, so deleting the last character removes exactly the
            // separator after the final entry. The length check only matters if nothing was
            // appended.
            if (diseaseDesc.length() > 0) {
                diseaseDesc.deleteCharAt(diseaseDesc.length() - 1);
            }

            return diseaseDesc.toString();
        }
        return "";
    }

    /**
     * 获取第一个病害描述
     */
    public String getFirstDisNameDesc() {
        // Prefers the first list entry. Next it tries the single diseaseName, and otherwise it
        // returns an empty string. The result is non-null unless the list's first entry is itself
        // null.
        if (!ObjectUtils.isEmpty(diseaseNameVo)) {
            return diseaseNameVo.get(0);
        }
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so a name made of
        // a single space still counts as present and is returned.
        if (!TextUtils.isEmpty(diseaseName)) {
            return diseaseName;
        }
        return "";
    }


    /**
     * 获取全部病害名称，以逗号拼接
     */
    public String getAppendDisNameDesc() {

        // Produces an ASCII-comma join, so ["A", "B", "C"] yields "A,B,C". A list that ObjectUtils
        // reports empty yields an empty string before any buffer is built.
        if (ObjectUtils.isEmpty(diseaseNameVo)) {
            return "";
        }

        StringBuffer nameBuff = new StringBuffer();

        for (int i = 0; i < diseaseNameVo.size(); i++) {
            nameBuff.append(diseaseNameVo.get(i)).append(",");
        }

        String disNameDesc = nameBuff.toString();

        // The loop leaves a comma after the last entry, so this suffix check removes exactly that
        // one comma and keeps any comma inside the entries.
        if (StringUtils.isNotEmpty(disNameDesc) && disNameDesc.endsWith(",")) {
            disNameDesc = disNameDesc.substring(0, disNameDesc.length() - 1);
        }

        return disNameDesc;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    /**
     * Normalises a null parameter to an empty string so callers can use the result without a null
     * check. The setter still stores null as given.
     */
    public String getDiseaseParam() {
        if (diseaseParam == null) return "";

        return diseaseParam;
    }

    /**
     * 获取第一个病害参数描述
     */
    public String getFirstParamDesc() {
        // Returns only the first parameter entry, or an empty string when ObjectUtils reports the
        // list empty. Unlike getFirstDisNameDesc, it never falls back to the single diseaseParam
        // field.
        if (!ObjectUtils.isEmpty(diseaseParamVo)) {
            return diseaseParamVo.get(0);
        }

        return "";
    }

    public void setDiseaseParam(String diseaseParam) {
        this.diseaseParam = diseaseParam;
    }

    public List<String> getDiseaseNameVo() {
        return diseaseNameVo;
    }

    public List<String> getDiseaseParamVo() {
        return diseaseParamVo;
    }

    /**
     * Gives the same ASCII-comma join as getAppendDisNameDesc, for example ["A", "B"] gives "A,B".
     * When the list is reported empty, the untouched builder is returned as an empty string.
     */
    public String getDiseaseNameString() {
        StringBuilder sb = new StringBuilder();
        if (!ObjectUtils.isEmpty(getDiseaseNameVo())) {
            for (String str : getDiseaseNameVo()) {
                sb.append(str)
                        .append(",");
            }
            if (sb.length() != 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    /**
     * Joins at most the first two names because the loop breaks when i reaches 2. So ["A", "B",
     * "C"] gives "A,B" and ["A"] gives "A".
     */
    public String getDiseaseNameBeforeTwoString() {
        StringBuilder sb = new StringBuilder();
        if (!ObjectUtils.isEmpty(getDiseaseNameVo())) {
            for (int i = 0; i < getDiseaseNameVo().size(); i++) {
                if (i == 2) {
                    break;
                }
                sb.append(getDiseaseNameVo().get(i))
                        .append(",");
            }
            // Strips the comma left after the last appended entry, whether one or two entries were
            // taken.
            if (sb.length() != 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    public void setDiseaseNameVo(List<String> diseaseNameVo) {
        this.diseaseNameVo = diseaseNameVo;
    }

    public void setDiseaseParamVo(List<String> diseaseParamVo) {
        this.diseaseParamVo = diseaseParamVo;
    }

    public String getDiseasePositionDes() {
        return diseasePositionDes;
    }

    public void setDiseasePositionDes(String diseasePositionDes) {
        this.diseasePositionDes = diseasePositionDes;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    /**
     * Overrides the id accessor declared by IDisRecord and returns the stored id unchanged.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLane() {
        return lane;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    public String getPatrolItemName() {
        return patrolItemName;
    }

    public void setPatrolItemName(String patrolItemName) {
        this.patrolItemName = patrolItemName;
    }

    public String getPileDirectionDes() {
        return pileDirectionDes;
    }

    public void setPileDirectionDes(String pileDirectionDes) {
        this.pileDirectionDes = pileDirectionDes;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanPointId() {
        return planPointId;
    }

    public void setPlanPointId(String planPointId) {
        this.planPointId = planPointId;
    }

    public String getPositionDes() {
        return positionDes;
    }

    public void setPositionDes(String positionDes) {
        this.positionDes = positionDes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResultDes() {
        return resultDes;
    }

    public void setResultDes(String resultDes) {
        this.resultDes = resultDes;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public Byte getRoad() {
        return road;
    }

    public void setRoad(Byte road) {
        this.road = road;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Byte getSide() {
        return side;
    }

    public void setSide(Byte side) {
        this.side = side;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getStructureTypeDes() {
        return structureTypeDes;
    }

    public void setStructureTypeDes(String structureTypeDes) {
        this.structureTypeDes = structureTypeDes;
    }

    /**
     * Falls back to sysAttachment only when attachments is null. An empty but non-null attachments
     * list is returned as is, and sysAttachment is then ignored.
     */
    public List<MediaAttachment> getAttachments() {
        if (attachments == null) {
            return sysAttachment;
        }
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        // Both fields receive the same list reference, so getAttachments returns it through either
        // branch. A change made through one field's list is also seen through the other.
        this.attachments = attachments;
        this.sysAttachment = attachments;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    public Integer getDiseaseCategory() {
        return diseaseCategory;
    }

    public void setDiseaseCategory(Integer diseaseCategory) {
        this.diseaseCategory = diseaseCategory;
    }

    public String getDiseasePosition() {
        return diseasePosition;
    }

    public void setDiseasePosition(String diseasePosition) {
        this.diseasePosition = diseasePosition;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getPileDirection() {
        return pileDirection;
    }

    public void setPileDirection(Integer pileDirection) {
        this.pileDirection = pileDirection;
    }

    public Byte getDiseaseFlag() {
        return diseaseFlag;
    }

    public void setDiseaseFlag(Byte diseaseFlag) {
        this.diseaseFlag = diseaseFlag;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public List<MediaAttachment> getConstructionIng() {
        return constructionIng;
    }

    public void setConstructionIng(List<MediaAttachment> constructionIng) {
        this.constructionIng = constructionIng;
    }

    public List<MediaAttachment> getConstructionAfter() {
        return constructionAfter;
    }

    public void setConstructionAfter(List<MediaAttachment> constructionAfter) {
        this.constructionAfter = constructionAfter;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getMaintenanceRemark() {
        return maintenanceRemark;
    }

    public void setMaintenanceRemark(String maintenanceRemark) {
        this.maintenanceRemark = maintenanceRemark;
    }

    public String getExpectQuantities() {
        return expectQuantities;
    }

    public void setExpectQuantities(String expectQuantities) {
        this.expectQuantities = expectQuantities;
    }

    public String getPracticalQuantities() {
        return practicalQuantities;
    }

    public void setPracticalQuantities(String practicalQuantities) {
        this.practicalQuantities = practicalQuantities;
    }

    public String getWorkAmount() {
        return workAmount;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }

    public String getWorkAmountUnit() {
        return workAmountUnit;
    }

    public void setWorkAmountUnit(String workAmountUnit) {
        this.workAmountUnit = workAmountUnit;
    }

    public String getWorkAmountFormula() {
        return workAmountFormula;
    }

    public void setWorkAmountFormula(String workAmountFormula) {
        this.workAmountFormula = workAmountFormula;
    }

    public Integer getIsRework() {
        return isRework;
    }

    public void setIsRework(Integer isRework) {
        this.isRework = isRework;
    }

    public List<MediaAttachment> getReworkIng() {
        return reworkIng;
    }

    public void setReworkIng(List<MediaAttachment> reworkIng) {
        this.reworkIng = reworkIng;
    }

    public List<MediaAttachment> getReworkAfter() {
        return reworkAfter;
    }

    public void setReworkAfter(List<MediaAttachment> reworkAfter) {
        this.reworkAfter = reworkAfter;
    }

    public List<MediaAttachment> getLaterAttachments() {
        return laterAttachments;
    }

    public void setLaterAttachments(List<MediaAttachment> laterAttachments) {
        this.laterAttachments = laterAttachments;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public String getStructureDes() {
        return structureDes;
    }

    public void setStructureDes(String structureDes) {
        this.structureDes = structureDes;
    }

    public List<ResultItemMtcMeasurement> getResultItemMtcMeasurementList() {
        return resultItemMtcMeasurementList;
    }

    public void setResultItemMtcMeasurementList(List<ResultItemMtcMeasurement> resultItemMtcMeasurementList) {
        this.resultItemMtcMeasurementList = resultItemMtcMeasurementList;
    }

    /**
     * 获取病害类型个数
     */
    public int getDisTypeCount() {
        // Counts the entries in diseaseNameVo and treats null as zero, so three names give 3. The
        // null check is done directly here rather than through ObjectUtils.
        if (this.diseaseNameVo == null) {
            return 0;
        }

        return this.diseaseNameVo.size();
    }

    public PatrolItemPo getCustomPatrol() {
        return customPatrol;
    }

    public void setCustomPatrol(PatrolItemPo customPatrol) {
        this.customPatrol = customPatrol;
    }

    public DisTypePo getCustomDisType() {
        return customDisType;
    }

    public void setCustomDisType(DisTypePo customDisType) {
        this.customDisType = customDisType;
    }

    public Integer getCustomPatrolFlag() {
        return customPatrolFlag;
    }

    public void setCustomPatrolFlag(Integer customPatrolFlag) {
        this.customPatrolFlag = customPatrolFlag;
    }

    public Integer getCustomDisTypeFlag() {
        return customDisTypeFlag;
    }

    public void setCustomDisTypeFlag(Integer customDisTypeFlag) {
        this.customDisTypeFlag = customDisTypeFlag;
    }

    public String getWorkAmountFormulaRemark() {
        return workAmountFormulaRemark;
    }

    public void setWorkAmountFormulaRemark(String workAmountFormulaRemark) {
        this.workAmountFormulaRemark = workAmountFormulaRemark;
    }

    public String getLastItemId() {
        return lastItemId;
    }

    public void setLastItemId(String lastItemId) {
        this.lastItemId = lastItemId;
    }

    public String getPatrolDiseaseId() {
        return patrolDiseaseId;
    }

    public void setPatrolDiseaseId(String patrolDiseaseId) {
        this.patrolDiseaseId = patrolDiseaseId;
    }

    public Integer getSourcesType() {
        return sourcesType;
    }

    public void setSourcesType(Integer sourcesType) {
        this.sourcesType = sourcesType;
    }

    public String getConstructionUnitId() {
        return constructionUnitId;
    }

    public void setConstructionUnitId(String constructionUnitId) {
        this.constructionUnitId = constructionUnitId;
    }

    public String getSupervisionUnitId() {
        return supervisionUnitId;
    }

    public void setSupervisionUnitId(String supervisionUnitId) {
        this.supervisionUnitId = supervisionUnitId;
    }

    /**
     * Static accessor for the same CREATOR instance that the Android Parcelable machinery uses.
     */
    public static Creator<PatrolRecord> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves every field null except customPatrolFlag and customDisTypeFlag, which keep their
     * initial 0.
     */
    public PatrolRecord() {
    }

    /**
     * Rebuilds a record from a Parcel written by writeToParcel. Each read must match the
     * corresponding write in both order and type; otherwise every later field is taken from the
     * wrong bytes. Strings and lists come back as written, including null.
     */
    protected PatrolRecord(Parcel in) {
        id = in.readString();
        // maintenanceNoticeId is read second, right after id, to match writeToParcel rather than
        // the order in which the fields are declared.
        maintenanceNoticeId = in.readString();
        auditComment = in.readString();
        auditPersion = in.readString();
        diseaseFlagDes = in.readString();
        diseaseId = in.readString();
        diseaseName = in.readString();
        // The name and parameter lists are recreated as new string ArrayLists. A list written as
        // null comes back as null.
        diseaseNameVo = in.createStringArrayList();
        diseaseParamVo = in.createStringArrayList();
        diseaseParam = in.readString();
        diseasePositionDes = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        lane = in.readString();
        lat = in.readString();
        lng = in.readString();
        parentId = in.readString();
        patrolItemId = in.readString();
        patrolItemName = in.readString();
        pileDirectionDes = in.readString();
        pileNo = in.readString();
        planId = in.readString();
        planPointId = in.readString();
        positionDes = in.readString();
        remark = in.readString();
        resultDes = in.readString();
        resultId = in.readString();
        rootId = in.readString();
        sectionId = in.readString();
        sectionName = in.readString();
        situation = in.readString();
        solution = in.readString();
        structureName = in.readString();
        structureDes = in.readString();
        structureId = in.readString();
        structureTypeDes = in.readString();
        projectName = in.readString();
        projectId = in.readString();
        // A presence byte of 0 means the writer had null; any other value means an int follows.
        // For example, status 5 was written as byte 1 followed by int 5.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            result = null;
        } else {
            result = in.readInt();
        }
        if (in.readByte() == 0) {
            auditFlag = null;
        } else {
            auditFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            diseaseCategory = null;
        } else {
            diseaseCategory = in.readInt();
        }
        diseasePosition = in.readString();
        if (in.readByte() == 0) {
            order = null;
        } else {
            order = in.readInt();
        }
        if (in.readByte() == 0) {
            pileDirection = null;
        } else {
            pileDirection = in.readInt();
        }
        // Byte fields use the same presence byte, followed by a single byte value instead of an
        // int.
        if (in.readByte() == 0) {
            road = null;
        } else {
            road = in.readByte();
        }
        if (in.readByte() == 0) {
            side = null;
        } else {
            side = in.readByte();
        }
        if (in.readByte() == 0) {
            diseaseFlag = null;
        } else {
            diseaseFlag = in.readByte();
        }
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readByte();
        }
        if (in.readByte() == 0) {
            structureType = null;
        } else {
            structureType = in.readByte();
        }
        maintenanceRemark = in.readString();
        workAmount = in.readString();
        workAmountUnit = in.readString();
        workAmountFormula = in.readString();
        workAmountFormulaRemark = in.readString();
        // attachments and sysAttachment are read into two separate lists, so a list shared through
        // setAttachments becomes two independent lists on this side.
        attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        sysAttachment = in.createTypedArrayList(MediaAttachment.CREATOR);
        constructionIng = in.createTypedArrayList(MediaAttachment.CREATOR);
        constructionAfter = in.createTypedArrayList(MediaAttachment.CREATOR);
        expectQuantities = in.readString();
        practicalQuantities = in.readString();
        // Each typed list needs its element type's CREATOR. Using a different one would misread
        // this list and every field after it.
        mtcMeasurementList = in.createTypedArrayList(MtcMeasurement.CREATOR);
        resultItemMtcMeasurementList = in.createTypedArrayList(ResultItemMtcMeasurement.CREATOR);
        if (in.readByte() == 0) {
            isRework = null;
        } else {
            isRework = in.readInt();
        }
        reworkIng = in.createTypedArrayList(MediaAttachment.CREATOR);
        reworkAfter = in.createTypedArrayList(MediaAttachment.CREATOR);
        laterAttachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        // A presence byte of 0 sets the flag to null, which replaces the 0 default from the field
        // initializer.
        if (in.readByte() == 0) {
            customPatrolFlag = null;
        } else {
            customPatrolFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            customDisTypeFlag = null;
        } else {
            customDisTypeFlag = in.readInt();
        }
        lastItemId = in.readString();
        patrolDiseaseId = in.readString();
        if (in.readByte() == 0) {
            sourcesType = null;
        } else {
            sourcesType = in.readInt();
        }
        // The last two strings end the layout. Any new field must be added at the same position
        // here and in writeToParcel.
        constructionUnitId = in.readString();
        supervisionUnitId = in.readString();
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them, and the flags
     * argument is not used. constructionTime, customPatrol and customDisType are not written, so
     * they are null on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(maintenanceNoticeId);
        dest.writeString(auditComment);
        dest.writeString(auditPersion);
        dest.writeString(diseaseFlagDes);
        dest.writeString(diseaseId);
        dest.writeString(diseaseName);
        // writeStringList also records a null list, which createStringArrayList turns back into
        // null on the reading side.
        dest.writeStringList(diseaseNameVo);
        dest.writeStringList(diseaseParamVo);
        dest.writeString(diseaseParam);
        dest.writeString(diseasePositionDes);
        dest.writeString(gmtCreate);
        dest.writeString(gmtUpdate);
        dest.writeString(lane);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(parentId);
        dest.writeString(patrolItemId);
        dest.writeString(patrolItemName);
        dest.writeString(pileDirectionDes);
        dest.writeString(pileNo);
        dest.writeString(planId);
        dest.writeString(planPointId);
        dest.writeString(positionDes);
        dest.writeString(remark);
        dest.writeString(resultDes);
        dest.writeString(resultId);
        dest.writeString(rootId);
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeString(situation);
        dest.writeString(solution);
        dest.writeString(structureName);
        dest.writeString(structureDes);
        dest.writeString(structureId);
        dest.writeString(structureTypeDes);
        dest.writeString(projectName);
        dest.writeString(projectId);
        // Each boxed number is preceded by a presence byte: 0 alone for null, or 1 followed by the
        // value. This keeps null distinct from 0.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(result);
        }
        if (auditFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(auditFlag);
        }
        if (diseaseCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(diseaseCategory);
        }
        dest.writeString(diseasePosition);
        if (order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(order);
        }
        if (pileDirection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pileDirection);
        }
        // Byte wrappers follow the same pattern, writing the value with writeByte after the
        // presence byte 1.
        if (road == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(road);
        }
        if (side == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(side);
        }
        if (diseaseFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(diseaseFlag);
        }
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isDeleted);
        }
        if (structureType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(structureType);
        }
        dest.writeString(maintenanceRemark);
        dest.writeString(workAmount);
        dest.writeString(workAmountUnit);
        dest.writeString(workAmountFormula);
        dest.writeString(workAmountFormulaRemark);
        // Typed lists are written by calling each element's own writeToParcel. The reading side
        // must supply the matching CREATOR, as the constructor does for MediaAttachment,
        // MtcMeasurement and ResultItemMtcMeasurement.
        dest.writeTypedList(attachments);
        dest.writeTypedList(sysAttachment);
        dest.writeTypedList(constructionIng);
        dest.writeTypedList(constructionAfter);
        dest.writeString(expectQuantities);
        dest.writeString(practicalQuantities);
        dest.writeTypedList(mtcMeasurementList);
        dest.writeTypedList(resultItemMtcMeasurementList);
        if (isRework == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRework);
        }
        dest.writeTypedList(reworkIng);
        dest.writeTypedList(reworkAfter);
        dest.writeTypedList(laterAttachments);
        // The flags are written with presence bytes even though they start at 0, because the
        // setters can still store null.
        if (customPatrolFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customPatrolFlag);
        }
        if (customDisTypeFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customDisTypeFlag);
        }
        dest.writeString(lastItemId);
        dest.writeString(patrolDiseaseId);
        if (sourcesType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sourcesType);
        }
        dest.writeString(constructionUnitId);
        dest.writeString(supervisionUnitId);
    }

    /**
     * Reports no special contents, such as file descriptors, in the flattened record.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory that Android looks up by the name CREATOR to unparcel records, which is why it must
     * stay public, static and final.
     */
    public static final Creator<PatrolRecord> CREATOR = new Creator<PatrolRecord>() {
        @Override
        public PatrolRecord createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the bytes in write order.
            return new PatrolRecord(in);
        }

        @Override
        public PatrolRecord[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for the framework to
            // fill.
            return new PatrolRecord[size];
        }
    };
}
