/*
 * Plain data holder for one condition entry tied to a check item: content text, a letter grade
 * with the basis for it, timestamps and a deletion flag. It only stores and returns values through
 * its two constructors and getters and setters, with no validation or parsing.
 */
package com.calmemex.module_maint.mvp.model.po;

public class OftenTunnelConditionPo {

    private String id;
    private String checkItemId;
    private String content;
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * Stored as free text, so nothing enforces the A–F range the note describes.
     */
    private String grade; //A-F
    private String gradeBasis;
    /**
     * Boxed, so it may be null; callers that unbox it must check first.
     */
    private Byte isDeleted;

    /**
     * Assigns all eight fields as given, with no checks; null is accepted everywhere.
     */
    public OftenTunnelConditionPo(String id, String checkItemId, String content, String gmtCreate, String gmtUpdate, String grade, String gradeBasis, Byte isDeleted) {
        this.id = id;
        this.checkItemId = checkItemId;
        this.content = content;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.grade = grade; //A-F
        this.gradeBasis = gradeBasis;
        this.isDeleted = isDeleted;
    }

    public OftenTunnelConditionPo() {
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeBasis() {
        return gradeBasis;
    }

    public void setGradeBasis(String gradeBasis) {
        this.gradeBasis = gradeBasis;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the same field as getIsDeleted; the two accessors never differ.
     */
    public Byte isIsDeleted() {
        return isDeleted;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }
}
