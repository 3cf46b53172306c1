/*
 * Holds one inspection record: its ids, stake numbers, check item and part, disease
 * classification, condition values, audit fields, attachments, attributes and track, plus drawing
 * data (legend, size values, corner points, point and path lists). Equality and hashing use the id
 * alone, so two instances with the same id count as one in lists and hash collections.
 * writeToParcel and the protected Parcel constructor must write and read the same fields in the
 * same order. The legend, the three size values, the corner points and the point and path lists
 * are not parceled, so they come back reset after a round trip.
 */
package com.calmemex.module_tunnel.mvp.po;

import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Through ChooseName this record reports a choose name and an item type; both overrides are below,
 * and no superclass state is written to the parcel.
 */
public class RcTunnelDiseaseRecordVo extends ChooseName implements Parcelable{

    /**
     * The only field used by equals and hashCode, so it decides identity in collections; null is
     * allowed and counts as equal to another null id.
     */
    private String id;                                          // ID
    private Byte affiliatedFacilities;                          // 附属设施类型
    private String taskStructId;
    private String tunnelId;
    private String tunnelTrunkId;
    private String relationId;
    private String sourceRecordId;                              // 原始编码
    private String sourceRecordGroupId;                         // 原始关系
    private String startStakeNo;                                // 开始桩号
    private String endStakeNo;                                  // 结束桩号
    private String defectStartStake;
    private String defectEndStake;
    private String checkItemId;                                 // 所属检查项ID
    private String checkItemName;                               // 所属检查项名称
    private String checkPartId;                                 // 所属部位位置ID
    private String checkPartName;                               // 所属部位位置名称
    private String diseaseGroupId;                              // 病害类型
    private String diseaseGroupCode;                            // 病害类型
    private String diseaseGroupName;                            // 病害类型
    private String diseaseId;                                   // 病害名称
    private String diseaseCode;                                 // 病害名称
    private String diseaseName;                                 // 病害名称
    private String technicalConditionValue;                     // 技术状况评定
    private String recommendTechnicalConditionValue;            // 推荐技术状况评定
    private String developTrend;                                // 发展趋势
    private String paramDevelopTrendId;                         // 参数发展趋势ID
    private String remark;                                      // 病害备注
    private Byte isCustomize;                                   // 定制化扩展字段
    private Byte isNewest;                                      // 是否当前有效
    private Byte dataFrom;                                      // 数据来源
    private String gmtCreate;
    private String createBy;
    private String gmtUpdate;
    private String updateBy;
    private String createUnitBy;
    private Integer version;

    /**
     * Written to and read from the parcel as one byte; getLocUpperTag and isLocUpperTag both
     * return this field.
     */
    private boolean locUpperTag;                                //已进行上传标识

    private String autoRecordId;                                // 自动识别记录ID

    private Integer collectModeType;                            // 采集模式类型
    private String trackId;                                     // 轨迹id
    private String relTempId;                                   // 唯一

    private Integer copyFrom;                                   // 记录来源
    /**
     * Two accessor pairs, getIsCopy/setIsCopy and isCopy/setCopy, read and write this same field.
     */
    private boolean isCopy;                                     //是否被复制病害
    private List<MediaAttachment> attachments;
    private List<RcTunnelDiseaseRecordAttribute> attributes;    //扩展 attribute

    private RcTunnelDiseaseRecordTrack recordTrack;             //病害轨迹

    /**
     * Parceled as one byte, so a selection survives a round trip, unlike the legend and drawing
     * fields below.
     */
    private boolean isCheck;//选中的显示

    /**
     * Not written to the parcel, so it is null on a record rebuilt from a Parcel; RcTunnelLegend
     * does not implement Parcelable.
     */
    private RcTunnelLegend legend;
    /**
     * Boxed values that stay null until set, and they are not parceled, so a rebuilt record has
     * null for all three.
     */
    private Float diseaseLength,diseaseArea,diseaseNum;//病害的长度、面积、数量
    /**
     * Field initializers give every instance its own non-null points, and they run before any
     * constructor body, the Parcel constructor included, so a rebuilt record has fresh points
     * rather than the sent values; the setters can still replace them with null.
     */
    private MyPoint leftTop = new MyPoint(), rightTop = new MyPoint(),
                    rightBottom = new MyPoint(), leftBottom = new MyPoint(), center = new MyPoint();
    /**
     * Stays null after the no-argument or the field constructor, but is a new empty list after
     * reading from a Parcel, so callers cannot assume either state.
     */
    private List<List<MyPoint>> pointList;
    /**
     * Holds android.graphics.Path objects, which are never parceled; like pointList it is null
     * from the public constructors and empty after unparceling.
     */
    private List<Path> pathList;


