/*
 * Pairs a diseaseId with a patrolItemId and gives the pair an int sort position, plus an optional
 * Long id; it is a plain property bag with no logic.
 */
package com.calmemex.common_data.po;

public class PatrolDiseaseSortPo {
    private Long id;
    private String diseaseId;
    private String patrolItemId;
    /**
     * Primitive int, so it defaults to 0 with the no-argument constructor.
     */
    private int sort;

    /**
     * Leaves id null, unlike the four-argument form, so the row has no id until setId is called.
     */
    public PatrolDiseaseSortPo(String diseaseId, String patrolItemId, int sort) {
        this.diseaseId = diseaseId;
        this.patrolItemId = patrolItemId;
        this.sort = sort;
    }

    public PatrolDiseaseSortPo(Long id, String diseaseId, String patrolItemId, int sort) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.patrolItemId = patrolItemId;
        this.sort = sort;
    }

    public PatrolDiseaseSortPo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
