/*
 * Holds one tunnel defect history record: persisted ids, stake ranges, check item and part, defect
 * group and type, condition ratings and audit fields, plus attachments, attribute rows and an
 * optional track. Drawing helpers ride along: nested point lists, Paths and five corner and center
 * points. Android Parcelable support moves the persisted part between components; the Parcel
 * constructor reads in exactly the order writeToParcel writes. Equality and hashing use only id,
 * and as a ChooseName subclass it reports a fixed item type.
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
 * 隧道病害历史数据实体
 */
public class RcTunnelDiseaseHistoryVo extends ChooseName implements Parcelable {

    /**
     * legend, diseaseLength, diseaseArea and diseaseNum are not parameters of the full constructor
     * and are not parcelled, so they are null unless set through their setters on this instance,
     * and a copy rebuilt from a Parcel has them null again.
     */
    private RcTunnelLegend legend;  //施工缝 沉降缝图例

    private Float diseaseLength;  //病害长度(或者裂缝长度)

    private Float diseaseArea;  //病害面积(或者裂缝面积)

    private Float diseaseNum;  //病害条数

    /**
     * Boxed Long, so null is a valid value; it is parcelled with writeValue/readValue, which keep
     * null as null.
     */
    private Long autoId;    //自增长ID
    private String id;  //ID，UUID
    private Byte affiliatedFacilities;  //属左右线（0左，1右）
    private String taskStructId;    //父节点结构表ID(rc_task_struct id)
    private String curTaskStructId;    //当前节点结构表ID(rc_task_struct id)
    private String tunnelId;    //隧道ID
    private String tunnelTrunkId;   //隧道主体ID
    private String relationId;  //关联ID(概况页左：rc_basic_info_left_sketch，概况页右：rc_basic_info_right_sketch，隧道两侧：recordGroup，隧道拱顶：record）
    private String sourceRecordId;  //来源关联模板ID
    private String sourceRecordGroupId; //来源关联模板组ID（供外业识别使用）
    private String startStakeNo;    //起始距离区间——起始桩号
    private Float startStakeNum;    //起始距离区间——起始桩后
    private String endStakeNo;    //终止桩号
    private Float endStakeNum;    //终止桩后
    private String defectStartStake; //病害起始距离区间——起始桩号
    private String defectEndStake; //病害终止距离区间——终止桩号
    private String checkItemId; //检查项目ID(s_trunk_code id)
    private String checkItemName;   //检查项目名称(s_trunk_code code)
    private String checkPartId; //检查部位ID(s_disease_part id)
    private String checkPartName;   //检查部位名称(s_disease_part part）
    private String diseaseGroupId;   //病害组别ID(r_disease_group id)
    private String diseaseGroupCode; //病害组别代码(A,B,C,D,E)
    private String diseaseGroupName; //病害组别名称
    private String diseaseId;   //病害类型ID（r_disease id)
    private String diseaseCode; //病害类型代码Disease.DECode
    private String diseaseName; //病害名称(Disease.Name+自定义)
    private String technicalConditionValue;    //检查单位技术状况评定等级值(1,2,3类推)
    private String recommendTechnicalConditionValue;   //推荐技术状况评定等级值(1,2,3类推)
    private String developTrend;    //发展趋势
    private String paramDevelopTrendId; //发展趋势ID(s_disease_develop_trend id)

    private String remark;  //说明(备注)

    private Byte isCustomize;   //该条病害记录是否属于自定义病害（0系统1自定义）
    private Byte isNewest;  //是否最新
    private Byte dataFrom;  //数据来源(0导入，1app端创建)

    private String gmtCreate;   //创建时间
    private String createBy;    //创建人员
    private String gmtUpdate;   //更新时间
    private String updateBy;    //更新人员
    private String createUnitBy;    //创建单位

    /**
     * Boxed Integer; included in the full constructor and the Parcel round trip, written with
     * writeValue so a null version stays null.
     */
    private Integer version;

    //附件
    private List<MediaAttachment> attachments;

