/*
 * Holds the detailed base record of one city bridge as a flat set of fields grouped by component:
 * general grades and dimensions, slopes and clearances, middle piers, abutments, deck and
 * expansion joints, railings and drainage, revetment and retaining walls, utility lines, and the
 * parties that invested, designed, maintained, built, supervised and managed it. Values arrive
 * either all at once through the full constructor or one by one through setters after the empty
 * constructor, and are read back through matching getters. Every measurement is kept as a String
 * and every count or flag as a boxed Integer, so any of them may be null. No method derives or
 * checks one field against another.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Mutable holder with no equals, hashCode or toString override, so two instances holding equal
 * values compare unequal and print as the default Object form.
 */
public class BasicsCityBridgeDetailPo {
    /**
     * 基础信息 ID
     */
    private String id;

    /**
     * 养护等级
     */
    private String maintainLevel;

    /**
     * 结构类型
     */
    private String spanType;

    /**
     * 跨径组合描述（多段），如 2*25
     */
    private String spanNameDetail;

    /**
     * 荷载等级
     */
    private String loadLimitStandard;

    /**
     * 设计荷载
     */
    private String paramDesignLoad;

    /**
     * 斜交角度
     */
    private String angle;

    /**
     * 设防烈度
     */
    private String seismicIntensity;

    /**
     * 桥梁总宽
     */
    private String bridgeTotalWidth;

    /**
     * 单侧人行道宽
     */
    private String sidewalkWidth;

    /**
     * 车行道宽
     */
    private String drivewayWidth;

    /**
     * 桥下最高水位
     */
    private String maximumWaterLevel;

    /**
     * 桥下常水位
     */
    private String normalWaterLevel;

    /**
     * 总造价
     */
    private String totalCost;

    /**
     * 护岸级别（岸防等级）
     */
    private String riverChannelGrade;

    /**
     * 支座个数
     */
    private Integer supportNum;

    /**
     * 支座类型
     */
    private String paramSupportType;

    /**
     * 主梁横坡
     */
    private String mainCrossSlope;

    /**
     * 主梁纵坡
     */
    private String mainLongitudinalSlope;

    /**
     * 引道横坡
     */
    private String approachCrossSlope;

    /**
     * 引道纵坡
     */
    private String approachLongitudinalSlope;

    /**
     * 桥下净高
     */
    private String underHeight;

    /**
     * 限高
     */
    private String limitHeight;

    /**
     * 孔数
     */
    private Integer spanCount;
    /**
     * 中墩标志
     */
    private Integer pierFlag;
    /**
     * 中墩形式
     */
    private String paramPierStyle;

    /**
     * 中墩材料
     */
    private String paramPierMaterial;

    /**
     * 中墩个数
     */
    private Integer pierCount;

    /**
     * 中墩盖梁尺寸
     */
    private String pierCappingBeamSize;

    /**
     * 中墩承台尺寸
     */
    private String pierFloorSize;

    /**
     * 中墩承台底标高
     */
    private String pierBaseElevation;

    /**
     * 中墩基础桩尺寸
     */
    private String pierFoundationPileSize;

    /**
     * 中墩基础桩根数
     */
    private Integer pierFoundationPileCount;

    /**
     * 桥台标志
     */
    private Integer abutmentFlag;
    /**
     * 桥台形式
     */
    private String paramAbutmentStyle;

    /**
     * 桥台材料
     */
    private String paramAbutmentMaterial;

    /**
     * 桥台个数
     */
    private Integer abutmentCount;

    /**
     * 桥台标高
     */
    private String abutmentElevation;

    /**
     * 桥台承台底标高
     */
    private String abutmentBaseElevation;

    /**
     * 桥台承台尺寸
     */
    private String abutmentFloorSize;

    /**
     * 桥台盖梁尺寸
     */
    private String abutmentCappingSize;

    /**
     * 桥台基础桩尺寸
     */
    private String abutmentFoundationPileSize;

    /**
     * 桥台基础桩根数
     */
    private Integer abutmentFoundationPileCount;

    /**
     * 桥台挡土墙厚
     */
    private String abutmentRetainingWallThickness;

    /**
     * 八字墙形式
     */
    private String wingWallForm;

