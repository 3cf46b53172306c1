/*
 * Holds one bridge record as a flat set of nullable fields and plugs it into the MISStructure
 * hierarchy by overriding the accessors for id, code, name, route, section, stake number,
 * coordinates and structure type. An object is built in one of two ways: the no-argument
 * constructor followed by setters, or the all-fields constructor, which copies each argument
 * straight into its field. Neither path checks, parses or converts anything. Coordinates, lengths,
 * widths and counts are all held as strings, so callers parse them. Four accessors do more than
 * return their field: the stake number comes from the center stake, the structure type is a fixed
 * constant, a null emergency-lane flag reads as zero, and the text form is the name alone.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.BridgeAttachmentBo;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;

import java.util.List;

/**
 * No field has an initializer, so every field starts null. Neither constructor sets upperparts or
 * bridgeAttachmentVo, so those two are filled only through their setters.
 */
public class BridgeBasePo extends MISStructure {
    /**
     * The overridden getId returns this field, so code holding a MISStructure reference sees this
     * value as the record's id. Nothing here requires it to be set.
     */
    private String id;

    /**
     * Also serves as the generic stake number: getStakeNo returns this field, so setCenterStakeNo
     * changes what both accessors report.
     */
    private String centerStakeNo;

    /**
     * Exposed through the overridden getCode, so code working at the MISStructure level reads it
     * as the record's code.
     */
    private String code;

    private String constructedBy;

    /**
     * Stored apart from constructedBy, and no method here derives one from the other. A caller
     * that changes one of them must set the other as well. The same holds for the designedBy,
     * investedBy, maintainedBy and supervisedBy pairs.
     */
    private String constructedByDesc;

    /**
     * Kept as text. No date format is enforced or parsed anywhere in this class.
     */
    private String constructionDate;

    private String createBy;

    private String createUnitBy;

    private String crossSituationExplain;

    private String crossSlope;

    private String designedBy;

    private String designedByDesc;

    private String endStakeNo;

    private String expansionPosition;

    /**
     * Both timestamps are plain text, and this class never fills or refreshes them; they change
     * only through the constructor or their setters.
     */
    private String gmtCreate;

    private String gmtUpdate;

    private String investedBy;

    private String investedByDesc;

    private String longitudinalSlope;

    private String maintainedBy;

    private String maintainedByDesc;

    /**
     * Read by both getName and toString. When it is null, toString turns it into an empty string,
     * but getName still returns null.
     */
    private String name;

    /**
     * Each param* field stores whatever string it is given. This class does no lookup or
     * validation on them.
     */
    private String paramAbutmentBaseForm;

    private String paramAbutmentMaterial;

    private String paramAbutmentStyle;

    private String paramApproachLinear;

    private String paramDeckPavement;

    private String paramDesignLoad;

    private String paramExpansionType;

    private String paramFuncType;

    private String paramLeftFacilities;

    private String paramPierBaseForm;

    private String paramPierMaterial;

    private String paramPierStyle;

    private String paramRightFacilities;

    private String paramSupportType;

    private String remark;

    private String runLoad;

    /**
     * Read and written through overridden supertype accessors, as is sectionId below, so both can
     * be set through a MISStructure reference.
     */
    private String routeId;

    private String sectionId;

    private String slopeAngle;

    private String startStakeNo;

    private String supervisedBy;

    private String supervisedByDesc;

    private String tenantId;

    private String underAbutmentNumber;

    private String underCrossRoad;

    private String underCrossRoadNo;

    private String underPierNumber;

    private String updateBy;

    /**
     * Coordinates stay as strings. getLat and getLng return them unparsed, so a malformed value
     * shows up only where a caller parses it.
     */
    private String lat;

    private String lng;

    /**
     * Like the widths and height that follow, this is a string with no unit or numeric check.
     */
    private String length;

    private String angle;

    private String approachRoadWidth;

    private String approachWidth;

    private String bridgeTotalWidth;

    /**
     * A separate field from centerStakeNo. getStakeNo reads centerStakeNo, not this field, and
     * setting one never updates the other; the same applies to the start and end pairs.
     */
    private String centerStakeNum;

    private String centralIsolationBelt;

    private String deckWidth;

    private String drivewayWidth;