    //病害记录属性列表
    private List<RcTunnelDiseaseRecordAttribute> attributes;

    private Integer collectModeType; //采集模式分类（0手动选择1自动生成）

    private String trackId; // 自动采集轨迹ID(RC_TUNNEL_DISEASE_RECORD_TRACK.ID)

    private String relTempId;  //关联模板ID(RC_TUNNEL_RELATION_TEMPLATE.ID)

    //辅助变量
    private RcTunnelDiseaseRecordTrack recordTrack;
    /**
     * Each inner list is one sequence of points; the outer list is null after the field-taking
     * constructors and an empty ArrayList after unparcelling, since its contents are never
     * written.
     */
    private List<List<MyPoint>> pointList;
    /**
     * Same lifecycle as pointList: null from the ordinary constructors, empty after unparcelling,
     * filled only through setPathList or by mutating the returned list.
     */
    private List<Path> pathList;

    /**
     * The five points are created at field initialization, so every constructor, including the
     * Parcel one, starts them as fresh MyPoint instances; the setters store the given reference,
     * and passing null makes the matching getter return null.
     */
    private MyPoint leftTop = new MyPoint();
    private MyPoint rightTop = new MyPoint();
    private MyPoint rightBottom = new MyPoint();
    private MyPoint leftBottom = new MyPoint();
    private MyPoint center = new MyPoint();

    /**
     * Fills the persisted columns only; attachments, attributes, recordTrack, the legend and
     * measurement fields and the point and path lists stay null, while the five points keep their
     * initial instances.
     */
    public RcTunnelDiseaseHistoryVo(Long autoId, String id, Byte affiliatedFacilities, String taskStructId, String curTaskStructId, String tunnelId, String tunnelTrunkId, String relationId, String sourceRecordId, String sourceRecordGroupId, String startStakeNo, Float startStakeNum, String endStakeNo, Float endStakeNum, String defectStartStake, String defectEndStake, String checkItemId, String checkItemName, String checkPartId, String checkPartName, String diseaseGroupId, String diseaseGroupCode, String diseaseGroupName, String diseaseId, String diseaseCode, String diseaseName, String technicalConditionValue, String recommendTechnicalConditionValue, String developTrend, String paramDevelopTrendId, String remark, Byte isCustomize, Byte isNewest, Byte dataFrom, String gmtCreate, String createBy, String gmtUpdate, String updateBy, String createUnitBy, Integer version, Integer collectModeType, String trackId, String relTempId) {
        this.autoId = autoId;
        this.id = id;
        this.affiliatedFacilities = affiliatedFacilities;
        this.taskStructId = taskStructId;
        this.curTaskStructId = curTaskStructId;
        this.tunnelId = tunnelId;
        this.tunnelTrunkId = tunnelTrunkId;
        this.relationId = relationId;
        this.sourceRecordId = sourceRecordId;
        this.sourceRecordGroupId = sourceRecordGroupId;
        this.startStakeNo = startStakeNo;
        this.startStakeNum = startStakeNum;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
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
        this.collectModeType = collectModeType;
        this.trackId = trackId;
        this.relTempId = relTempId;
    }

    /**
     * Leaves every field null except the five MyPoint fields; id must be set before equals or
     * hashCode is used, since both read it directly.
     */
    public RcTunnelDiseaseHistoryVo() {
    }

    /**
     * Delegates straight to ChooseName, so the name shown is whatever the superclass holds; no
     * field of this class feeds into it.
     */
    @Override
    public String getChooseName() {
        return super.getChooseName();
    }

