/*
 * Holds one disease record with check item, component, solution, audit, location, work amount and
 * attachment fields. It is filled either from JSON through Gson, whose @SerializedName annotations
 * map several JSON keys to differently named fields, or through the long constructor. It
 * implements Android's Parcelable so it can be passed between components. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, called by CREATOR, reads them back in
 * exactly that order. Nullable numeric fields travel with a one-byte presence flag, while strings,
 * lists and primitives are written directly.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.po.MediaAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OftenDisRecordPo implements Parcelable {
    private String id;

    private String auditComment;

    /**
     * Gson reads and writes this field under the JSON key auditPersion. The key spelling must stay
     * as it stands even though the field name differs.
     */
    @SerializedName("auditPersion")
    private String auditPerson;

    private String checkItemId;

    private String checkItemName;

    private String clockId;

    private String compId;

    private String compName;
    private String diseaseId;

    private String diseaseName;

    private String diseaseParam;

    private String diseasePosition;

    private String gmtCreate;

    private String gmtUpdate;

    private String remark;

    private String resultId;

    private String resultItemId;

    private String rootId;

    private String parentId;

    /**
     * Gson maps the JSON key signinId to this field named signId. Renaming the field alone leaves
     * the JSON mapping unchanged.
     */
    @SerializedName("signinId")
    private String signId;

    private String solutionId;

    private String solutionName;

    private String tunnelCave;

    private String dictDiseaseSolution;

    private String dictDiseaseSolutionName;

    private String paramJudge;
    private String paramJudgeName;
    /**
     * 桥梁、涵洞桩号
     */
    private String pile;

    /**
     * 病害等级
     */
    @SerializedName("diseaseCategory")
    private Integer decisionCategory;
    /**
     * 是否有新增病害
     */
    private Byte isOtherDisease;

    /**
     * lat and lng are boxed Doubles so a missing position stays null. The parcel code writes a
     * flag before each one so the null survives a round trip.
     */
    private Double lat;
    private Double lng;
    /**
     * 状态
     */
    private Byte status;

    private Byte structureType;
    private String structureId;

    private String tenantId;

    /**
     * The work amount, its formula and its unit are all kept as strings, with no numeric parsing
     * here.
     */
    private String workAmount;
    private String workAmountFormula;
    private String workAmountUnit;

    /**
     * compIds and attachments are not constructor parameters, so the long constructor leaves them
     * null. They are filled by Gson, setters or the parcel.
     */
    private List<String> compIds;

    /**
     * Gson maps the JSON key sysAttachments to this list. MediaAttachment must itself be
     * Parcelable, because writeTypedList and createTypedArrayList use it and its CREATOR.
     */
    @SerializedName("sysAttachments")
    private List<MediaAttachment> attachments;


    /**
     * Primitive byte, so it defaults to 0 and is parcelled without a null flag.
     */
    private byte isDeleted;

    /**
     * 桥梁维修策略
     */
    private String solutionBridge;

    /**
     * False unless set. It is not a parameter of either public constructor; the Parcel constructor
     * restores it from the last byte.
     */
    private boolean isHistory = false;

    /**
     * Leaves all reference fields null, isDeleted at 0 and isHistory false; callers fill the
     * record through setters.
     */
    public OftenDisRecordPo() {
    }

    /**
     * Reads fields in precisely the order writeToParcel wrote them. Adding, removing or reordering
     * a field on one side only shifts every later read, which yields wrong values or a failure.
     * CREATOR is the public route to this constructor.
     */
    protected OftenDisRecordPo(Parcel in) {
        id = in.readString();
        auditComment = in.readString();
        auditPerson = in.readString();
        checkItemId = in.readString();
        checkItemName = in.readString();
        clockId = in.readString();
        compId = in.readString();
        compName = in.readString();
        diseaseId = in.readString();
        diseaseName = in.readString();
        diseaseParam = in.readString();
        diseasePosition = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        remark = in.readString();
        resultId = in.readString();
        resultItemId = in.readString();
        rootId = in.readString();
        parentId = in.readString();
        signId = in.readString();
        solutionId = in.readString();
        solutionName = in.readString();
        tunnelCave = in.readString();
        dictDiseaseSolution = in.readString();
        dictDiseaseSolutionName = in.readString();
        paramJudge = in.readString();
        paramJudgeName = in.readString();
        pile = in.readString();
        // Each nullable boxed field is preceded by a flag byte. A 0 means null and nothing else
        // follows; any other value means the value comes next. For example, decisionCategory 3 was
        // written as byte 1 then int 3, while null was written as byte 0 alone.
        if (in.readByte() == 0) {
            decisionCategory = null;
        } else {
            decisionCategory = in.readInt();
        }
        if (in.readByte() == 0) {
            isOtherDisease = null;
        } else {
            isOtherDisease = in.readByte();
        }
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readByte();
        }
        if (in.readByte() == 0) {
            structureType = null;
        } else {
            structureType = in.readByte();
        }
        structureId = in.readString();
        tenantId = in.readString();
        workAmount = in.readString();
        workAmountFormula = in.readString();
        workAmountUnit = in.readString();
        // A list written as null by writeStringList comes back null here rather than empty, so
        // getCompIds may still return null after unparcelling.
        compIds = in.createStringArrayList();
        // Rebuilds each attachment through MediaAttachment.CREATOR, pairing with the
        // writeTypedList call in writeToParcel.
        attachments = in.createTypedArrayList(MediaAttachment.CREATOR);
        // Read raw with no flag byte, matching the plain writeByte of the primitive on the write
        // side.
        isDeleted = in.readByte();
        solutionBridge = in.readString();
        // Stored as 1 or 0 by writeToParcel; any non-zero byte reads as true.
        isHistory = in.readByte() != 0;
    }

    /**
     * Sets forty-one fields directly with no checks. compIds, attachments and isHistory are not
     * among its parameters and keep their defaults. Most parameters are Strings, so passing two of
     * them in swapped order still compiles.
     */
    public OftenDisRecordPo(String id, String auditComment, String auditPerson, String checkItemId, String checkItemName, String clockId, String compId, String compName, String diseaseId, String diseaseName, String diseaseParam, String diseasePosition, String gmtCreate, String gmtUpdate, String remark, String resultId, String resultItemId, String rootId, String parentId, String signId, String solutionId, String solutionName, String tunnelCave, String dictDiseaseSolution, String dictDiseaseSolutionName, String paramJudge, String paramJudgeName, String pile, Integer decisionCategory, Byte isOtherDisease, Double lat, Double lng, Byte status, Byte structureType, String structureId, String tenantId, String workAmount, String workAmountFormula, String workAmountUnit, byte isDeleted, String solutionBridge) {
        this.id = id;
        this.auditComment = auditComment;
        this.auditPerson = auditPerson;
        this.checkItemId = checkItemId;
        this.checkItemName = checkItemName;
        this.clockId = clockId;
        this.compId = compId;
        this.compName = compName;
        this.diseaseId = diseaseId;
        this.diseaseName = diseaseName;
        this.diseaseParam = diseaseParam;
        this.diseasePosition = diseasePosition;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.remark = remark;
        this.resultId = resultId;
        this.resultItemId = resultItemId;
        this.rootId = rootId;
        this.parentId = parentId;
        this.signId = signId;
        this.solutionId = solutionId;
        this.solutionName = solutionName;
        this.tunnelCave = tunnelCave;
        this.dictDiseaseSolution = dictDiseaseSolution;
        this.dictDiseaseSolutionName = dictDiseaseSolutionName;
        this.paramJudge = paramJudge;
        this.paramJudgeName = paramJudgeName;
        this.pile = pile;
        this.decisionCategory = decisionCategory;
        this.isOtherDisease = isOtherDisease;
        this.lat = lat;
        this.lng = lng;
        this.status = status;
        this.structureType = structureType;
        this.structureId = structureId;
        this.tenantId = tenantId;
        this.workAmount = workAmount;
        this.workAmountFormula = workAmountFormula;
        this.workAmountUnit = workAmountUnit;
        this.isDeleted = isDeleted;
        this.solutionBridge = solutionBridge;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(auditComment);
        dest.writeString(auditPerson);
        dest.writeString(checkItemId);
        dest.writeString(checkItemName);
        dest.writeString(clockId);
        dest.writeString(compId);
        dest.writeString(compName);
        dest.writeString(diseaseId);
        dest.writeString(diseaseName);
        dest.writeString(diseaseParam);
        dest.writeString(diseasePosition);
        dest.writeString(gmtCreate);
        dest.writeString(gmtUpdate);
        dest.writeString(remark);
        dest.writeString(resultId);
        dest.writeString(resultItemId);
        dest.writeString(rootId);
        dest.writeString(parentId);
        dest.writeString(signId);
        dest.writeString(solutionId);
        dest.writeString(solutionName);
        dest.writeString(tunnelCave);
        dest.writeString(dictDiseaseSolution);
        dest.writeString(dictDiseaseSolutionName);
        dest.writeString(paramJudge);
        dest.writeString(paramJudgeName);
        dest.writeString(pile);
        // Writes a presence byte, 0 for null and 1 otherwise, before each boxed number so the
        // reader can tell null from a value. Without it, unboxing a null into writeInt, writeByte
        // or writeDouble would throw.
        if (decisionCategory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(decisionCategory);
        }
        if (isOtherDisease == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(isOtherDisease);
        }
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lng);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(status);
        }
        if (structureType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(structureType);
        }
        dest.writeString(structureId);
        dest.writeString(tenantId);
        dest.writeString(workAmount);
        dest.writeString(workAmountFormula);
        dest.writeString(workAmountUnit);
        // A null list is written with a marker that reads back as null, so compIds and attachments
        // need no extra flag.
        dest.writeStringList(compIds);
        dest.writeTypedList(attachments);
        dest.writeByte(isDeleted);
        dest.writeString(solutionBridge);
        // The boolean is written as 1 or 0 because the reader uses readByte for it and treats
        // non-zero as true.
        dest.writeByte((byte) (isHistory ? 1 : 0));
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<OftenDisRecordPo> CREATOR = new Creator<OftenDisRecordPo>() {
        @Override
        public OftenDisRecordPo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which owns the read order.
            return new OftenDisRecordPo(in);
        }

        @Override
        public OftenDisRecordPo[] newArray(int size) {
            // Returns an array of the requested size with every element null; the caller fills it.
            return new OftenDisRecordPo[size];
        }
    };

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }

    public String getAuditPerson() {
        return auditPerson;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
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

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public Integer getDecisionCategory() {
        return decisionCategory;
    }

    public void setDecisionCategory(Integer decisionCategory) {
        this.decisionCategory = decisionCategory;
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

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Byte getIsOtherDisease() {
        return isOtherDisease;
    }

    public void setIsOtherDisease(Byte isOtherDisease) {
        this.isOtherDisease = isOtherDisease;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getTunnelCave() {
        return tunnelCave;
    }

    public void setTunnelCave(String tunnelCave) {
        this.tunnelCave = tunnelCave;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getResultItemId() {
        return resultItemId;
    }

    public void setResultItemId(String resultItemId) {
        this.resultItemId = resultItemId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(String solutionId) {
        this.solutionId = solutionId;
    }

    public String getSolutionName() {
        return solutionName;
    }

    public void setSolutionName(String solutionName) {
        this.solutionName = solutionName;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getWorkAmount() {
        return workAmount;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }

    public String getWorkAmountFormula() {
        return workAmountFormula;
    }

    public void setWorkAmountFormula(String workAmountFormula) {
        this.workAmountFormula = workAmountFormula;
    }

    public String getWorkAmountUnit() {
        return workAmountUnit;
    }

    public void setWorkAmountUnit(String workAmountUnit) {
        this.workAmountUnit = workAmountUnit;
    }

    public List<String> getCompIds() {
        return compIds;
    }

    public void setCompIds(List<String> compIds) {
        this.compIds = compIds;
    }


    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }

    public String getDictDiseaseSolution() {
        return dictDiseaseSolution;
    }

    public void setDictDiseaseSolution(String dictDiseaseSolution) {
        this.dictDiseaseSolution = dictDiseaseSolution;
    }

    public String getDictDiseaseSolutionName() {
        return dictDiseaseSolutionName;
    }

    public void setDictDiseaseSolutionName(String dictDiseaseSolutionName) {
        this.dictDiseaseSolutionName = dictDiseaseSolutionName;
    }

    public String getParamJudge() {
        return paramJudge;
    }

    public void setParamJudge(String paramJudge) {
        this.paramJudge = paramJudge;
    }

    public String getParamJudgeName() {
        return paramJudgeName;
    }

    public void setParamJudgeName(String paramJudgeName) {
        this.paramJudgeName = paramJudgeName;
    }

    public String getPile() {
        return pile;
    }

    public void setPile(String pile) {
        this.pile = pile;
    }

    public byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /**
     * The history mark is carried through parcelling but not through either constructor, so it
     * must be set here after construction.
     */
    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getSolutionBridge() {
        return solutionBridge;
    }

    public void setSolutionBridge(String solutionBridge) {
        this.solutionBridge = solutionBridge;
    }
}
