package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

/**
 * Result of one patrol as shown in its detail: the plan, the vehicle, the inspectors (itemDes),
 * the remark and the diseases recorded.
 */
public class PatrolResult {

    private String id;
    private String planNo;
    private Integer planStatus;
    private String sectionName;
    private String planDate;
    private String carName;
    private String itemDes;
    private String remark;
    private List<PatrolRecord> patrolResultItems;

    public String getPlanNo() {
        return planNo;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getPlanDate() {
        return planDate;
    }

    public String getCarName() {
        return carName;
    }

    public String getItemDes() {
        return itemDes;
    }

    public String getRemark() {
        return remark;
    }

    public List<PatrolRecord> getPatrolResultItems() {
        return patrolResultItems;
    }
}
