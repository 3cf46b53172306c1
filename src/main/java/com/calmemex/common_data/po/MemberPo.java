/*
 * Holds one bridge member as plain fields and exposes it in two further ways. As a CommonMember,
 * its id, code and name methods return the fields of the same meaning. As a Comparable, its order
 * comes from the numbers in its code, so sorting a list of members puts them in numbered order
 * rather than plain text order. The part and subpart ids, codes and names are all kept on the
 * member itself and are set like any other field.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.utils.MemberUtils;

/**
 * A member (构件) of a bridge, under a part and a subpart.
 */
public class MemberPo implements CommonMember, Comparable<MemberPo> {

    private String id;
    private String bridgeId;
    /**
     * partId and partCode name the same part by id and by code; they are set separately and not
     * checked against each other here.
     */
    private String partId;
    private String partCode;
    private String partName;
    private String subpartId;
    private String subpartCode;
    private String subpartName;
    private String code;
    private String name;
    /**
     * Sort key made from the numbers in code by MemberUtils.generateMemberSort; 0 means not set.
     */
    private long memberSort;
    private String createBy;
    private String createUnitBy;
    private String updateBy;
    /**
     * Creation and update times are kept as text, not as a date type.
     */
    private String gmtCreate;
    private String gmtUpdate;
    private Byte isDeleted;
    private String tenantId;

    public MemberPo() {
    }

    /**
     * Eighteen arguments in field order; memberSort is the only primitive, so a value must be
     * passed even when it is unknown, where 0 means not set.
     */
    public MemberPo(String id, String bridgeId, String partId, String partCode, String partName,
            String subpartId, String subpartCode, String subpartName, String code, String name,
            long memberSort, String createBy, String createUnitBy, String updateBy,
            String gmtCreate, String gmtUpdate, Byte isDeleted, String tenantId) {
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
        this.memberSort = memberSort;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.updateBy = updateBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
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

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMemberSort() {
        return memberSort;
    }

    public void setMemberSort(long memberSort) {
        this.memberSort = memberSort;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Interface view of the member that returns id, code and name unchanged, so code written for
     * CommonMember reads the same values as the plain getters.
     */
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

    /**
     * Orders by the numbers in the code level by level (so "2-10" comes after "2-9"), then by the
     * code text.
     */
    @Override
    public int compareTo(@NonNull MemberPo o) {
        // Both keys are worked out from code on every comparison; the stored memberSort field is
        // not read, so a stale or zero memberSort has no effect on this order.
        int c = Long.compare(MemberUtils.generateMemberSort(code), MemberUtils.generateMemberSort(o.code));
        if (c != 0) return c;
        // Reached only when the two keys tie: a null code sorts after any non-null one and two
        // null codes count as equal, e.g. null against "1-1" with tied keys returns 1.
        if (code == null) return o.code == null ? 0 : 1;
        if (o.code == null) return -1;
        // Text order settles the remaining ties, so codes whose numbers give the same key still
        // get a fixed order; the result is 0 only for equal codes or both null.
        return code.compareTo(o.code);
    }
}