    /**
     * 八字墙长
     */
    private String wingWallLength;

    /**
     * 面层结构
     */
    private String deckStructure;

    /**
     * 面层材料
     */
    private String deckMaterial;

    /**
     * 面层厚度
     */
    private String deckThickness;

    /**
     * 面层面积
     */
    private String deckArea;

    /**
     * 伸缩缝数量
     */
    private Integer expansionCount;

    /**
     * 伸缩缝类型
     */
    private String expansionType;

    /**
     * 栏杆形式
     */
    private String raillingStructure;

    /**
     * 栏杆长
     */
    private String raillingLength;

    /**
     * 集水井尺寸
     */
    private String waterCollectionPortSize;

    /**
     * 泄水口个数
     */
    private Integer waterCollectionPortCount;

    /**
     * 排水系统桩尺寸
     */
    private String drainPileSize;

    /**
     * 排水系统桩长
     */
    private String drainPileLength;

    /**
     * 端柱尺寸
     */
    private String endPostSize;

    /**
     * 护坡形式
     */
    private String revetmentType;

    /**
     * 引道挡土墙形式
     */
    private String approachSlopeRetainingWallType;

    /**
     * 给水
     */
    private String waterSupplyPipe;

    /**
     * 煤气
     */
    private String gasPipe;

    /**
     * 电力
     */
    private String powerCable;

    /**
     * 信息
     */
    private String communicationCable;

    /**
     * 投资
     */
    private String investedBy;

    /**
     * 设计
     */
    private String designedBy;

    /**
     * 维护
     */
    private String maintainedBy;

    /**
     * 施工
     */
    private String constructedBy;

    /**
     * 监理
     */
    private String supervisedBy;

    /**
     * 管理
     */
    private String managedBy;