    /**
     * Two records are equal when their ids are equal, whatever their other fields hold, so a
     * changed copy still matches the original. Any non-instance, including null, returns false
     * before the cast. The receiver's id must be non-null, because it is dereferenced without a
     * check; a null id on the argument simply yields false from String.equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof RcTunnelDiseaseHistoryVo)) {
            return false;
        }
        RcTunnelDiseaseHistoryVo vo = (RcTunnelDiseaseHistoryVo) obj;
        return this.id.equals(vo.getId());
    }

    /**
     * Consistent with equals because both derive from id alone; changing id while the object sits
     * in a hash-based collection would leave it under its old bucket. Requires a non-null id.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public Long getAutoId() {
        return autoId;
    }

    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    public String getId() {
        return id;
    }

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

    public String getCurTaskStructId() {
        return curTaskStructId;
    }

    public void setCurTaskStructId(String curTaskStructId) {
        this.curTaskStructId = curTaskStructId;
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

    public Float getStartStakeNum() {
        return startStakeNum;
    }

    public void setStartStakeNum(Float startStakeNum) {
        this.startStakeNum = startStakeNum;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public Float getEndStakeNum() {
        return endStakeNum;
    }

    public void setEndStakeNum(Float endStakeNum) {
        this.endStakeNum = endStakeNum;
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
     * Always returns 4 for every instance, overriding the ChooseName item type.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this record and by
     * a later writeToParcel.
     */
    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * Returns the stored list, not a copy; each element is parcelled through its own writeToParcel
     * and rebuilt with RcTunnelDiseaseRecordAttribute.CREATOR.
     */
    public List<RcTunnelDiseaseRecordAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<RcTunnelDiseaseRecordAttribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Null unless set or restored from a Parcel; writeParcelable records the concrete class, so
     * readParcelable can rebuild it with this class's loader.
     */
    public RcTunnelDiseaseRecordTrack getRecordTrack() {
        return recordTrack;
    }

    public void setRecordTrack(RcTunnelDiseaseRecordTrack recordTrack) {
        this.recordTrack = recordTrack;
    }

    /**
     * Returns the live list; callers may append to it after unparcelling, since the Parcel
     * constructor supplies an empty mutable ArrayList.
     */
    public List<List<MyPoint>> getPointList() {
        return pointList;
    }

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

    /**
     * Never null after construction unless setLeftTop(null) was called, because the field is
     * initialized eagerly.
     */
    public MyPoint getLeftTop() {
        return leftTop;
    }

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

    /**
     * Reads each value in the same order writeToParcel writes them; inserting, removing or
     * reordering one read without the matching write shifts every later field and misreads the
     * rest. Boxed numbers use readValue so nulls survive; strings use readString, which also
     * returns null for a null written string.
     */
    protected RcTunnelDiseaseHistoryVo(Parcel in) {
        // Casting readValue to Long matches writeValue(autoId); a null written value comes back as
        // null, not 0.
        autoId = (Long) in.readValue(Long.class.getClassLoader());
        id = in.readString();
        affiliatedFacilities = (Byte) in.readValue(Byte.class.getClassLoader());
        taskStructId = in.readString();
        curTaskStructId = in.readString();
        tunnelId = in.readString();
        tunnelTrunkId = in.readString();
        relationId = in.readString();
        sourceRecordId = in.readString();
        sourceRecordGroupId = in.readString();
        startStakeNo = in.readString();
        startStakeNum = (Float) in.readValue(Float.class.getClassLoader());
        endStakeNo = in.readString();
        endStakeNum = (Float) in.readValue(Float.class.getClassLoader());
        defectStartStake = in.readString();
        defectEndStake = in.readString();
        checkItemId = in.readString();
        checkItemName = in.readString();
        checkPartId = in.readString();
        checkPartName = in.readString();
        diseaseGroupId = in.readString();
        diseaseGroupCode = in.readString();
        diseaseGroupName = in.readString();
        diseaseId = in.readString();
        diseaseCode = in.readString();
        diseaseName = in.readString();
        technicalConditionValue = in.readString();
        recommendTechnicalConditionValue = in.readString();
        developTrend = in.readString();
        paramDevelopTrendId = in.readString();
        remark = in.readString();
        isCustomize = (Byte) in.readValue(Byte.class.getClassLoader());
        isNewest = (Byte) in.readValue(Byte.class.getClassLoader());
        dataFrom = (Byte) in.readValue(Byte.class.getClassLoader());
        gmtCreate = in.readString();
        createBy = in.readString();
        gmtUpdate = in.readString();
        updateBy = in.readString();
        createUnitBy = in.readString();
        version = (Integer) in.readValue(Integer.class.getClassLoader());
        // Must sit after version and before attributes, mirroring the write order; a null list
        // written by writeTypedList comes back as null here rather than as an empty list.
        attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        attributes = in.createTypedArrayList(RcTunnelDiseaseRecordAttribute.CREATOR);
        collectModeType = (Integer) in.readValue(Integer.class.getClassLoader());
        trackId = in.readString();
        relTempId = in.readString();
        // Last item read, matching the last write; the class loader lets the Parcel resolve the
        // concrete recordTrack class it stored.
        recordTrack = in.readParcelable(RcTunnelDiseaseRecordTrack.class.getClassLoader());

        // The two lists are never in the Parcel, so they are rebuilt empty here instead of left
        // null, letting drawing code add to them right away.
        pointList = new ArrayList<>();
        pathList = new ArrayList<>();
    }

