/*
 * Holds one bridge defect inspection record as a mutable bean. It has 30 scalar fields, filled by
 * the all-arguments constructor or by individual setters, plus three lists (attachment files,
 * extra photos and attribute records) that only their own setters fill. It implements
 * DiseaseRecordBean, and the @Override marks on getMemberCode, isChecked and setChecked show which
 * members serve that interface. No method validates, copies or derives a value, so each getter
 * returns exactly what was last stored.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import com.calmemex.module_city_bridge.mvp.model.bean.DiseaseRecordBean;

import java.util.Date;
import java.util.List;

public class RcCityBridgeRecordPo implements DiseaseRecordBean {

	/**
	 * Record key. Like every other reference field it may be null, because neither constructor
	 * checks its arguments and the no-argument constructor leaves all of them null.
	 */
	private String id;

	/**
	 * 任务结构物id
	 */
	private String taskStructId;

	/**
	 * 桥梁id
	 */
	private String bridgeId;

	/**
	 * 桥梁部件ID  分部分项 的子分部id转化为病害id  比如桥面系-主梁-铰缝-隔板   病害id=隔板
	 */
	private String diseaseId;

	/**
	 * 桥梁部件名称
	 */
	private String diseaseName;

	/**
	 * 桥梁部位
	 */
	private String partCode;

	/**
	 * 桥梁构件名称
	 */
	private String memberName;

	/**
	 * 桥梁构件编号  分部分项的子分部的code
	 */
	private String memberCode;

	/**
	 * 检测日期
	 */
	private Date checkDate;

	/**
	 * 等级  (部件)
	 */
	private Integer level;

	/**
	 * 最高等级  (部件)
	 */
	private Integer maxLevel;

	/**
	 * 扣分减值  (部件)
	 */
	private Integer minus;

	/**
	 * 比例  （单位  %）
	 */
	private String scaleId;

	/**
	 * 桥梁病害位置（某部位,里程）
	 */
	private String position;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 创建者
	 */
	private String createBy;

	/**
	 * 创建时间
	 */
	private Date gmtCreate;

	/**
	 * 修改者
	 */
	private String updateBy;

	/**
	 * 修改日期
	 */
	private Date gmtUpdate;

	/**
	 * 上报日期
	 */
	private Date uploadDate;

	/**
	 * 部件级子项的code
	 */
	private String subpartCode;

	/**
	 * 部件级子项名称
	 */
	private String subpartName;

	/**
	 * 文字描述  空
	 */
	private String description;

	/**
	 * repairStatus, reviewStatus and diseaseNewStatus are nullable Integer codes that this class
	 * never interprets. Unboxing a null one into an int throws NullPointerException.
	 */
	private Integer repairStatus;

	private Integer reviewStatus;

	private Integer diseaseNewStatus;

	private String trackingId;

	private String createUnitBy;

	private String tenantId;

	/**
	 * Kept as a nullable Integer rather than a boolean, so absent, zero and non-zero stay
	 * distinct. Nothing here reads it except its getter.
	 */
	private Integer isDeleted;

	/**
	 * The only primitive field, and not a constructor argument. Every new instance therefore
	 * starts as false until setChecked is called.
	 */
	private boolean isChecked;

	/**
	 * Backs getAttachments and setAttachments despite the different name. This list and the two
	 * below are outside both constructors, so they stay null until their setters run. The setters
	 * keep the caller's list reference, so later changes to that list show through the getter.
	 */
	private List<RcCityBridgeRecordFilePo> filePos;

	/**
	 * Same element type as the attachments list but held separately, so photos added here never
	 * appear in getAttachments.
	 */
	private List<RcCityBridgeRecordFilePo> extraPhotos;

	/**
	 * Backs getAttrRecords and setAttrRecords.
	 */
	private List<RcCityBridgeRecordAttributePo> attributePos;

	/**
	 * Assigns the 30 scalar fields positionally in declaration order. Runs of adjacent String
	 * parameters, such as diseaseId through memberCode, mean that swapping two arguments still
	 * compiles and stores values in the wrong fields. Date arguments are kept by reference, so
	 * mutating a passed Date later changes this record.
	 */
	public RcCityBridgeRecordPo(String id, String taskStructId, String bridgeId, String diseaseId,
			String diseaseName, String partCode, String memberName, String memberCode,
			Date checkDate, Integer level, Integer maxLevel, Integer minus, String scaleId,
			String position, String remark, String createBy, Date gmtCreate, String updateBy,
			Date gmtUpdate, Date uploadDate, String subpartCode, String subpartName,
			String description, Integer repairStatus, Integer reviewStatus, Integer diseaseNewStatus,
			String trackingId, String createUnitBy, String tenantId, Integer isDeleted) {
		this.id = id;
		this.taskStructId = taskStructId;
		this.bridgeId = bridgeId;
		this.diseaseId = diseaseId;
		this.diseaseName = diseaseName;
		this.partCode = partCode;
		this.memberName = memberName;
		this.memberCode = memberCode;
		this.checkDate = checkDate;
		this.level = level;
		this.maxLevel = maxLevel;
		this.minus = minus;
		this.scaleId = scaleId;
		this.position = position;
		this.remark = remark;
		this.createBy = createBy;
		this.gmtCreate = gmtCreate;
		this.updateBy = updateBy;
		this.gmtUpdate = gmtUpdate;
		this.uploadDate = uploadDate;
		this.subpartCode = subpartCode;
		this.subpartName = subpartName;
		this.description = description;
		this.repairStatus = repairStatus;
		this.reviewStatus = reviewStatus;
		this.diseaseNewStatus = diseaseNewStatus;
		this.trackingId = trackingId;
		this.createUnitBy = createUnitBy;
		this.tenantId = tenantId;
		this.isDeleted = isDeleted;
	}

	/**
	 * Leaves every reference null and isChecked false, so a record can be built empty and filled
	 * through setters.
	 */
	public RcCityBridgeRecordPo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 任务结构物id
	 */
	public String getTaskStructId() {
		return taskStructId;
	}

	/**
	 * 任务结构物id
	 */
	public void setTaskStructId(String taskStructId) {
		this.taskStructId = taskStructId;
	}

	/**
	 * 桥梁id
	 */
	public String getBridgeId() {
		return bridgeId;
	}

	/**
	 * 桥梁id
	 */
	public void setBridgeId(String bridgeId) {
		this.bridgeId = bridgeId;
	}

	/**
	 * 桥梁部件ID  分部分项 的子分部id转化为病害id  比如桥面系-主梁-铰缝-隔板   病害id=隔板
	 */
	public String getDiseaseId() {
		return diseaseId;
	}

	/**
	 * 桥梁部件ID  分部分项 的子分部id转化为病害id  比如桥面系-主梁-铰缝-隔板   病害id=隔板
	 */
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	/**
	 * 桥梁部件名称
	 */
	public String getDiseaseName() {
		return diseaseName;
	}

	/**
	 * 桥梁部件名称
	 */
	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	/**
	 * 桥梁部位
	 */
	public String getPartCode() {
		return partCode;
	}

	/**
	 * 桥梁部位
	 */
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	/**
	 * 桥梁构件名称
	 */
	public String getMemberName() {
		return memberName;
	}

	/**
	 * 桥梁构件名称
	 */
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	/**
	 * 桥梁构件编号  分部分项的子分部的code
	 */
	@Override
	public String getMemberCode() {
		// Also reached through DiseaseRecordBean, since this getter overrides that interface's
		// method.
		return memberCode;
	}

	/**
	 * 桥梁构件编号  分部分项的子分部的code
	 */
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	/**
	 * 检测日期
	 */
	public Date getCheckDate() {
		// Returns the stored Date itself, so changing it through the returned reference also
		// changes this record.
		return checkDate;
	}

	/**
	 * 检测日期
	 */
	public void setCheckDate(Date checkDate) {
		this.checkDate = checkDate;
	}

	/**
	 * 等级  (部件)
	 */
	public Integer getLevel() {
		// level, maxLevel and minus come back as nullable Integers, so callers that compare or add
		// them must check for null before unboxing.
		return level;
	}

	/**
	 * 等级  (部件)
	 */
	public void setLevel(Integer level) {
		this.level = level;
	}

	/**
	 * 最高等级  (部件)
	 */
	public Integer getMaxLevel() {
		return maxLevel;
	}

	/**
	 * 最高等级  (部件)
	 */
	public void setMaxLevel(Integer maxLevel) {
		this.maxLevel = maxLevel;
	}

	/**
	 * 扣分减值  (部件)
	 */
	public Integer getMinus() {
		return minus;
	}

	/**
	 * 扣分减值  (部件)
	 */
	public void setMinus(Integer minus) {
		this.minus = minus;
	}

	/**
	 * 比例  （单位  %）
	 */
	public String getScaleId() {
		return scaleId;
	}

	/**
	 * 比例  （单位  %）
	 */
	public void setScaleId(String scaleId) {
		this.scaleId = scaleId;
	}

	/**
	 * 桥梁病害位置（某部位,里程）
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * 桥梁病害位置（某部位,里程）
	 */
	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 备注
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 创建者
	 */
	public String getCreateBy() {
		return createBy;
	}

	/**
	 * 创建者
	 */
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	/**
	 * 创建时间
	 */
	public Date getGmtCreate() {
		return gmtCreate;
	}

	/**
	 * 创建时间
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	/**
	 * 修改者
	 */
	public String getUpdateBy() {
		return updateBy;
	}

	/**
	 * 修改者
	 */
	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	/**
	 * 修改日期
	 */
	public Date getGmtUpdate() {
		return gmtUpdate;
	}

	/**
	 * 修改日期
	 */
	public void setGmtUpdate(Date gmtUpdate) {
		this.gmtUpdate = gmtUpdate;
	}

	/**
	 * 上报日期
	 */
	public Date getUploadDate() {
		return uploadDate;
	}

	/**
	 * 上报日期
	 */
	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}

	/**
	 * 部件级子项的code
	 */
	public String getSubpartCode() {
		return subpartCode;
	}

	/**
	 * 部件级子项的code
	 */
	public void setSubpartCode(String subpartCode) {
		this.subpartCode = subpartCode;
	}

	/**
	 * 部件级子项名称
	 */
	public String getSubpartName() {
		return subpartName;
	}

	/**
	 * 部件级子项名称
	 */
	public void setSubpartName(String subpartName) {
		this.subpartName = subpartName;
	}

	/**
	 * 文字描述  空
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 文字描述  空
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getRepairStatus() {
		return repairStatus;
	}

	public void setRepairStatus(Integer repairStatus) {
		this.repairStatus = repairStatus;
	}

	public Integer getReviewStatus() {
		return reviewStatus;
	}

	public void setReviewStatus(Integer reviewStatus) {
		this.reviewStatus = reviewStatus;
	}

	public Integer getDiseaseNewStatus() {
		return diseaseNewStatus;
	}

	public void setDiseaseNewStatus(Integer diseaseNewStatus) {
		this.diseaseNewStatus = diseaseNewStatus;
	}

	public String getTrackingId() {
		return trackingId;
	}

	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	public String getCreateUnitBy() {
		return createUnitBy;
	}

	public void setCreateUnitBy(String createUnitBy) {
		this.createUnitBy = createUnitBy;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	@Override
	public boolean isChecked() {
		// This getter and setChecked below override DiseaseRecordBean, making the selection flag
		// the only state that interface can change here.
		return isChecked;
	}

	@Override
	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public List<RcCityBridgeRecordFilePo> getAttachments() {
		// The accessor name differs from the field, so bean tools keyed on property names see
		// attachments, not filePos.
		return filePos;
	}

	public void setAttachments(List<RcCityBridgeRecordFilePo> filePos) {
		this.filePos = filePos;
	}

	public List<RcCityBridgeRecordFilePo> getExtraPhotos() {
		return extraPhotos;
	}

	public void setExtraPhotos(List<RcCityBridgeRecordFilePo> extraPhotos) {
		this.extraPhotos = extraPhotos;
	}

	public List<RcCityBridgeRecordAttributePo> getAttrRecords() {
		// Returns null when setAttrRecords was never called.
		return attributePos;
	}

	public void setAttrRecords(List<RcCityBridgeRecordAttributePo> attributePos) {
		this.attributePos = attributePos;
	}

}
