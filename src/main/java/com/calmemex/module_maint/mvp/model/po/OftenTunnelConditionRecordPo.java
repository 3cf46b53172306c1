/*
 * Plain data holder for one recorded condition result: the checked item's id and name, check
 * content, grade and its basis, and the sign-in, task and tunnel ids it is linked to, plus a
 * creation timestamp. It has only constructors and matching getters and setters, with no
 * validation.
 */
package com.calmemex.module_maint.mvp.model.po;

public class OftenTunnelConditionRecordPo {

    private String id;
    private String checkContent;
    private String checkItemId;
    private String checkItemName;
    /**
     * Kept as a string, so no date format is checked here.
     */
    private String gmtCreate; //服务器创建时间

    /**
     * Assigns the grade, gradeBasis, signinId, taskId and tunnelId fields declared below; Java
     * instance fields are visible to constructors wherever they are declared in the class.
     */
    public OftenTunnelConditionRecordPo(String id, String checkContent, String checkItemId, String checkItemName, String gmtCreate, String grade, String gradeBasis, String signinId, String taskId, String tunnelId) {
        this.id = id;
        this.checkContent = checkContent;
        this.checkItemId = checkItemId;
        this.checkItemName = checkItemName;
        this.gmtCreate = gmtCreate;
        this.grade = grade;
        this.gradeBasis = gradeBasis;
        this.signinId = signinId;
        this.taskId = taskId;
        this.tunnelId = tunnelId;
    }

    /**
     * Declared after the constructor but are ordinary instance fields, set by the full constructor
     * and left null by the no-argument one.
     */
    private String grade;
    private String gradeBasis;
    private String signinId;
    private String taskId;
    private String tunnelId;

    /**
     * Leaves every field null; values are expected to come from the setters.
     */
    public OftenTunnelConditionRecordPo() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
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

    public String getSigninId() {
        return signinId;
    }

    public void setSigninId(String signinId) {
        this.signinId = signinId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