    /**
     * Leaves every reference field null and every boolean false, except the five corner points,
     * which their initializers fill.
     */
    public RcTunnelDiseaseRecordVo() {

    }

    /**
     * Sets only the scalar fields passed in; attachments, attributes, recordTrack, copyFrom,
     * isCopy, isCheck, legend, the size values and the point and path lists keep their defaults.
     */
    public RcTunnelDiseaseRecordVo(String id, Byte affiliatedFacilities, String taskStructId, String tunnelId,
                                   String tunnelTrunkId, String relationId, String sourceRecordId,
                                   String sourceRecordGroupId, String startStakeNo, String endStakeNo,
                                   String defectStartStake, String defectEndStake, String checkItemId, String checkItemName,
                                   String checkPartId, String checkPartName, String diseaseGroupId,
                                   String diseaseGroupCode, String diseaseGroupName, String diseaseId,
                                   String diseaseCode, String diseaseName, String technicalConditionValue,
                                   String recommendTechnicalConditionValue, String developTrend,
                                   String paramDevelopTrendId, String remark, Byte isCustomize, Byte isNewest,
                                   Byte dataFrom, String gmtCreate, String createBy, String gmtUpdate,
                                   String updateBy, String createUnitBy, Integer version, boolean locUpperTag,
                                   String autoRecordId, Integer collectModeType, String trackId, String relTempId
    ) {
        this.id = id;
        this.affiliatedFacilities = affiliatedFacilities;
        this.taskStructId = taskStructId;
        this.tunnelId = tunnelId;
        this.tunnelTrunkId = tunnelTrunkId;
        this.relationId = relationId;
        this.sourceRecordId = sourceRecordId;
        this.sourceRecordGroupId = sourceRecordGroupId;
        this.startStakeNo = startStakeNo;
        this.endStakeNo = endStakeNo;
        this.defectStartStake = defectStartStake;
        this.defectEndStake = defectEndStake;
        this.checkItemId = checkItemId;
        this.checkItemName = checkItemName;
        this.checkPartId = checkPartId;
        this.checkPartName = checkPartName;
        this.diseaseGroupId = diseaseGroupId;
        this.diseaseGroupCode = diseaseGroupCode;
        this.diseaseGroupName = diseaseGroupName;
        this.diseaseId = diseaseId;
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
        this.technicalConditionValue = technicalConditionValue;
        this.recommendTechnicalConditionValue = recommendTechnicalConditionValue;
        this.developTrend = developTrend;
        this.paramDevelopTrendId = paramDevelopTrendId;
        this.remark = remark;
        this.isCustomize = isCustomize;
        this.isNewest = isNewest;
        this.dataFrom = dataFrom;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.gmtUpdate = gmtUpdate;
        this.updateBy = updateBy;
        this.createUnitBy = createUnitBy;
        this.version = version;
        this.locUpperTag = locUpperTag;
        this.autoRecordId = autoRecordId;
        this.collectModeType = collectModeType;
        this.trackId = trackId;
        this.relTempId = relTempId;
    }

    /**
     * Returns the superclass value unchanged, so naming behaves exactly as in ChooseName.
     */
    @Override
    public String getChooseName() {
        return super.getChooseName();
    }

