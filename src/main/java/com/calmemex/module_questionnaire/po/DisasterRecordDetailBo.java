/*
 * Carries the detail of one damage record: slope geometry and structure, crack and
 * protection-works damage, debris-flow extents, trigger and waterlogging codes, plus owner and
 * audit fields, and passes it between Android components as a Parcelable. Numeric measurements and
 * codes are kept as strings exactly as given, and only three fields are boxed Integers.
 * writeToParcel and the Parcel constructor walk all thirty-one fields in one fixed order. Each
 * Integer is preceded by a presence byte so that null survives the trip. The public all-args
 * constructor takes the same thirty-one values positionally, and plain getters and setters expose
 * each field.
 */
package com.calmemex.module_questionnaire.po;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 灾毁信息bo
 */
public class DisasterRecordDetailBo implements Parcelable {

    /**
     * Record key; no method here reads or checks it, and the parcel code passes it through like
     * the other strings.
     */
    private String id;

    /**
     * Plain string link to the parent record; nothing here checks that it is set.
     */
    private String recordId; //关联灾毁信息表id

    private String slopeStructure; //边坡结构,字典表读取

    /**
     * Kept as text with no parsing or range check, so a caller needing a number must parse it and
     * handle empty or non-numeric input.
     */
    private String slopeHeight; //边坡高度

    /**
     * Same as slopeHeight: the angle text is stored and parcelled unchanged.
     */
    private String slopeAngle; //坡面倾角/°

    /**
     * Boxed, so besides 0 and 1 it can be null; the parcel code tracks that with a presence byte.
     */
    private Integer withCrack; // 是否有裂缝;0;否;1;是

    /**
     * Held as a String so codes keep their leading zero: "01" and "1" stay distinct values.
     */
    private String crackLocation; //裂缝位置;01;坡顶;02;坡面;03;坡脚

    /**
     * Second nullable Integer flag, parcelled with its own presence byte directly after
     * crackLocation.
     */
    private Integer withStructureDamage; // 是否有防护工程损坏;0;否;1;是

    private String damageDrainage; //损坏部位;排水;01;坡顶

    private String damageSlopeProtection; //损坏部位;边坡防护;01;坡面

    private String damageRiverProtection; //损坏部位;河道防护;01;坡脚

    /**
     * A percentage kept as text, so no 0 to 100 bound is enforced here.
     */
    private String damageSupportingFacility; //支挡设施损坏程度/%

    private String damageBridge; //病害程度

    private String damageTunnel; //病害程度

    private String damageDegree; //灾毁程度字典

    private String unitIdOwner; //灾毁所属单位id

    private String gmtCreate; //创建日期

    private String gmtUpdate; //更新日期

    private String createBy; //创建人

    private String updateBy; //更新人

    /**
     * Third and last nullable Integer; in the parcel stream it sits between updateBy and
     * debrisFlowType.
     */
    private Integer isDeleted; //是否删除;0未停用;1;停用

    private String debrisFlowType; //泥石流排导设施类型

    /**
     * The three influence-range sizes and the two scale sizes are all free text, with no unit
     * conversion applied here.
     */
    private String influenceRangeLength; //泥石流影响范围;长度/米

    private String influenceRangeWidth; //泥石流影响范围;宽度/米

    private String influenceRangeThickness; //泥石流影响范围;厚度/米

    private String scaleLength; //泥石流规模长度/米

    private String scaleWidth; //泥石流规模宽度/米

    /**
     * A code held as text, so comparisons must use "1" or "2" strings, not ints.
     */
    private String triggerFactor; //1-洪水;2-地震

    private String terrainFeatures; //地形地貌简述

    /**
     * Waterlogging codes, like triggerFactor, are strings and are compared as text.
     */
    private String waterloggingPart; //1-坡顶;2-边坡;3-坡脚

    private String waterloggingType; //1-路面积水;2-土方边沟

    /**
     * Leaves all thirty-one fields null; the parcel code handles that, writing null strings and a
     * 0 byte for each Integer.
     */
    public DisasterRecordDetailBo() {
    }


    /**
     * Android looks this static field up by the name CREATOR when rebuilding the object, so its
     * name and modifiers must not change.
     */
    public static final Creator<DisasterRecordDetailBo> CREATOR = new Creator<DisasterRecordDetailBo>() {
        @Override
        public DisasterRecordDetailBo createFromParcel(Parcel in) {
            return new DisasterRecordDetailBo(in);
        }

        @Override
        public DisasterRecordDetailBo[] newArray(int size) {
            return new DisasterRecordDetailBo[size];
        }
    };