    /**
     * This write order is the format the Parcel constructor reads, so the two must change
     * together. legend, diseaseLength, diseaseArea, diseaseNum, pointList, pathList and the five
     * points are never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(autoId);
        dest.writeString(id);
        dest.writeValue(affiliatedFacilities);
        dest.writeString(taskStructId);
        dest.writeString(curTaskStructId);
        dest.writeString(tunnelId);
        dest.writeString(tunnelTrunkId);
        dest.writeString(relationId);
        dest.writeString(sourceRecordId);
        dest.writeString(sourceRecordGroupId);
        dest.writeString(startStakeNo);
        dest.writeValue(startStakeNum);
        dest.writeString(endStakeNo);
        dest.writeValue(endStakeNum);
        dest.writeString(defectStartStake);
        dest.writeString(defectEndStake);
        dest.writeString(checkItemId);
        dest.writeString(checkItemName);
        dest.writeString(checkPartId);
        dest.writeString(checkPartName);
        dest.writeString(diseaseGroupId);
        dest.writeString(diseaseGroupCode);
        dest.writeString(diseaseGroupName);
        dest.writeString(diseaseId);
        dest.writeString(diseaseCode);
        dest.writeString(diseaseName);
        dest.writeString(technicalConditionValue);
        dest.writeString(recommendTechnicalConditionValue);
        dest.writeString(developTrend);
        dest.writeString(paramDevelopTrendId);
        dest.writeString(remark);
        dest.writeValue(isCustomize);
        dest.writeValue(isNewest);
        dest.writeValue(dataFrom);
        dest.writeString(gmtCreate);
        dest.writeString(createBy);
        dest.writeString(gmtUpdate);
        dest.writeString(updateBy);
        dest.writeString(createUnitBy);
        dest.writeValue(version);
        // Each MediaAttachment writes itself; the reader uses MediaAttachment.CREATOR, so both
        // sides must agree on that element type.
        dest.writeTypedList(attachments);
        dest.writeTypedList(attributes);
        dest.writeValue(collectModeType);
        dest.writeString(trackId);
        dest.writeString(relTempId);
        // flags are passed through so recordTrack follows the same write mode as this object.
        dest.writeParcelable(recordTrack, flags);
    }

    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances;
     * createFromParcel hands the Parcel to the protected constructor, which holds the read order.
     */
    public static final Creator<RcTunnelDiseaseHistoryVo> CREATOR = new Creator<RcTunnelDiseaseHistoryVo>() {
        @Override
        public RcTunnelDiseaseHistoryVo createFromParcel(Parcel in) {
            return new RcTunnelDiseaseHistoryVo(in);
        }

        // Only allocates the array; every slot starts null and is filled by the caller.
        @Override
        public RcTunnelDiseaseHistoryVo[] newArray(int size) {
            return new RcTunnelDiseaseHistoryVo[size];
        }
    };
}