    //equals 和 hashCode：列表中若要使得contains等方法判断为同一个数据，两者需都重写
    @Override
    public boolean equals(@Nullable Object obj) {
        // Also returns false for null, since null is never an instance; a subclass instance with
        // the same id compares equal.
        if (!(obj instanceof RcTunnelDiseaseRecordVo)) {
            return false;
        }
        RcTunnelDiseaseRecordVo m = (RcTunnelDiseaseRecordVo) obj;
        // Compares ids only: two records with id "a" but different disease names are equal, and
        // two records whose ids are both null are equal too.
        return this.id == null ? m.getId() == null : this.id.equals(m.getId());
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a null id hashes to 0, and equal ids give equal hashes, as hash
        // collections need.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public int getItemType() {
        return 3;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing the id changes equals and hashCode, so a record inside a HashSet or HashMap key
     * must be removed before this call and added again after it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Byte getAffiliatedFacilities() {
        return affiliatedFacilities;
    }

    public void setAffiliatedFacilities(Byte affiliatedFacilities) {
        this.affiliatedFacilities = affiliatedFacilities;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getTunnelTrunkId() {
        return tunnelTrunkId;
    }

    public void setTunnelTrunkId(String tunnelTrunkId) {
        this.tunnelTrunkId = tunnelTrunkId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getSourceRecordId() {
        return sourceRecordId;
    }

    public void setSourceRecordId(String sourceRecordId) {
        this.sourceRecordId = sourceRecordId;
    }

    public String getSourceRecordGroupId() {
        return sourceRecordGroupId;
    }

    public void setSourceRecordGroupId(String sourceRecordGroupId) {
        this.sourceRecordGroupId = sourceRecordGroupId;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getDefectStartStake() {
        return defectStartStake;
    }

    public void setDefectStartStake(String defectStartStake) {
        this.defectStartStake = defectStartStake;
    }

    public String getDefectEndStake() {
        return defectEndStake;
    }

    public void setDefectEndStake(String defectEndStake) {
        this.defectEndStake = defectEndStake;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }

    public String getCheckPartId() {
        return checkPartId;
    }

    public void setCheckPartId(String checkPartId) {
        this.checkPartId = checkPartId;
    }

    public String getCheckPartName() {
        return checkPartName;
    }

    public void setCheckPartName(String checkPartName) {
        this.checkPartName = checkPartName;
    }

    public String getDiseaseGroupId() {
        return diseaseGroupId;
    }

    public void setDiseaseGroupId(String diseaseGroupId) {
        this.diseaseGroupId = diseaseGroupId;
    }

    public String getDiseaseGroupCode() {
        return diseaseGroupCode;
    }

    public void setDiseaseGroupCode(String diseaseGroupCode) {
        this.diseaseGroupCode = diseaseGroupCode;
    }

    public String getDiseaseGroupName() {
        return diseaseGroupName;
    }

    public void setDiseaseGroupName(String diseaseGroupName) {
        this.diseaseGroupName = diseaseGroupName;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getTechnicalConditionValue() {
        return technicalConditionValue;
    }

    public void setTechnicalConditionValue(String technicalConditionValue) {
        this.technicalConditionValue = technicalConditionValue;
    }

    public String getRecommendTechnicalConditionValue() {
        return recommendTechnicalConditionValue;
    }

    public void setRecommendTechnicalConditionValue(String recommendTechnicalConditionValue) {
        this.recommendTechnicalConditionValue = recommendTechnicalConditionValue;
    }

    public String getDevelopTrend() {
        return developTrend;
    }

    public void setDevelopTrend(String developTrend) {
        this.developTrend = developTrend;
    }

    public String getParamDevelopTrendId() {
        return paramDevelopTrendId;
    }

    public void setParamDevelopTrendId(String paramDevelopTrendId) {
        this.paramDevelopTrendId = paramDevelopTrendId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Byte getIsCustomize() {
        return isCustomize;
    }

    public void setIsCustomize(Byte isCustomize) {
        this.isCustomize = isCustomize;
    }

    public Byte getIsNewest() {
        return isNewest;
    }

    public void setIsNewest(Byte isNewest) {
        this.isNewest = isNewest;
    }

    public Byte getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(Byte dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Same field as isLocUpperTag.
     */
    public boolean getLocUpperTag() {
        return locUpperTag;
    }

    public void setLocUpperTag(boolean locUpperTag) {
        this.locUpperTag = locUpperTag;
    }

    public String getAutoRecordId() {
        return autoRecordId;
    }

    public void setAutoRecordId(String autoRecordId) {
        this.autoRecordId = autoRecordId;
    }


    public Integer getCollectModeType() {
        return collectModeType;
    }

    public void setCollectModeType(Integer collectModeType) {
        this.collectModeType = collectModeType;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getRelTempId() {
        return relTempId;
    }

    public void setRelTempId(String relTempId) {
        this.relTempId = relTempId;
    }

    /**
     * Same field as isCopy.
     */
    public boolean getIsCopy() {
        return isCopy;
    }

    /**
     * Writes the same field as setCopy.
     */
    public void setIsCopy(boolean copy) {
        isCopy = copy;
    }

    public Integer getCopyFrom() {
        return copyFrom;
    }

    public void setCopyFrom(Integer copyFrom) {
        this.copyFrom = copyFrom;
    }

    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show here; it is
     * parceled with writeTypedList.
     */
    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }

    public List<RcTunnelDiseaseRecordAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Stores the given list reference; each element is parceled through
     * RcTunnelDiseaseRecordAttribute's own CREATOR.
     */
    public void setAttributes(List<RcTunnelDiseaseRecordAttribute> attributes) {
        this.attributes = attributes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isLocUpperTag() {
        return locUpperTag;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public RcTunnelDiseaseRecordTrack getRecordTrack() {
        return recordTrack;
    }

    public void setRecordTrack(RcTunnelDiseaseRecordTrack recordTrack) {
        this.recordTrack = recordTrack;
    }

    public List<List<MyPoint>> getPointList() {
        return pointList;
    }

    /**
     * Stores the reference as given, so passing null here leaves the field null even on a record
     * that came from a Parcel.
     */
    public void setPointList(List<List<MyPoint>> pointList) {
        this.pointList = pointList;
    }

    public List<Path> getPathList() {
        return pathList;
    }

    public void setPathList(List<Path> pathList) {
        this.pathList = pathList;
    }

    public RcTunnelLegend getLegend() {
        return legend;
    }

    public void setLegend(RcTunnelLegend legend) {
        this.legend = legend;
    }

    public Float getDiseaseLength() {
        return diseaseLength;
    }

    public void setDiseaseLength(Float diseaseLength) {
        this.diseaseLength = diseaseLength;
    }

    public Float getDiseaseArea() {
        return diseaseArea;
    }

    public void setDiseaseArea(Float diseaseArea) {
        this.diseaseArea = diseaseArea;
    }

    public Float getDiseaseNum() {
        return diseaseNum;
    }

    public void setDiseaseNum(Float diseaseNum) {
        this.diseaseNum = diseaseNum;
    }

    public MyPoint getLeftTop() {
        return leftTop;
    }

    /**
     * Accepts null, which replaces the default point set by the initializer; the same holds for
     * the other corner setters and setCenter.
     */
    public void setLeftTop(MyPoint leftTop) {
        this.leftTop = leftTop;
    }

    public MyPoint getRightTop() {
        return rightTop;
    }

    public void setRightTop(MyPoint rightTop) {
        this.rightTop = rightTop;
    }

    public MyPoint getRightBottom() {
        return rightBottom;
    }

    public void setRightBottom(MyPoint rightBottom) {
        this.rightBottom = rightBottom;
    }

    public MyPoint getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(MyPoint leftBottom) {
        this.leftBottom = leftBottom;
    }

    public MyPoint getCenter() {
        return center;
    }

    public void setCenter(MyPoint center) {
        this.center = center;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special contents such as file descriptors among the written
        // fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeValue records a type tag before the value, so a null Byte is sent as null rather
        // than failing on unboxing.
        dest.writeValue(this.affiliatedFacilities);
        dest.writeString(this.taskStructId);
        dest.writeString(this.tunnelId);
        dest.writeString(this.tunnelTrunkId);
        dest.writeString(this.relationId);
        dest.writeString(this.sourceRecordId);
        dest.writeString(this.sourceRecordGroupId);
        dest.writeString(this.startStakeNo);
        dest.writeString(this.endStakeNo);
        dest.writeString(this.defectStartStake);
        dest.writeString(this.defectEndStake);
        dest.writeString(this.checkItemId);
        dest.writeString(this.checkItemName);
        dest.writeString(this.checkPartId);
        dest.writeString(this.checkPartName);
        dest.writeString(this.diseaseGroupId);
        dest.writeString(this.diseaseGroupCode);
        dest.writeString(this.diseaseGroupName);
        dest.writeString(this.diseaseId);
        dest.writeString(this.diseaseCode);
        dest.writeString(this.diseaseName);
        dest.writeString(this.technicalConditionValue);
        dest.writeString(this.recommendTechnicalConditionValue);
        dest.writeString(this.developTrend);
        dest.writeString(this.paramDevelopTrendId);
        dest.writeString(this.remark);
        dest.writeValue(this.isCustomize);
        dest.writeValue(this.isNewest);
        dest.writeValue(this.dataFrom);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.createBy);
        dest.writeString(this.gmtUpdate);
        dest.writeString(this.updateBy);
        dest.writeString(this.createUnitBy);
        dest.writeValue(this.version);
        // A null list is written as a length of -1, and createTypedArrayList then returns null, so
        // null and empty lists stay distinct.
        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.attributes);
        // Booleans go out as one byte each, 1 for true and 0 for false, matching the != 0 tests on
        // the reading side.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locUpperTag ? (byte) 1 : (byte) 0);
        dest.writeString(this.autoRecordId);
        dest.writeValue(this.collectModeType);
        dest.writeString(this.trackId);
        dest.writeString(this.relTempId);
        dest.writeByte(this.isCopy ? (byte) 1 : (byte) 0);
        dest.writeValue(this.copyFrom);
        // Written last; recordTrack must be Parcelable for this call to compile, and a null track
        // is read back as null.
        dest.writeParcelable(this.recordTrack, flags);
    }

    /**
     * Runs the implicit no-argument superclass constructor, then reads the fields in exactly the
     * order writeToParcel wrote them.
     */
    protected RcTunnelDiseaseRecordVo(Parcel in) {
        this.id = in.readString();
        // readValue returns Object, so each boxed field is cast back to its own type; the class
        // loader argument lets the value be resolved.
        this.affiliatedFacilities = (Byte) in.readValue(Byte.class.getClassLoader());
        this.taskStructId = in.readString();
        this.tunnelId = in.readString();
        this.tunnelTrunkId = in.readString();
        this.relationId = in.readString();
        this.sourceRecordId = in.readString();
        this.sourceRecordGroupId = in.readString();
        this.startStakeNo = in.readString();
        this.endStakeNo = in.readString();
        this.defectStartStake = in.readString();
        this.defectEndStake = in.readString();
        this.checkItemId = in.readString();
        this.checkItemName = in.readString();
        this.checkPartId = in.readString();
        this.checkPartName = in.readString();
        this.diseaseGroupId = in.readString();
        this.diseaseGroupCode = in.readString();
        this.diseaseGroupName = in.readString();
        this.diseaseId = in.readString();
        this.diseaseCode = in.readString();
        this.diseaseName = in.readString();
        this.technicalConditionValue = in.readString();
        this.recommendTechnicalConditionValue = in.readString();
        this.developTrend = in.readString();
        this.paramDevelopTrendId = in.readString();
        this.remark = in.readString();
        this.isCustomize = (Byte) in.readValue(Byte.class.getClassLoader());
        this.isNewest = (Byte) in.readValue(Byte.class.getClassLoader());
        this.dataFrom = (Byte) in.readValue(Byte.class.getClassLoader());
        this.gmtCreate = in.readString();
        this.createBy = in.readString();
        this.gmtUpdate = in.readString();
        this.updateBy = in.readString();
        this.createUnitBy = in.readString();
        this.version = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds each attachment through MediaAttachment.CREATOR, giving new objects rather than
        // the ones that were sent.
        this.attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        this.attributes = in.createTypedArrayList(RcTunnelDiseaseRecordAttribute.CREATOR);
        // Any nonzero byte reads as true, so the 1 or 0 written earlier restores the flag exactly.
        this.isCheck = in.readByte() != 0;
        this.locUpperTag = in.readByte() != 0;
        this.autoRecordId = in.readString();
        this.collectModeType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trackId = in.readString();
        this.relTempId = in.readString();
        this.isCopy = in.readByte() != 0;
        this.copyFrom = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses the track class's loader to find its CREATOR; returns null when null was written.
        this.recordTrack = in.readParcelable(RcTunnelDiseaseRecordTrack.class.getClassLoader());
        // Both drawing lists start empty here instead of null, so callers can add to them right
        // after unparceling.
        pointList = new ArrayList<>();
        pathList = new ArrayList<>();
    }

    /**
     * Android finds this field by reflection to rebuild records, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<RcTunnelDiseaseRecordVo> CREATOR = new Creator<RcTunnelDiseaseRecordVo>() {
        @Override
        public RcTunnelDiseaseRecordVo createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which expects the stream positioned
            // at this record's first field.
            return new RcTunnelDiseaseRecordVo(source);
        }

        @Override
        public RcTunnelDiseaseRecordVo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new RcTunnelDiseaseRecordVo[size];
        }
    };
}