    /**
     * Takes all 71 values positionally, in the same order the fields are declared; because
     * neighbouring parameters mostly share the type String, swapping two arguments still compiles
     * and puts a value into the wrong field, so callers must follow this order exactly.
     */
    public BasicsCityBridgeDetailPo(String id, String maintainLevel, String spanType, String spanNameDetail, String loadLimitStandard, String paramDesignLoad, String angle, String seismicIntensity, String bridgeTotalWidth, String sidewalkWidth, String drivewayWidth, String maximumWaterLevel, String normalWaterLevel, String totalCost, String riverChannelGrade, Integer supportNum, String paramSupportType, String mainCrossSlope, String mainLongitudinalSlope, String approachCrossSlope, String approachLongitudinalSlope, String underHeight, String limitHeight, Integer spanCount, Integer pierFlag, String paramPierStyle, String paramPierMaterial, Integer pierCount, String pierCappingBeamSize, String pierFloorSize, String pierBaseElevation, String pierFoundationPileSize, Integer pierFoundationPileCount, Integer abutmentFlag, String paramAbutmentStyle, String paramAbutmentMaterial, Integer abutmentCount, String abutmentElevation, String abutmentBaseElevation, String abutmentFloorSize, String abutmentCappingSize, String abutmentFoundationPileSize, Integer abutmentFoundationPileCount, String abutmentRetainingWallThickness, String wingWallForm, String wingWallLength, String deckStructure, String deckMaterial, String deckThickness, String deckArea, Integer expansionCount, String expansionType, String raillingStructure, String raillingLength, String waterCollectionPortSize, Integer waterCollectionPortCount, String drainPileSize, String drainPileLength, String endPostSize, String revetmentType, String approachSlopeRetainingWallType, String waterSupplyPipe, String gasPipe, String powerCable, String communicationCable, String investedBy, String designedBy, String maintainedBy, String constructedBy, String supervisedBy, String managedBy) {
        // Each assignment stores the argument reference unchanged, so a null argument leaves that
        // field null and no value is trimmed, parsed or range-checked.
        this.id = id;
        this.maintainLevel = maintainLevel;
        this.spanType = spanType;
        this.spanNameDetail = spanNameDetail;
        this.loadLimitStandard = loadLimitStandard;
        this.paramDesignLoad = paramDesignLoad;
        this.angle = angle;
        this.seismicIntensity = seismicIntensity;
        this.bridgeTotalWidth = bridgeTotalWidth;
        this.sidewalkWidth = sidewalkWidth;
        this.drivewayWidth = drivewayWidth;
        this.maximumWaterLevel = maximumWaterLevel;
        this.normalWaterLevel = normalWaterLevel;
        this.totalCost = totalCost;
        this.riverChannelGrade = riverChannelGrade;
        // supportNum is the first boxed Integer in the list, so null may be passed here and in
        // every other count or flag slot without failing.
        this.supportNum = supportNum;
        this.paramSupportType = paramSupportType;
        this.mainCrossSlope = mainCrossSlope;
        this.mainLongitudinalSlope = mainLongitudinalSlope;
        this.approachCrossSlope = approachCrossSlope;
        this.approachLongitudinalSlope = approachLongitudinalSlope;
        this.underHeight = underHeight;
        this.limitHeight = limitHeight;
        // spanCount and pierFlag are assigned independently of spanNameDetail and the pier fields,
        // so the constructor accepts combinations that disagree, such as a count of 3 with a span
        // text of 2*25.
        this.spanCount = spanCount;
        this.pierFlag = pierFlag;
        this.paramPierStyle = paramPierStyle;
        this.paramPierMaterial = paramPierMaterial;
        this.pierCount = pierCount;
        this.pierCappingBeamSize = pierCappingBeamSize;
        this.pierFloorSize = pierFloorSize;
        this.pierBaseElevation = pierBaseElevation;
        this.pierFoundationPileSize = pierFoundationPileSize;
        this.pierFoundationPileCount = pierFoundationPileCount;
        // abutmentFlag is stored apart from the abutment style, material, counts and sizes that
        // follow, which are kept whatever the flag holds.
        this.abutmentFlag = abutmentFlag;
        this.paramAbutmentStyle = paramAbutmentStyle;
        this.paramAbutmentMaterial = paramAbutmentMaterial;
        this.abutmentCount = abutmentCount;
        this.abutmentElevation = abutmentElevation;
        this.abutmentBaseElevation = abutmentBaseElevation;
        this.abutmentFloorSize = abutmentFloorSize;
        this.abutmentCappingSize = abutmentCappingSize;
        this.abutmentFoundationPileSize = abutmentFoundationPileSize;
        this.abutmentFoundationPileCount = abutmentFoundationPileCount;
        this.abutmentRetainingWallThickness = abutmentRetainingWallThickness;
        this.wingWallForm = wingWallForm;
        this.wingWallLength = wingWallLength;
        this.deckStructure = deckStructure;
        this.deckMaterial = deckMaterial;
        this.deckThickness = deckThickness;
        this.deckArea = deckArea;
        this.expansionCount = expansionCount;
        this.expansionType = expansionType;
        this.raillingStructure = raillingStructure;
        this.raillingLength = raillingLength;
        this.waterCollectionPortSize = waterCollectionPortSize;
        this.waterCollectionPortCount = waterCollectionPortCount;
        this.drainPileSize = drainPileSize;
        this.drainPileLength = drainPileLength;
        this.endPostSize = endPostSize;
        this.revetmentType = revetmentType;
        this.approachSlopeRetainingWallType = approachSlopeRetainingWallType;
        this.waterSupplyPipe = waterSupplyPipe;
        this.gasPipe = gasPipe;
        this.powerCable = powerCable;
        this.communicationCable = communicationCable;
        // The six party values from investedBy to managedBy are plain text names stored in the
        // order given.
        this.investedBy = investedBy;
        this.designedBy = designedBy;
        this.maintainedBy = maintainedBy;
        this.constructedBy = constructedBy;
        this.supervisedBy = supervisedBy;
        this.managedBy = managedBy;
    }

    /**
     * Leaves every field null, counts and flags included, until the setters fill them one at a
     * time.
     */
    public BasicsCityBridgeDetailPo() {
    }

    /**
     * Returns the base-information key as stored; it is null on an instance built with the empty
     * constructor until setId is called.
     */
    public String getId() {
        return id;
    }

