/*
 * Plain data holder for one dictionary entry; it extends ChooseName and supplies paramName as the
 * name to show, and otherwise only stores and returns values. Telling a root from a value and
 * ordering values are left to its callers, since nothing here reads parentId or paramOrder.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;
import java.util.Date;

/**
 * Dictionary entry. A root entry (empty parentId) carries the class code in paramCode; its
 * children are the values, ordered by paramOrder.
 */
public class SysParam extends ChooseName {
    private String paramId;
    private String paramName;
    private String paramCode;
    private String parentId;
    /**
     * A String, not a number or flag; it is stored as given with no check of its values.
     */
    private String paramStatus;
    /**
     * Boxed and possibly null, so sorting values by it must handle null before comparing.
     */
    private Integer paramOrder;
    /**
     * Both Dates are kept and returned by reference, so changing one outside also changes this
     * entry.
     */
    private Date createDate;
    private Date updateDate;
    private String unitIdOwner;

    /**
     * Six of the nine parameters are String, so swapping two still compiles and fills the wrong
     * fields; keep the declared order.
     */
    public SysParam(String paramId, String paramName, String paramCode, String parentId, String paramStatus, Integer paramOrder, Date createDate, Date updateDate, String unitIdOwner) {
        this.paramId = paramId;
        this.paramName = paramName;
        this.paramCode = paramCode;
        this.parentId = parentId;
        this.paramStatus = paramStatus;
        this.paramOrder = paramOrder;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.unitIdOwner = unitIdOwner;
    }

    public SysParam() {
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParamStatus() {
        return paramStatus;
    }

    public void setParamStatus(String paramStatus) {
        this.paramStatus = paramStatus;
    }

    public Integer getParamOrder() {
        return paramOrder;
    }

    public void setParamOrder(Integer paramOrder) {
        this.paramOrder = paramOrder;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getUnitIdOwner() {
        return unitIdOwner;
    }

    public void setUnitIdOwner(String unitIdOwner) {
        this.unitIdOwner = unitIdOwner;
    }

    /**
     * Returns paramName, which is null until set; no fallback to paramCode is applied.
     */
    @Override
    public String getChooseName() {
        return paramName;
    }
}