    private String endStakeNum;

    private String leftFacilitiesWidth;

    private String leftSidewalkWidth;

    private String rightFacilitiesWidth;

    private String rightSidewalkWidth;

    private String startStakeNum;

    private String underHeight;

    /**
     * Counts are held as text, as are laneCount, spanCount, underPierNumber and
     * underAbutmentNumber. A caller that needs a number must handle null and non-numeric text.
     */
    private String laneCount;

    private String spanCount;

    /**
     * A boxed Integer, so it can be null. Unboxing an unset value to int throws a
     * NullPointerException.
     */
    private Integer sort;

    private Integer version;

    /**
     * Unrelated to getStructType: that method ignores this field and returns a constant, while
     * getType returns whatever was stored here, including null.
     */
    private Byte type;

    private Byte stakeDirection;

    private Byte isDeleted;

    /**
     * Can hold null, but its getter reports null as 0. This is the only Byte field that gets a
     * default.
     */
    private Byte hasEmergencyLane;

    private Byte abutmentFlag;

    private Byte pierFlag;

    /**
     * Not a constructor argument. The assignment in its setter stores the caller's list reference
     * itself, so later changes the caller makes to that list are visible through getUpperparts.
     */
    private List<BridgeSuperstructurePo> upperparts;

    /**
     * Holds a BridgeAttachmentBo. Like upperparts, it is filled only through its setter.
     */
    private BridgeAttachmentBo bridgeAttachmentVo;

    private String zipCode;//邮政区码

    /**
     * Held as raw text. This class does not parse it or check its structure.
     */
    private String areaJson;

    private String brgNature;//桥梁性质

    private String sjkzdj;//设计控制等级

    private String dzfzjsdxs;//地震峰值加速度系数

    /**
     * From here to the end of the field list, each field is a plain string. The full constructor
     * copies it in, and a matching getter and setter expose it unchanged.
     */
    private String kydwmc;

    private String csw;

    private String sjsw;//设计水位

    private String lshsw;

    private String qmbg;

    private String qsjg;

    private String qxbzjk;

    private String qmbzjk;

    private String qxsjjk;

    private String qmsjjk;

    private String qmbj;

    private String zhldj;

    private String bhldj;

    private String hlhfzlgd;

    private String zzxh;

    private String thdj;

    private String sfxz;

    private String sfhtlj;

    private String sfklzq;

    private String sfyjkjjxt;

    private String sfzcdqlml;

    private String sfdzd;

    private String qthp;

    private String hdt;

    private String dtfzsslx;

    private String dygzw;

    private String qmpzHd;

    private String ssfxh;

