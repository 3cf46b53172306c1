/*
 * Holds one bridge member: its bridge, part and subpart ids, codes and names, plus audit fields
 * and a soft-delete flag. It is exposed to shared code as a CommonMember through id, code and
 * name. Two no-argument setters derive the sort keys from code. compareTo orders members by the
 * numeric key MemberUtils builds from each code, then by the code text, with null codes placed
 * after others when the keys tie.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import com.calmemex.common_data.utils.MemberUtils;
import com.calmemex.common_data.bean.CommonMember;
import android.support.annotation.NonNull;
import java.util.Date;

/**
 * Row of table t_basics_city_bridge_member.
 */
public class BasicsCityBridgeMemberPo implements CommonMember, Comparable<BasicsCityBridgeMemberPo> {

    /**
     * Primary key, also returned by getMemberId.
     */
    private String id;
    private String bridgeId;
    private String partId;
    private String partCode;
    private String partName;
    private String subpartId;
    private String subpartCode;
    private String subpartName;
    private String code;
    private String name;
    /**
     * sortLocalStr and sortLocalNum stay as given until their no-argument setters run. compareTo
     * reads neither of them and recomputes its key from code.
     */
    private String sortLocalStr;
    private Long sortLocalNum;
    private String createBy;
    private String createUnitBy;
    private String updateBy;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String tenantId;
    /**
     * Boxed, so it may be null; no code here interprets its value.
     */
    private Integer isDeleted;

    /**
     * Takes every field in declaration order and stores the two sort fields exactly as passed,
     * without deriving them from code.
     */
    public BasicsCityBridgeMemberPo(String id, String bridgeId, String partId, String partCode, String partName, String subpartId, String subpartCode, String subpartName, String code, String name, String sortLocalStr, Long sortLocalNum, String createBy, String createUnitBy, String updateBy, Date gmtCreate, Date gmtUpdate, String tenantId, Integer isDeleted) {
        this.id = id;
        this.bridgeId = bridgeId;
        this.partId = partId;
        this.partCode = partCode;
        this.partName = partName;
        this.subpartId = subpartId;
        this.subpartCode = subpartCode;
        this.subpartName = subpartName;
        this.code = code;
        this.name = name;
        this.sortLocalStr = sortLocalStr;
        this.sortLocalNum = sortLocalNum;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.updateBy = updateBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
        this.isDeleted = isDeleted;
    }

    /**
     * Leaves every field null; fill it through the setters.
     */
    public BasicsCityBridgeMemberPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getSubpartId() {
        return subpartId;
    }

    public void setSubpartId(String subpartId) {
        this.subpartId = subpartId;
    }

    public String getSubpartCode() {
        return subpartCode;
    }

    public void setSubpartCode(String subpartCode) {
        this.subpartCode = subpartCode;
    }

    public String getSubpartName() {
        return subpartName;
    }

    public void setSubpartName(String subpartName) {
        this.subpartName = subpartName;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing the code does not refresh sortLocalStr or sortLocalNum; call their no-argument
     * setters again afterwards.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLocalStr() {
        return sortLocalStr;
    }

    public void setSortLocalStr(String sortLocalStr) {
        this.sortLocalStr = sortLocalStr;
    }

    public Long getSortLocalNum() {
        return sortLocalNum;
    }

    public void setSortLocalNum(Long sortLocalNum) {
        this.sortLocalNum = sortLocalNum;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(Date gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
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

    /** 排序字段：构件编号中的文字部分（去掉数字），同类构件排在一起 */
    public void setSortLocalStr() {
        // Strips every run of digits, so "A3-12" becomes "A-" and "B7" becomes "B". A null code
        // yields null.
        this.sortLocalStr = code == null ? null : code.replaceAll("\\d+", "");
    }

    /** 排序字段：构件编号中的各级数字（如 2-10 排在 2-9 之后） */
    public void setSortLocalNum() {
        // Uses the current code, so call this only after code is set.
        this.sortLocalNum = MemberUtils.generateMemberSort(code);
    }

    @Override
    public String getMemberId() {
        return id;
    }

    @Override
    public String getMemberCode() {
        return code;
    }

    @Override
    public String getMemberName() {
        return name;
    }

    @Override
    public int compareTo(@NonNull BasicsCityBridgeMemberPo o) {
        // The primary order is MemberUtils' key recomputed from each code rather than read from
        // sortLocalNum, so it follows the current code even if the stored field is stale.
        int c = Long.compare(MemberUtils.generateMemberSort(code), MemberUtils.generateMemberSort(o.code));
        if (c != 0) return c;
        // When the keys are equal, a null code sorts after a non-null one and two null codes
        // compare equal.
        if (code == null) return o.code == null ? 0 : 1;
        if (o.code == null) return -1;
        // The last tie-break is plain String order. The result is 0 only when the codes are equal
        // or both null.
        return code.compareTo(o.code);
    }
}