    /**
     * Replaces the key without any check, so an empty or duplicate id is kept as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMaintainLevel() {
        return maintainLevel;
    }

    public void setMaintainLevel(String maintainLevel) {
        this.maintainLevel = maintainLevel;
    }

    public String getSpanType() {
        return spanType;
    }

    public void setSpanType(String spanType) {
        this.spanType = spanType;
    }

    /**
     * Returns the span combination text, such as 2*25, unparsed; it is held apart from spanCount
     * and nothing here checks that the two agree.
     */
    public String getSpanNameDetail() {
        return spanNameDetail;
    }

    /**
     * Changing the combination does not touch spanCount, so a caller that edits one and needs them
     * to match must update the other too.
     */
    public void setSpanNameDetail(String spanNameDetail) {
        this.spanNameDetail = spanNameDetail;
    }

    public String getLoadLimitStandard() {
        return loadLimitStandard;
    }

    public void setLoadLimitStandard(String loadLimitStandard) {
        this.loadLimitStandard = loadLimitStandard;
    }

    public String getParamDesignLoad() {
        return paramDesignLoad;
    }

    public void setParamDesignLoad(String paramDesignLoad) {
        this.paramDesignLoad = paramDesignLoad;
    }

    /**
     * The skew angle is a string, so its unit and format are whatever the caller supplied; it must
     * be parsed before any numeric comparison.
     */
    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getSeismicIntensity() {
        return seismicIntensity;
    }

    public void setSeismicIntensity(String seismicIntensity) {
        this.seismicIntensity = seismicIntensity;
    }

    /**
     * Total width, sidewalk width and driveway width are three separate strings; nothing here
     * checks that the parts add up to the total.
     */
    public String getBridgeTotalWidth() {
        return bridgeTotalWidth;
    }

    public void setBridgeTotalWidth(String bridgeTotalWidth) {
        this.bridgeTotalWidth = bridgeTotalWidth;
    }

    public String getSidewalkWidth() {
        return sidewalkWidth;
    }

    public void setSidewalkWidth(String sidewalkWidth) {
        this.sidewalkWidth = sidewalkWidth;
    }

    public String getDrivewayWidth() {
        return drivewayWidth;
    }

    public void setDrivewayWidth(String drivewayWidth) {
        this.drivewayWidth = drivewayWidth;
    }

    /**
     * The maximum and normal water levels are independent strings; compared as text, "10" sorts
     * before "9", so they need parsing before they are ordered.
     */
    public String getMaximumWaterLevel() {
        return maximumWaterLevel;
    }

    public void setMaximumWaterLevel(String maximumWaterLevel) {
        this.maximumWaterLevel = maximumWaterLevel;
    }

    public String getNormalWaterLevel() {
        return normalWaterLevel;
    }

    public void setNormalWaterLevel(String normalWaterLevel) {
        this.normalWaterLevel = normalWaterLevel;
    }

    /**
     * Cost is held as text, so a value such as "1200.50" stays a string and must be converted
     * before it is summed or compared.
     */
    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getRiverChannelGrade() {
        return riverChannelGrade;
    }

    public void setRiverChannelGrade(String riverChannelGrade) {
        this.riverChannelGrade = riverChannelGrade;
    }

    /**
     * Returns the boxed support count; unboxing it into an int while it is null throws
     * NullPointerException, so a null test comes first.
     */
    public Integer getSupportNum() {
        return supportNum;
    }

    /**
     * Accepts null and any int, zero and negative values included, with no range check.
     */
    public void setSupportNum(Integer supportNum) {
        this.supportNum = supportNum;
    }

    public String getParamSupportType() {
        return paramSupportType;
    }

    public void setParamSupportType(String paramSupportType) {
        this.paramSupportType = paramSupportType;
    }

    /**
     * The main-girder cross slope and longitudinal slope are strings kept in whatever notation
     * they were supplied in; no percentage or ratio is computed.
     */
    public String getMainCrossSlope() {
        return mainCrossSlope;
    }

    public void setMainCrossSlope(String mainCrossSlope) {
        this.mainCrossSlope = mainCrossSlope;
    }

    public String getMainLongitudinalSlope() {
        return mainLongitudinalSlope;
    }

    public void setMainLongitudinalSlope(String mainLongitudinalSlope) {
        this.mainLongitudinalSlope = mainLongitudinalSlope;
    }