    /**
     * Takes all thirty-one fields positionally in declaration order; most neighbours are Strings,
     * so swapping two arguments still compiles and quietly stores values in the wrong fields.
     */
    public DisasterRecordDetailBo(String id
            , String recordId
            , String slopeStructure
            , String slopeHeight
            , String slopeAngle
            , Integer withCrack
            , String crackLocation
            , Integer withStructureDamage
            , String damageDrainage
            , String damageSlopeProtection
            , String damageRiverProtection
            , String damageSupportingFacility
            , String damageBridge
            , String damageTunnel
            , String damageDegree
            , String unitIdOwner
            , String gmtCreate
            , String gmtUpdate
            , String createBy
            , String updateBy
            , Integer isDeleted
            , String debrisFlowType,
                                  String influenceRangeLength,
                                  String influenceRangeWidth,
                                  String influenceRangeThickness,
                                  String scaleLength,
                                  String scaleWidth,
                                  String triggerFactor,
                                  String terrainFeatures,
                                  String waterloggingPart,
                                  String waterloggingType) {
        this.id = id;
        this.recordId = recordId;
        this.slopeStructure = slopeStructure;
        this.slopeHeight = slopeHeight;
        this.slopeAngle = slopeAngle;
        this.withCrack = withCrack;
        this.crackLocation = crackLocation;
        this.withStructureDamage = withStructureDamage;
        this.damageDrainage = damageDrainage;
        this.damageSlopeProtection = damageSlopeProtection;
        this.damageRiverProtection = damageRiverProtection;
        this.damageSupportingFacility = damageSupportingFacility;
        this.damageBridge = damageBridge;
        this.damageTunnel = damageTunnel;
        this.damageDegree = damageDegree;
        this.unitIdOwner = unitIdOwner;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.isDeleted = isDeleted;
        this.debrisFlowType = debrisFlowType;
        this.influenceRangeLength = influenceRangeLength;
        this.influenceRangeWidth = influenceRangeWidth;
        this.influenceRangeThickness = influenceRangeThickness;
        this.scaleLength = scaleLength;
        this.scaleWidth = scaleWidth;
        this.triggerFactor = triggerFactor;
        this.terrainFeatures = terrainFeatures;
        this.waterloggingPart = waterloggingPart;
        this.waterloggingType = waterloggingType;
    }

