/*
 * Plain data holder for a cross-passage record: identifiers, stake position, passage length and
 * type, a deletion flag, and creation and update fields. It has no behaviour beyond getters and
 * setters. Only locUpperTag has a non-default start value (true), and isCheck sits outside the
 * constructor. Numeric-looking values such as the length are kept as strings, so any caller that
 * computes with them must parse them and handle null or malformed text.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * Description
 * <p>横通道实体
 */

public class BasicTunnelCrossAisle {

    private String id;
    private String relTempId;
    private String walkRid;
    private String centerStakeNo;
    private String centerStakeNum;
    private String transverseLength; // 横洞长度(m)
    /**
     * Boxed Integer, so it can be null. Unboxing it into an int without a check would throw.
     */
    private Integer passageType; // 横洞类型
    /**
     * True by default, so an object built with the no-argument constructor reads true until it is
     * set. The full constructor overwrites it with its argument.
     */
    private boolean locUpperTag = true;
    private Integer isDeleted;
    private String gmtCreate;
    private String createBy;
    private String updateBy;

    public BasicTunnelCrossAisle() {}

    /**
     * Copies every argument into its field but leaves isCheck at false. Here locUpperTag comes
     * before isDeleted, the reverse of the parking-belt constructor.
     */
    public BasicTunnelCrossAisle(String id, String relTempId, String walkRid, String centerStakeNo, String centerStakeNum, String transverseLength,
                                 Integer passageType, boolean locUpperTag, Integer isDeleted, String gmtCreate, String createBy, String updateBy) {
        this.id = id;
        this.relTempId = relTempId;
        this.walkRid = walkRid;
        this.centerStakeNo = centerStakeNo;
        this.centerStakeNum = centerStakeNum;
        this.transverseLength = transverseLength;
        this.passageType = passageType;
        this.locUpperTag = locUpperTag;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.updateBy = updateBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelTempId() {
        return relTempId;
    }

    public void setRelTempId(String relTempId) {
        this.relTempId = relTempId;
    }

    public String getWalkRid() {
        return walkRid;
    }

    public void setWalkRid(String walkRid) {
        this.walkRid = walkRid;
    }

    public String getCenterStakeNo() {
        return centerStakeNo;
    }

    public void setCenterStakeNo(String centerStakeNo) {
        this.centerStakeNo = centerStakeNo;
    }

    public String getCenterStakeNum() {
        return centerStakeNum;
    }

    public void setCenterStakeNum(String centerStakeNum) {
        this.centerStakeNum = centerStakeNum;
    }

    public String getTransverseLength() {
        return transverseLength;
    }

    public void setTransverseLength(String transverseLength) {
        this.transverseLength = transverseLength;
    }

    public Integer getPassageType() {
        return passageType;
    }

    public void setPassageType(Integer passageType) {
        this.passageType = passageType;
    }

    /**
     * Declared apart from the other fields and set by neither constructor, so every new object
     * starts with this flag false.
     */
    private boolean isCheck;

    /**
     * Reads the same field as isLocUpperTag further down. Both accessor names exist and return one
     * shared value.
     */
    public boolean getLocUpperTag() {
        return locUpperTag;
    }

    public void setLocUpperTag(boolean locUpperTag) {
        this.locUpperTag = locUpperTag;
    }

    /**
     * Null after the no-argument constructor, since no default is given.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Duplicate accessor for locUpperTag. A setter call through either name is seen by both
     * getters.
     */
    public boolean isLocUpperTag() {
        return locUpperTag;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