    /**
     * Copies each argument into the field of the same name, with no checks and no defaults; the
     * implicit super() runs first. The parameters are positional and mostly Strings, so swapping
     * two adjacent ones still compiles and silently fills the wrong fields. Check the order
     * against the field list when calling or editing this. upperparts and bridgeAttachmentVo are
     * not parameters and stay null.
     */
    public BridgeBasePo(String id, String centerStakeNo, String code, String constructedBy, String constructedByDesc, String constructionDate, String createBy, String createUnitBy, String crossSituationExplain, String crossSlope, String designedBy, String designedByDesc, String endStakeNo, String expansionPosition, String gmtCreate, String gmtUpdate, String investedBy, String investedByDesc, String longitudinalSlope, String maintainedBy, String maintainedByDesc, String name, String paramAbutmentBaseForm, String paramAbutmentMaterial, String paramAbutmentStyle, String paramApproachLinear, String paramDeckPavement, String paramDesignLoad, String paramExpansionType, String paramFuncType, String paramLeftFacilities, String paramPierBaseForm, String paramPierMaterial, String paramPierStyle, String paramRightFacilities, String paramSupportType, String remark, String runLoad, String routeId, String sectionId, String slopeAngle, String startStakeNo, String supervisedBy, String supervisedByDesc, String tenantId, String underAbutmentNumber, String underCrossRoad, String underCrossRoadNo, String underPierNumber, String updateBy, String lat, String lng, String length, String angle, String approachRoadWidth, String approachWidth, String bridgeTotalWidth, String centerStakeNum, String centralIsolationBelt, String deckWidth, String drivewayWidth, String endStakeNum, String leftFacilitiesWidth, String leftSidewalkWidth, String rightFacilitiesWidth, String rightSidewalkWidth, String startStakeNum, String underHeight, String laneCount, String spanCount, Integer sort, Integer version, Byte type, Byte stakeDirection, Byte isDeleted, Byte hasEmergencyLane, Byte abutmentFlag, Byte pierFlag, String zipCode, String areaJson, String brgNature, String sjkzdj, String dzfzjsdxs, String kydwmc, String csw, String sjsw, String lshsw, String qmbg, String qsjg, String qxbzjk, String qmbzjk, String qxsjjk, String qmsjjk, String qmbj, String zhldj, String bhldj, String hlhfzlgd, String zzxh, String thdj, String sfxz, String sfhtlj, String sfklzq, String sfyjkjjxt, String sfzcdqlml, String sfdzd, String qthp, String hdt, String dtfzsslx, String dygzw, String qmpzHd, String ssfxh) {
        this.id = id;
        this.centerStakeNo = centerStakeNo;
        this.code = code;
        this.constructedBy = constructedBy;
        this.constructedByDesc = constructedByDesc;
        this.constructionDate = constructionDate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.crossSituationExplain = crossSituationExplain;
        this.crossSlope = crossSlope;
        this.designedBy = designedBy;
        this.designedByDesc = designedByDesc;
        this.endStakeNo = endStakeNo;
        this.expansionPosition = expansionPosition;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.investedBy = investedBy;
        this.investedByDesc = investedByDesc;
        this.longitudinalSlope = longitudinalSlope;
        this.maintainedBy = maintainedBy;
        this.maintainedByDesc = maintainedByDesc;
        this.name = name;
        this.paramAbutmentBaseForm = paramAbutmentBaseForm;
        this.paramAbutmentMaterial = paramAbutmentMaterial;
        this.paramAbutmentStyle = paramAbutmentStyle;
        this.paramApproachLinear = paramApproachLinear;
        this.paramDeckPavement = paramDeckPavement;
        this.paramDesignLoad = paramDesignLoad;
        this.paramExpansionType = paramExpansionType;
        this.paramFuncType = paramFuncType;
        this.paramLeftFacilities = paramLeftFacilities;
        this.paramPierBaseForm = paramPierBaseForm;
        this.paramPierMaterial = paramPierMaterial;
        this.paramPierStyle = paramPierStyle;
        this.paramRightFacilities = paramRightFacilities;
        this.paramSupportType = paramSupportType;
        this.remark = remark;
        this.runLoad = runLoad;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.slopeAngle = slopeAngle;
        this.startStakeNo = startStakeNo;
        this.supervisedBy = supervisedBy;
        this.supervisedByDesc = supervisedByDesc;
        this.tenantId = tenantId;
        this.underAbutmentNumber = underAbutmentNumber;
        this.underCrossRoad = underCrossRoad;
        this.underCrossRoadNo = underCrossRoadNo;
        this.underPierNumber = underPierNumber;
        this.updateBy = updateBy;
        this.lat = lat;
        this.lng = lng;
        this.length = length;
        this.angle = angle;
        this.approachRoadWidth = approachRoadWidth;
        this.approachWidth = approachWidth;
        this.bridgeTotalWidth = bridgeTotalWidth;
        this.centerStakeNum = centerStakeNum;
        this.centralIsolationBelt = centralIsolationBelt;
        this.deckWidth = deckWidth;
        this.drivewayWidth = drivewayWidth;
        this.endStakeNum = endStakeNum;
        this.leftFacilitiesWidth = leftFacilitiesWidth;
        this.leftSidewalkWidth = leftSidewalkWidth;
        this.rightFacilitiesWidth = rightFacilitiesWidth;
        this.rightSidewalkWidth = rightSidewalkWidth;
        this.startStakeNum = startStakeNum;
        this.underHeight = underHeight;
        this.laneCount = laneCount;
        this.spanCount = spanCount;
        // The Integer and Byte arguments can be null and are stored boxed as given. A null
        // hasEmergencyLane later reads as 0 through its getter.
        this.sort = sort;
        this.version = version;
        this.type = type;
        this.stakeDirection = stakeDirection;
        this.isDeleted = isDeleted;
        this.hasEmergencyLane = hasEmergencyLane;
        this.abutmentFlag = abutmentFlag;
        this.pierFlag = pierFlag;
        // All the parameters from zipCode to the end are Strings, following the Byte flags above.
        this.zipCode = zipCode;
        this.areaJson = areaJson;
        this.brgNature = brgNature;
        this.sjkzdj = sjkzdj;
        this.dzfzjsdxs = dzfzjsdxs;
        this.kydwmc = kydwmc;
        this.csw = csw;
        this.sjsw = sjsw;
        this.lshsw = lshsw;
        this.qmbg = qmbg;
        this.qsjg = qsjg;
        this.qxbzjk = qxbzjk;
        this.qmbzjk = qmbzjk;
        this.qxsjjk = qxsjjk;
        this.qmsjjk = qmsjjk;
        this.qmbj = qmbj;
        this.zhldj = zhldj;
        this.bhldj = bhldj;
        this.hlhfzlgd = hlhfzlgd;
        this.zzxh = zzxh;
        this.thdj = thdj;
        this.sfxz = sfxz;
        this.sfhtlj = sfhtlj;
        this.sfklzq = sfklzq;
        this.sfyjkjjxt = sfyjkjjxt;
        this.sfzcdqlml = sfzcdqlml;
        this.sfdzd = sfdzd;
        this.qthp = qthp;
        this.hdt = hdt;
        this.dtfzsslx = dtfzsslx;
        this.dygzw = dygzw;
        this.qmpzHd = qmpzHd;
        this.ssfxh = ssfxh;
    }

