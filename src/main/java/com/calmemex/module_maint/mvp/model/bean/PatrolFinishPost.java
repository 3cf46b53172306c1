package com.calmemex.module_maint.mvp.model.bean;

/**
 * Body of the end-of-patrol request: the patrol result, the end mileage and a remark.
 */
public class PatrolFinishPost {

    private String resultId;
    private String endMileage;
    private String remark;

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public void setEndMileage(String endMileage) {
        this.endMileage = endMileage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
