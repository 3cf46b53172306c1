/*
 * Links a disease id to a patrol item id under its own record id, with only getters, setters and
 * two constructors. Both ids are plain strings and nothing checks that they refer to existing
 * records.
 */
package com.calmemex.module_maint.mvp.model.po;

public class PatrolItemAndDisPo {

    private String id;

    private String diseaseId;

    private String patrolItemId;

    /**
     * Stores the three ids as given; nulls are accepted.
     */
    public PatrolItemAndDisPo(String id, String diseaseId, String patrolItemId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.patrolItemId = patrolItemId;
    }

    public PatrolItemAndDisPo() {
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }
}
