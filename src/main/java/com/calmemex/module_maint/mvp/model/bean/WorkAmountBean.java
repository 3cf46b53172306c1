/*
 * Holds one work amount entry as four plain strings: the amount, its unit, its formula and a
 * remark. There is no parsing or arithmetic, so an amount such as 12.5 stays the text 12.5, and a
 * missing one is null.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class WorkAmountBean {

    private String workAmount; // 工程量

    private String workAmountUnit; // 工程量单位

    private String workAmountFormula; // 工程量公式

    private String remark; // 备注

    public String getWorkAmount() {
        return workAmount;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }

    public String getWorkAmountUnit() {
        return workAmountUnit;
    }

    public void setWorkAmountUnit(String workAmountUnit) {
        this.workAmountUnit = workAmountUnit;
    }

    public String getWorkAmountFormula() {
        return workAmountFormula;
    }

    public void setWorkAmountFormula(String workAmountFormula) {
        this.workAmountFormula = workAmountFormula;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