    /**
     * The approach slopes are stored apart from the main-girder slopes, and setting one pair
     * leaves the other unchanged.
     */
    public String getApproachCrossSlope() {
        return approachCrossSlope;
    }

    public void setApproachCrossSlope(String approachCrossSlope) {
        this.approachCrossSlope = approachCrossSlope;
    }

    public String getApproachLongitudinalSlope() {
        return approachLongitudinalSlope;
    }

    public void setApproachLongitudinalSlope(String approachLongitudinalSlope) {
        this.approachLongitudinalSlope = approachLongitudinalSlope;
    }

    /**
     * Under-bridge clearance and the height limit are separate strings; the class does not relate
     * or compare them.
     */
    public String getUnderHeight() {
        return underHeight;
    }

    public void setUnderHeight(String underHeight) {
        this.underHeight = underHeight;
    }

    public String getLimitHeight() {
        return limitHeight;
    }

    public void setLimitHeight(String limitHeight) {
        this.limitHeight = limitHeight;
    }

    /**
     * Boxed span count that is null until set; an unset count (null) is distinct from an explicit
     * zero.
     */
    public Integer getSpanCount() {
        return spanCount;
    }

    /**
     * Setting the count does not rewrite spanNameDetail, so the two can drift apart after an edit.
     */
    public void setSpanCount(Integer spanCount) {
        this.spanCount = spanCount;
    }


    /**
     * Pier style and material come back as passed in, whatever pierFlag holds; readers that gate
     * pier data on that flag must apply the check themselves.
     */
    public String getParamPierStyle() {
        return paramPierStyle;
    }

    public void setParamPierStyle(String paramPierStyle) {
        this.paramPierStyle = paramPierStyle;
    }

    public String getParamPierMaterial() {
        return paramPierMaterial;
    }

    public void setParamPierMaterial(String paramPierMaterial) {
        this.paramPierMaterial = paramPierMaterial;
    }

    /**
     * Boxed pier count; null means never set, which callers should tell apart from zero before
     * displaying or summing it.
     */
    public Integer getPierCount() {
        return pierCount;
    }

    public void setPierCount(Integer pierCount) {
        this.pierCount = pierCount;
    }

    public String getPierCappingBeamSize() {
        return pierCappingBeamSize;
    }

    public void setPierCappingBeamSize(String pierCappingBeamSize) {
        this.pierCappingBeamSize = pierCappingBeamSize;
    }

    public String getPierFloorSize() {
        return pierFloorSize;
    }

    public void setPierFloorSize(String pierFloorSize) {
        this.pierFloorSize = pierFloorSize;
    }

    public String getPierBaseElevation() {
        return pierBaseElevation;
    }

    public void setPierBaseElevation(String pierBaseElevation) {
        this.pierBaseElevation = pierBaseElevation;
    }

    /**
     * Pile size is text while the matching pile count is a boxed Integer, so each needs its own
     * null handling.
     */
    public String getPierFoundationPileSize() {
        return pierFoundationPileSize;
    }

    public void setPierFoundationPileSize(String pierFoundationPileSize) {
        this.pierFoundationPileSize = pierFoundationPileSize;
    }

    /**
     * Returns null when unset; unboxing without a check throws NullPointerException.
     */
    public Integer getPierFoundationPileCount() {
        return pierFoundationPileCount;
    }

    public void setPierFoundationPileCount(Integer pierFoundationPileCount) {
        this.pierFoundationPileCount = pierFoundationPileCount;
    }

    /**
     * Abutment style and material are returned as stored, independent of abutmentFlag, just as the
     * pier style and material are.
     */
    public String getParamAbutmentStyle() {
        return paramAbutmentStyle;
    }

    public void setParamAbutmentStyle(String paramAbutmentStyle) {
        this.paramAbutmentStyle = paramAbutmentStyle;
    }

    public String getParamAbutmentMaterial() {
        return paramAbutmentMaterial;
    }

    public void setParamAbutmentMaterial(String paramAbutmentMaterial) {
        this.paramAbutmentMaterial = paramAbutmentMaterial;
    }

    /**
     * Boxed abutment count that may be null; nothing checks it against abutmentFlag or the other
     * abutment fields.
     */
    public Integer getAbutmentCount() {
        return abutmentCount;
    }

