/*
 * Pairs a maintenance notice with a patrol record so both can be passed together as one object.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class InstructDirectBo {
    private MaintenanceNotice noticeVo;
    private PatrolRecord patrolResultItemBo;

    /**
     * The only constructor, so both parts are given at creation; it stores the references as
     * passed and accepts null.
     */
    public InstructDirectBo(MaintenanceNotice noticeVo, PatrolRecord patrolResultItemBo) {
        this.noticeVo = noticeVo;
        this.patrolResultItemBo = patrolResultItemBo;
    }

    public MaintenanceNotice getNoticeVo() {
        return noticeVo;
    }

    public void setNoticeVo(MaintenanceNotice noticeVo) {
        this.noticeVo = noticeVo;
    }

    public PatrolRecord getPatrolResultItemBo() {
        return patrolResultItemBo;
    }

    public void setPatrolResultItemBo(PatrolRecord patrolResultItemBo) {
        this.patrolResultItemBo = patrolResultItemBo;
    }
}