    /**
     * Leaves every field in this class null, so all values come from later setter calls.
     */
    public BridgeBasePo() {
        super();
    }

    /**
     * Overrides the supertype accessor, so generic code that asks a MISStructure for its id reads
     * this class's own id field.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCenterStakeNo() {
        return centerStakeNo;
    }

    public void setCenterStakeNo(String centerStakeNo) {
        this.centerStakeNo = centerStakeNo;
    }

    /**
     * Overrides the supertype accessor, so generic code gets the code field declared here.
     */
    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConstructedBy() {
        return constructedBy;
    }

    public void setConstructedBy(String constructedBy) {
        this.constructedBy = constructedBy;
    }

    /**
     * Returns the stored text unchanged; nothing here parses or normalises the date.
     */
    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getCrossSituationExplain() {
        return crossSituationExplain;
    }

    public void setCrossSituationExplain(String crossSituationExplain) {
        this.crossSituationExplain = crossSituationExplain;
    }

    public String getCrossSlope() {
        return crossSlope;
    }

    public void setCrossSlope(String crossSlope) {
        this.crossSlope = crossSlope;
    }

    public String getDesignedBy() {
        return designedBy;
    }

    public void setDesignedBy(String designedBy) {
        this.designedBy = designedBy;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getExpansionPosition() {
        return expansionPosition;
    }

    public void setExpansionPosition(String expansionPosition) {
        this.expansionPosition = expansionPosition;
    }

    /**
     * Returns the stored text as set. This class never stamps it automatically.
     */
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

    public String getInvestedBy() {
        return investedBy;
    }

    public void setInvestedBy(String investedBy) {
        this.investedBy = investedBy;
    }

    public String getLongitudinalSlope() {
        return longitudinalSlope;
    }

    public void setLongitudinalSlope(String longitudinalSlope) {
        this.longitudinalSlope = longitudinalSlope;
    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    public String getMaintainedByDesc() {
        return maintainedByDesc;
    }

    public void setMaintainedByDesc(String maintainedByDesc) {
        this.maintainedByDesc = maintainedByDesc;
    }

    /**
     * Overrides the MISStructure accessor. toString returns the same field, or an empty string
     * when it is null.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamAbutmentBaseForm() {
        return paramAbutmentBaseForm;
    }

    public void setParamAbutmentBaseForm(String paramAbutmentBaseForm) {
        this.paramAbutmentBaseForm = paramAbutmentBaseForm;
    }

    public String getParamAbutmentMaterial() {
        return paramAbutmentMaterial;
    }

    public void setParamAbutmentMaterial(String paramAbutmentMaterial) {
        this.paramAbutmentMaterial = paramAbutmentMaterial;
    }

    public String getParamAbutmentStyle() {
        return paramAbutmentStyle;
    }

    public void setParamAbutmentStyle(String paramAbutmentStyle) {
        this.paramAbutmentStyle = paramAbutmentStyle;
    }

    public String getParamApproachLinear() {
        return paramApproachLinear;
    }

    public void setParamApproachLinear(String paramApproachLinear) {
        this.paramApproachLinear = paramApproachLinear;
    }

    public String getParamDeckPavement() {
        return paramDeckPavement;
    }

    public void setParamDeckPavement(String paramDeckPavement) {
        this.paramDeckPavement = paramDeckPavement;
    }

    public String getParamDesignLoad() {
        return paramDesignLoad;
    }

    public void setParamDesignLoad(String paramDesignLoad) {
        this.paramDesignLoad = paramDesignLoad;
    }

    public String getParamExpansionType() {
        return paramExpansionType;
    }

    public void setParamExpansionType(String paramExpansionType) {
        this.paramExpansionType = paramExpansionType;
    }

    public String getParamFuncType() {
        return paramFuncType;
    }

    public void setParamFuncType(String paramFuncType) {
        this.paramFuncType = paramFuncType;
    }

    public String getParamLeftFacilities() {
        return paramLeftFacilities;
    }

    public void setParamLeftFacilities(String paramLeftFacilities) {
        this.paramLeftFacilities = paramLeftFacilities;
    }

    public String getParamPierBaseForm() {
        return paramPierBaseForm;
    }

    public void setParamPierBaseForm(String paramPierBaseForm) {
        this.paramPierBaseForm = paramPierBaseForm;
    }

    public String getParamPierMaterial() {
        return paramPierMaterial;
    }

    public void setParamPierMaterial(String paramPierMaterial) {
        this.paramPierMaterial = paramPierMaterial;
    }

    public String getParamPierStyle() {
        return paramPierStyle;
    }

    public void setParamPierStyle(String paramPierStyle) {
        this.paramPierStyle = paramPierStyle;
    }

    public String getParamRightFacilities() {
        return paramRightFacilities;
    }

    public void setParamRightFacilities(String paramRightFacilities) {
        this.paramRightFacilities = paramRightFacilities;
    }

    public String getParamSupportType() {
        return paramSupportType;
    }

    public void setParamSupportType(String paramSupportType) {
        this.paramSupportType = paramSupportType;
    }

    /**
     * Returns the remark as stored, including null or empty text.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRunLoad() {
        return runLoad;
    }

    public void setRunLoad(String runLoad) {
        this.runLoad = runLoad;
    }

    /**
     * The route and section accessors are overridden in pairs. Reads and writes made through a
     * MISStructure reference therefore use this class's fields.
     */
    @Override
    public String getRouteId() {
        return routeId;
    }

    /**
     * This class has no stake field of its own for this accessor; the generic stake number is the
     * center stake. For example, with centerStakeNo "c1" and startStakeNo "s1", this returns "c1".
     * Because there is no matching setter here, change it through setCenterStakeNo.
     */
    @Override
    public String getStakeNo() {
        return centerStakeNo;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Returns the slope angle as text. It is stored separately from angle and crossSlope, and
     * nothing here links them.
     */
    public String getSlopeAngle() {
        return slopeAngle;
    }

    public void setSlopeAngle(String slopeAngle) {
        this.slopeAngle = slopeAngle;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUnderAbutmentNumber() {
        return underAbutmentNumber;
    }

    public void setUnderAbutmentNumber(String underAbutmentNumber) {
        this.underAbutmentNumber = underAbutmentNumber;
    }

    public String getUnderCrossRoad() {
        return underCrossRoad;
    }

    public void setUnderCrossRoad(String underCrossRoad) {
        this.underCrossRoad = underCrossRoad;
    }

    public String getUnderCrossRoadNo() {
        return underCrossRoadNo;
    }

    public void setUnderCrossRoadNo(String underCrossRoadNo) {
        this.underCrossRoadNo = underCrossRoadNo;
    }

    public String getUnderPierNumber() {
        return underPierNumber;
    }

    public void setUnderPierNumber(String underPierNumber) {
        this.underPierNumber = underPierNumber;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Overridden with setLat, getLng and setLng, so coordinate reads and writes made through a
     * MISStructure reference use the lat and lng fields here.
     */
    @Override
    public String getLat() {
        return lat;
    }

    /**
     * Fixed at CProfession.BRIDGE no matter what any field holds, including type. Calling setType
     * never changes what this returns.
     */
    @Override
    public Byte getStructType() {
        return CProfession.BRIDGE;
    }

    /**
     * Stores the text as given, with no range or format check.
     */
    @Override
    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getApproachRoadWidth() {
        return approachRoadWidth;
    }

    public void setApproachRoadWidth(String approachRoadWidth) {
        this.approachRoadWidth = approachRoadWidth;
    }

    public String getApproachWidth() {
        return approachWidth;
    }

    public void setApproachWidth(String approachWidth) {
        this.approachWidth = approachWidth;
    }

    public String getBridgeTotalWidth() {
        return bridgeTotalWidth;
    }

    public void setBridgeTotalWidth(String bridgeTotalWidth) {
        this.bridgeTotalWidth = bridgeTotalWidth;
    }

    /**
     * Independent of getCenterStakeNo and getStakeNo. Updating one stake field does not touch the
     * other.
     */
    public String getCenterStakeNum() {
        return centerStakeNum;
    }

    public void setCenterStakeNum(String centerStakeNum) {
        this.centerStakeNum = centerStakeNum;
    }

    public String getCentralIsolationBelt() {
        return centralIsolationBelt;
    }

    public void setCentralIsolationBelt(String centralIsolationBelt) {
        this.centralIsolationBelt = centralIsolationBelt;
    }

    public String getDeckWidth() {
        return deckWidth;
    }

    public void setDeckWidth(String deckWidth) {
        this.deckWidth = deckWidth;
    }

    public String getDrivewayWidth() {
        return drivewayWidth;
    }

    public void setDrivewayWidth(String drivewayWidth) {
        this.drivewayWidth = drivewayWidth;
    }

    public String getEndStakeNum() {
        return endStakeNum;
    }

    public void setEndStakeNum(String endStakeNum) {
        this.endStakeNum = endStakeNum;
    }

    public String getLeftFacilitiesWidth() {
        return leftFacilitiesWidth;
    }

    public void setLeftFacilitiesWidth(String leftFacilitiesWidth) {
        this.leftFacilitiesWidth = leftFacilitiesWidth;
    }

    public String getLeftSidewalkWidth() {
        return leftSidewalkWidth;
    }

    public void setLeftSidewalkWidth(String leftSidewalkWidth) {
        this.leftSidewalkWidth = leftSidewalkWidth;
    }

    public String getRightFacilitiesWidth() {
        return rightFacilitiesWidth;
    }

    public void setRightFacilitiesWidth(String rightFacilitiesWidth) {
        this.rightFacilitiesWidth = rightFacilitiesWidth;
    }

    public String getRightSidewalkWidth() {
        return rightSidewalkWidth;
    }

    public void setRightSidewalkWidth(String rightSidewalkWidth) {
        this.rightSidewalkWidth = rightSidewalkWidth;
    }

    public String getStartStakeNum() {
        return startStakeNum;
    }

    public void setStartStakeNum(String startStakeNum) {
        this.startStakeNum = startStakeNum;
    }

    public String getUnderHeight() {
        return underHeight;
    }

    public void setUnderHeight(String underHeight) {
        this.underHeight = underHeight;
    }

    /**
     * Returned as text. Before doing arithmetic, parse it and handle null or non-numeric values.
     */
    public String getLaneCount() {
        return laneCount;
    }

    public void setLaneCount(String laneCount) {
        this.laneCount = laneCount;
    }

    public String getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(String spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Can return null, because sort has no default.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Returned as stored. This class never increments it, so whoever sets it decides how it
     * changes.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Returns the stored Byte unchanged, null included. It is not the value getStructType reports.
     */
    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    /**
     * Unlike getHasEmergencyLane, this passes null through unchanged, and so do getIsDeleted,
     * getAbutmentFlag and getPierFlag.
     */
    public Byte getStakeDirection() {
        return stakeDirection;
    }

    public void setStakeDirection(Byte stakeDirection) {
        this.stakeDirection = stakeDirection;
    }

    /**
     * Returns the stored flag as is. Nothing in this class reads it or acts on it.
     */
    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Null reads as 0: after setHasEmergencyLane(null) this returns 0, not null, while a stored 1
     * comes back as 1. So a get after a set does not always give back what was set, and the result
     * is never null.
     */
    public Byte getHasEmergencyLane() {
        return hasEmergencyLane == null ? 0 : hasEmergencyLane;
    }

    public void setHasEmergencyLane(Byte hasEmergencyLane) {
        this.hasEmergencyLane = hasEmergencyLane;
    }

    public Byte getAbutmentFlag() {
        return abutmentFlag;
    }

    public void setAbutmentFlag(Byte abutmentFlag) {
        this.abutmentFlag = abutmentFlag;
    }

    public Byte getPierFlag() {
        return pierFlag;
    }

    public void setPierFlag(Byte pierFlag) {
        this.pierFlag = pierFlag;
    }

    /**
     * Returns the stored list reference itself, which is null until setUpperparts is called.
     * Changing the returned list changes this object's list.
     */
    public List<BridgeSuperstructurePo> getUpperparts() {
        return upperparts;
    }

    /**
     * Stores the reference without copying it, so the caller and this object share one list.
     */
    public void setUpperparts(List<BridgeSuperstructurePo> upperparts) {
        this.upperparts = upperparts;
    }

    public String getConstructedByDesc() {
        return constructedByDesc;
    }

    public void setConstructedByDesc(String constructedByDesc) {
        this.constructedByDesc = constructedByDesc;
    }

    public String getDesignedByDesc() {
        return designedByDesc;
    }

    public void setDesignedByDesc(String designedByDesc) {
        this.designedByDesc = designedByDesc;
    }

    public String getInvestedByDesc() {
        return investedByDesc;
    }

    public void setInvestedByDesc(String investedByDesc) {
        this.investedByDesc = investedByDesc;
    }

    public String getSupervisedByDesc() {
        return supervisedByDesc;
    }

    public void setSupervisedByDesc(String supervisedByDesc) {
        this.supervisedByDesc = supervisedByDesc;
    }

    /**
     * Null unless setBridgeAttachmentVo has been called, because neither constructor fills it.
     */
    public BridgeAttachmentBo getBridgeAttachmentVo() {
        return bridgeAttachmentVo;
    }

    public void setBridgeAttachmentVo(BridgeAttachmentBo bridgeAttachmentVo) {
        this.bridgeAttachmentVo = bridgeAttachmentVo;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Returns the raw text; any parsing is up to the caller.
     */
    public String getAreaJson() {
        return areaJson;
    }

    public void setAreaJson(String areaJson) {
        this.areaJson = areaJson;
    }

    public String getBrgNature() {
        return brgNature;
    }

    public void setBrgNature(String brgNature) {
        this.brgNature = brgNature;
    }

    /**
     * Like the other short-named accessors that follow, this returns the stored string unchanged,
     * and its setter overwrites it with no check.
     */
    public String getSjkzdj() {
        return sjkzdj;
    }

    public void setSjkzdj(String sjkzdj) {
        this.sjkzdj = sjkzdj;
    }

    public String getDzfzjsdxs() {
        return dzfzjsdxs;
    }

    public void setDzfzjsdxs(String dzfzjsdxs) {
        this.dzfzjsdxs = dzfzjsdxs;
    }

    public String getKydwmc() {
        return kydwmc;
    }

    public void setKydwmc(String kydwmc) {
        this.kydwmc = kydwmc;
    }

    public String getCsw() {
        return csw;
    }

    public void setCsw(String csw) {
        this.csw = csw;
    }

    public String getSjsw() {
        return sjsw;
    }

    public void setSjsw(String sjsw) {
        this.sjsw = sjsw;
    }

    public String getLshsw() {
        return lshsw;
    }

    public void setLshsw(String lshsw) {
        this.lshsw = lshsw;
    }

    public String getQmbg() {
        return qmbg;
    }

    public void setQmbg(String qmbg) {
        this.qmbg = qmbg;
    }

    public String getQsjg() {
        return qsjg;
    }

    public void setQsjg(String qsjg) {
        this.qsjg = qsjg;
    }

    public String getQxbzjk() {
        return qxbzjk;
    }

    public void setQxbzjk(String qxbzjk) {
        this.qxbzjk = qxbzjk;
    }

    public String getQmbzjk() {
        return qmbzjk;
    }

    public void setQmbzjk(String qmbzjk) {
        this.qmbzjk = qmbzjk;
    }

    public String getQxsjjk() {
        return qxsjjk;
    }

    public void setQxsjjk(String qxsjjk) {
        this.qxsjjk = qxsjjk;
    }

    public String getQmsjjk() {
        return qmsjjk;
    }

    public void setQmsjjk(String qmsjjk) {
        this.qmsjjk = qmsjjk;
    }

    public String getQmbj() {
        return qmbj;
    }

    public void setQmbj(String qmbj) {
        this.qmbj = qmbj;
    }

    public String getZhldj() {
        return zhldj;
    }

    public void setZhldj(String zhldj) {
        this.zhldj = zhldj;
    }

    public String getBhldj() {
        return bhldj;
    }

    public void setBhldj(String bhldj) {
        this.bhldj = bhldj;
    }

    public String getHlhfzlgd() {
        return hlhfzlgd;
    }

    public void setHlhfzlgd(String hlhfzlgd) {
        this.hlhfzlgd = hlhfzlgd;
    }

    public String getZzxh() {
        return zzxh;
    }

    public void setZzxh(String zzxh) {
        this.zzxh = zzxh;
    }

    public String getThdj() {
        return thdj;
    }

    public void setThdj(String thdj) {
        this.thdj = thdj;
    }

    public String getSfxz() {
        return sfxz;
    }

    public void setSfxz(String sfxz) {
        this.sfxz = sfxz;
    }

    public String getSfhtlj() {
        return sfhtlj;
    }

    public void setSfhtlj(String sfhtlj) {
        this.sfhtlj = sfhtlj;
    }

    public String getSfklzq() {
        return sfklzq;
    }

    public void setSfklzq(String sfklzq) {
        this.sfklzq = sfklzq;
    }

    public String getSfyjkjjxt() {
        return sfyjkjjxt;
    }

    public void setSfyjkjjxt(String sfyjkjjxt) {
        this.sfyjkjjxt = sfyjkjjxt;
    }

    public String getSfzcdqlml() {
        return sfzcdqlml;
    }

    public void setSfzcdqlml(String sfzcdqlml) {
        this.sfzcdqlml = sfzcdqlml;
    }

    public String getSfdzd() {
        return sfdzd;
    }

    public void setSfdzd(String sfdzd) {
        this.sfdzd = sfdzd;
    }

    public String getQthp() {
        return qthp;
    }

    public void setQthp(String qthp) {
        this.qthp = qthp;
    }

    public String getHdt() {
        return hdt;
    }

    public void setHdt(String hdt) {
        this.hdt = hdt;
    }

    public String getDtfzsslx() {
        return dtfzsslx;
    }

    public void setDtfzsslx(String dtfzsslx) {
        this.dtfzsslx = dtfzsslx;
    }

    public String getDygzw() {
        return dygzw;
    }

    public void setDygzw(String dygzw) {
        this.dygzw = dygzw;
    }

    public String getQmpzHd() {
        return qmpzHd;
    }

    public void setQmpzHd(String qmpzHd) {
        this.qmpzHd = qmpzHd;
    }

    /**
     * This is the last accessor paired with a constructor argument. A new field added after it has
     * to be added to both the constructor's parameter list and its body before it can be set at
     * construction.
     */
    public String getSsfxh() {
        return ssfxh;
    }

    public void setSsfxh(String ssfxh) {
        this.ssfxh = ssfxh;
    }

    /**
     * The text form is the bridge name alone, so anything that turns this object into a string
     * shows only the name, or an empty string when no name is set.
     */
    @NonNull
    @Override
    public String toString() {
        // The null check keeps the @NonNull promise: returning the field directly would hand back
        // null for a bridge with no name. For example, a name of "North" prints as North, and no
        // other field ever appears in the text.
        return name == null ? "" : name;
    }
}