    public void setAbutmentCount(Integer abutmentCount) {
        this.abutmentCount = abutmentCount;
    }

    public String getAbutmentElevation() {
        return abutmentElevation;
    }

    public void setAbutmentElevation(String abutmentElevation) {
        this.abutmentElevation = abutmentElevation;
    }

    /**
     * The abutment elevation and the base elevation of its pile cap are separate strings; neither
     * is derived from the other.
     */
    public String getAbutmentBaseElevation() {
        return abutmentBaseElevation;
    }

    public void setAbutmentBaseElevation(String abutmentBaseElevation) {
        this.abutmentBaseElevation = abutmentBaseElevation;
    }

    public String getAbutmentFloorSize() {
        return abutmentFloorSize;
    }

    public void setAbutmentFloorSize(String abutmentFloorSize) {
        this.abutmentFloorSize = abutmentFloorSize;
    }

    /**
     * Cap beam size and pile cap size are free text returned exactly as stored, with no parsing
     * into dimensions.
     */
    public String getAbutmentCappingSize() {
        return abutmentCappingSize;
    }

    public void setAbutmentCappingSize(String abutmentCappingSize) {
        this.abutmentCappingSize = abutmentCappingSize;
    }

    public String getAbutmentFoundationPileSize() {
        return abutmentFoundationPileSize;
    }

    public void setAbutmentFoundationPileSize(String abutmentFoundationPileSize) {
        this.abutmentFoundationPileSize = abutmentFoundationPileSize;
    }

    public Integer getAbutmentFoundationPileCount() {
        return abutmentFoundationPileCount;
    }

    public void setAbutmentFoundationPileCount(Integer abutmentFoundationPileCount) {
        this.abutmentFoundationPileCount = abutmentFoundationPileCount;
    }

    /**
     * Retaining wall thickness is a string, so any unit has to be read from the text itself.
     */
    public String getAbutmentRetainingWallThickness() {
        return abutmentRetainingWallThickness;
    }

    public void setAbutmentRetainingWallThickness(String abutmentRetainingWallThickness) {
        this.abutmentRetainingWallThickness = abutmentRetainingWallThickness;
    }

    /**
     * Wing wall form and length are set independently; a length may be present while the form is
     * null, or the other way round.
     */
    public String getWingWallForm() {
        return wingWallForm;
    }

    public void setWingWallForm(String wingWallForm) {
        this.wingWallForm = wingWallForm;
    }

    public String getWingWallLength() {
        return wingWallLength;
    }

    public void setWingWallLength(String wingWallLength) {
        this.wingWallLength = wingWallLength;
    }

    /**
     * Deck structure, material, thickness and area are four independent strings; the area is not
     * computed from any width or span field.
     */
    public String getDeckStructure() {
        return deckStructure;
    }

    public void setDeckStructure(String deckStructure) {
        this.deckStructure = deckStructure;
    }

    public String getDeckMaterial() {
        return deckMaterial;
    }

    public void setDeckMaterial(String deckMaterial) {
        this.deckMaterial = deckMaterial;
    }

    public String getDeckThickness() {
        return deckThickness;
    }

    public void setDeckThickness(String deckThickness) {
        this.deckThickness = deckThickness;
    }

    public String getDeckArea() {
        return deckArea;
    }

    public void setDeckArea(String deckArea) {
        this.deckArea = deckArea;
    }

    /**
     * Boxed expansion joint count; null stays null here, and a caller that needs an int must
     * supply a default.
     */
    public Integer getExpansionCount() {
        return expansionCount;
    }

    public void setExpansionCount(Integer expansionCount) {
        this.expansionCount = expansionCount;
    }

    /**
     * Joint type is text kept apart from the count, so a type may be stored with a null or zero
     * count.
     */
    public String getExpansionType() {
        return expansionType;
    }

    public void setExpansionType(String expansionType) {
        this.expansionType = expansionType;
    }

    /**
     * Railing form and railing length are stored as given and read back unchanged.
     */
    public String getRaillingStructure() {
        return raillingStructure;
    }

    public void setRaillingStructure(String raillingStructure) {
        this.raillingStructure = raillingStructure;
    }

    public String getRaillingLength() {
        return raillingLength;
    }