    /**
     * Must read in exactly the order writeToParcel writes; one missing or extra read shifts every
     * later field, e.g. the remaining strings would start one slot off.
     */
    protected DisasterRecordDetailBo(Parcel in) {
        id = in.readString();
        recordId = in.readString();
        slopeStructure = in.readString();
        slopeHeight = in.readString();
        slopeAngle = in.readString();
        // Byte 0 means the writer saw null and wrote no int, so no int is read here.
        if (in.readByte() == 0) {
            withCrack = null;
        } else {
            withCrack = in.readInt();
        }
        crackLocation = in.readString();
        // Same presence-byte rule as withCrack, for the protection-damage flag.
        if (in.readByte() == 0) {
            withStructureDamage = null;
        } else {
            withStructureDamage = in.readInt();
        }
        damageDrainage = in.readString();
        damageSlopeProtection = in.readString();
        damageRiverProtection = in.readString();
        damageSupportingFacility = in.readString();
        damageBridge = in.readString();
        damageTunnel = in.readString();
        damageDegree = in.readString();
        unitIdOwner = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        createBy = in.readString();
        updateBy = in.readString();
        // Same presence-byte rule for isDeleted, the last boxed field before the trailing strings.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readInt();
        }
        // The ten strings from here on follow the isDeleted flag in the stream and end with the
        // three descriptive fields.
        debrisFlowType = in.readString();
        influenceRangeLength = in.readString();
        influenceRangeWidth = in.readString();
        influenceRangeThickness = in.readString();
        scaleLength = in.readString();
        scaleWidth = in.readString();
        triggerFactor = in.readString();
        terrainFeatures=in.readString();
        waterloggingPart=in.readString();
        waterloggingType=in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(recordId);
        parcel.writeString(slopeStructure);
        parcel.writeString(slopeHeight);
        parcel.writeString(slopeAngle);
        // Example: withCrack 1 writes byte 1 then int 1, while null writes only byte 0, so the
        // reader checks the byte before reading an int.
        if (withCrack == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(withCrack);
        }
        parcel.writeString(crackLocation);
        // Same encoding for withStructureDamage.
        if (withStructureDamage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(withStructureDamage);
        }
        parcel.writeString(damageDrainage);
        parcel.writeString(damageSlopeProtection);
        parcel.writeString(damageRiverProtection);
        parcel.writeString(damageSupportingFacility);
        parcel.writeString(damageBridge);
        parcel.writeString(damageTunnel);
        parcel.writeString(damageDegree);
        parcel.writeString(unitIdOwner);
        parcel.writeString(gmtCreate);
        parcel.writeString(gmtUpdate);
        parcel.writeString(createBy);
        parcel.writeString(updateBy);
        // Same encoding for isDeleted.
        if (isDeleted == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isDeleted);
        }
        // The debris-flow, trigger, terrain and waterlogging strings close the stream in the order
        // the constructor reads them.
        parcel.writeString(debrisFlowType);
        parcel.writeString(influenceRangeLength);
        parcel.writeString(influenceRangeWidth);
        parcel.writeString(influenceRangeThickness);
        parcel.writeString(scaleLength);
        parcel.writeString(scaleWidth);
        parcel.writeString(triggerFactor);
        parcel.writeString(terrainFeatures);
        parcel.writeString(waterloggingPart);
        parcel.writeString(waterloggingType);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /*       GETTER AND SETTER     */

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSlopeStructure() {
        return slopeStructure;
    }

    public void setSlopeStructure(String slopeStructure) {
        this.slopeStructure = slopeStructure;
    }

    /**
     * Returns the raw text, possibly null or empty, not a number.
     */
    public String getSlopeHeight() {
        return slopeHeight;
    }

    public void setSlopeHeight(String slopeHeight) {
        this.slopeHeight = slopeHeight;
    }

    public String getSlopeAngle() {
        return slopeAngle;
    }

    public void setSlopeAngle(String slopeAngle) {
        this.slopeAngle = slopeAngle;
    }

    /**
     * May return null; unboxing it into an int throws NullPointerException.
     */
    public Integer getWithCrack() {
        return withCrack;
    }

    public void setWithCrack(Integer withCrack) {
        this.withCrack = withCrack;
    }

    public String getCrackLocation() {
        return crackLocation;
    }

    public void setCrackLocation(String crackLocation) {
        this.crackLocation = crackLocation;
    }

    /**
     * May return null for the same reason as getWithCrack.
     */
    public Integer getWithStructureDamage() {
        return withStructureDamage;
    }

    public void setWithStructureDamage(Integer withStructureDamage) {
        this.withStructureDamage = withStructureDamage;
    }

    public String getDamageDrainage() {
        return damageDrainage;
    }

    public void setDamageDrainage(String damageDrainage) {
        this.damageDrainage = damageDrainage;
    }

    public String getDamageSlopeProtection() {
        return damageSlopeProtection;
    }

    public void setDamageSlopeProtection(String damageSlopeProtection) {
        this.damageSlopeProtection = damageSlopeProtection;
    }

    public String getDamageRiverProtection() {
        return damageRiverProtection;
    }

    public void setDamageRiverProtection(String damageRiverProtection) {
        this.damageRiverProtection = damageRiverProtection;
    }

    public String getDamageSupportingFacility() {
        return damageSupportingFacility;
    }

    public void setDamageSupportingFacility(String damageSupportingFacility) {
        this.damageSupportingFacility = damageSupportingFacility;
    }

    public String getDamageBridge() {
        return damageBridge;
    }

    public void setDamageBridge(String damageBridge) {
        this.damageBridge = damageBridge;
    }

    public String getDamageTunnel() {
        return damageTunnel;
    }

    public void setDamageTunnel(String damageTunnel) {
        this.damageTunnel = damageTunnel;
    }

    public String getDamageDegree() {
        return damageDegree;
    }

    public void setDamageDegree(String damageDegree) {
        this.damageDegree = damageDegree;
    }

    public String getUnitIdOwner() {
        return unitIdOwner;
    }

    public void setUnitIdOwner(String unitIdOwner) {
        this.unitIdOwner = unitIdOwner;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * May return null when the value was never set or arrived as null.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDebrisFlowType() {
        return debrisFlowType;
    }

    public void setDebrisFlowType(String debrisFlowType) {
        this.debrisFlowType = debrisFlowType;
    }

    public String getInfluenceRangeLength() {
        return influenceRangeLength;
    }

    public void setInfluenceRangeLength(String influenceRangeLength) {
        this.influenceRangeLength = influenceRangeLength;
    }

    public String getInfluenceRangeWidth() {
        return influenceRangeWidth;
    }

    public void setInfluenceRangeWidth(String influenceRangeWidth) {
        this.influenceRangeWidth = influenceRangeWidth;
    }

    public String getInfluenceRangeThickness() {
        return influenceRangeThickness;
    }

    public void setInfluenceRangeThickness(String influenceRangeThickness) {
        this.influenceRangeThickness = influenceRangeThickness;
    }

    public String getScaleLength() {
        return scaleLength;
    }

    public void setScaleLength(String scaleLength) {
        this.scaleLength = scaleLength;
    }

    public String getScaleWidth() {
        return scaleWidth;
    }

    public void setScaleWidth(String scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    public String getTriggerFactor() {
        return triggerFactor;
    }

    public void setTriggerFactor(String triggerFactor) {
        this.triggerFactor = triggerFactor;
    }

    public String getTerrainFeatures() {
        return terrainFeatures;
    }

    public void setTerrainFeatures(String terrainFeatures) {
        this.terrainFeatures = terrainFeatures;
    }

    public String getWaterloggingPart() {
        return waterloggingPart;
    }

    public void setWaterloggingPart(String waterloggingPart) {
        this.waterloggingPart = waterloggingPart;
    }

    /**
     * Returns the code text as stored, possibly null.
     */
    public String getWaterloggingType() {
        return waterloggingType;
    }

    public void setWaterloggingType(String waterloggingType) {
        this.waterloggingType = waterloggingType;
    }
}
