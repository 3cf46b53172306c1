/*
 * Plain data holder for one standard, its group id and its name, with a full constructor, an empty
 * one and accessors.
 */
package com.calmemex.module_slope.app.po;

/**
 * Evaluation standard; a check task names one as its checking standard.
 */
public class SlopeProStandardPo {
    private String id;
    /**
     * Only the group's id is held, not a group object; nothing here checks that it matches an
     * existing group.
     */
    private String standardGroupId;
    private String name;

    public SlopeProStandardPo(String id, String standardGroupId, String name) {
        this.id = id;
        this.standardGroupId = standardGroupId;
        this.name = name;
    }

    public SlopeProStandardPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStandardGroupId() {
        return standardGroupId;
    }

    public void setStandardGroupId(String standardGroupId) {
        this.standardGroupId = standardGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