    public void setRaillingLength(String raillingLength) {
        this.raillingLength = raillingLength;
    }

    /**
     * The water collection size is text and the outlet count beside it is a boxed Integer; they
     * are filled by separate setters.
     */
    public String getWaterCollectionPortSize() {
        return waterCollectionPortSize;
    }

    public void setWaterCollectionPortSize(String waterCollectionPortSize) {
        this.waterCollectionPortSize = waterCollectionPortSize;
    }

    public Integer getWaterCollectionPortCount() {
        return waterCollectionPortCount;
    }

    public void setWaterCollectionPortCount(Integer waterCollectionPortCount) {
        this.waterCollectionPortCount = waterCollectionPortCount;
    }

    /**
     * Drain pile size and length are separate strings with no unit conversion.
     */
    public String getDrainPileSize() {
        return drainPileSize;
    }

    public void setDrainPileSize(String drainPileSize) {
        this.drainPileSize = drainPileSize;
    }

    public String getDrainPileLength() {
        return drainPileLength;
    }

    public void setDrainPileLength(String drainPileLength) {
        this.drainPileLength = drainPileLength;
    }

    /**
     * End post size is a single free-text value returned unchanged.
     */
    public String getEndPostSize() {
        return endPostSize;
    }

    public void setEndPostSize(String endPostSize) {
        this.endPostSize = endPostSize;
    }

    /**
     * Revetment type and the approach retaining wall type after it are plain strings with no fixed
     * set of allowed values here.
     */
    public String getRevetmentType() {
        return revetmentType;
    }

    public void setRevetmentType(String revetmentType) {
        this.revetmentType = revetmentType;
    }

    public String getApproachSlopeRetainingWallType() {
        return approachSlopeRetainingWallType;
    }

    public void setApproachSlopeRetainingWallType(String approachSlopeRetainingWallType) {
        this.approachSlopeRetainingWallType = approachSlopeRetainingWallType;
    }

    /**
     * The water, gas, power and communication entries are plain strings; an unset line reads as
     * null, and any other text is returned exactly as stored.
     */
    public String getWaterSupplyPipe() {
        return waterSupplyPipe;
    }

    public void setWaterSupplyPipe(String waterSupplyPipe) {
        this.waterSupplyPipe = waterSupplyPipe;
    }

    public String getGasPipe() {
        return gasPipe;
    }

    public void setGasPipe(String gasPipe) {
        this.gasPipe = gasPipe;
    }

    public String getPowerCable() {
        return powerCable;
    }

    public void setPowerCable(String powerCable) {
        this.powerCable = powerCable;
    }

    public String getCommunicationCable() {
        return communicationCable;
    }

    public void setCommunicationCable(String communicationCable) {
        this.communicationCable = communicationCable;
    }

    /**
     * The six party getters from here to getManagedBy each return a stored name string, or null
     * when none was set.
     */
    public String getInvestedBy() {
        return investedBy;
    }

    public void setInvestedBy(String investedBy) {
        this.investedBy = investedBy;
    }

    public String getDesignedBy() {
        return designedBy;
    }

    public void setDesignedBy(String designedBy) {
        this.designedBy = designedBy;
    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    public String getConstructedBy() {
        return constructedBy;
    }

    public void setConstructedBy(String constructedBy) {
        this.constructedBy = constructedBy;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    /**
     * Returns the managing party as stored; it is the last value taken by the full constructor.
     */
    public String getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }

    /**
     * Returns whatever integer was stored, with no restriction to particular values, or null when
     * unset.
     */
    public Integer getPierFlag() {
        return pierFlag;
    }

    /**
     * Setting the flag does not clear or fill any pier field; style, material, counts and sizes
     * keep their earlier values.
     */
    public void setPierFlag(Integer pierFlag) {
        this.pierFlag = pierFlag;
    }

    /**
     * Returns the stored abutment flag or null; it is read independently of the abutment fields.
     */
    public Integer getAbutmentFlag() {
        return abutmentFlag;
    }

    /**
     * Updating the flag leaves every abutment field as it was, so clearing abutment data takes
     * separate setter calls.
     */
    public void setAbutmentFlag(Integer abutmentFlag) {
        this.abutmentFlag = abutmentFlag;
    }
}
