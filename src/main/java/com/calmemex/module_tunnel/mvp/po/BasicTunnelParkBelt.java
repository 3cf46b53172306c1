/*
 * Plain data holder for a parking-belt record: stake position, direction, total length, shoulder
 * width, effective length, a deletion flag, and creation and update fields. Lengths and width are
 * strings, so a caller computing with them must parse them and handle null or malformed text. Only
 * locUpperTag starts true, and isCheck starts false. Nothing is validated, and every setter stores
 * its argument as given.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * Description
 * <p>停车带实体
 */

public class BasicTunnelParkBelt {

    private String id;
    private String relTempId;
    private String centerStakeNo;
    private String centerStakeNum;
    /**
     * Boxed Integer with no range check. Any code, or null, is stored unchanged.
     */
    private Integer direction; // 方向
    private String fullLength; // 总长度(m)
    private String width; // 路肩宽(m)
    private String effLength; // 有效停车长度(m)
    /**
     * True by default, so an object built with the no-argument constructor reads true until it is
     * set. The full constructor overwrites it.
     */
    private boolean locUpperTag = true;
    private Integer isDeleted;
    private String gmtCreate;
    private String createBy;
    private String updateBy;

    public BasicTunnelParkBelt() {}

    /**
     * Here isDeleted comes before locUpperTag, unlike the cross-aisle constructor. Their types
     * differ (Integer versus boolean), so swapping the two arguments fails to compile rather than
     * mixing values. isCheck is not set and stays false.
     */
    public BasicTunnelParkBelt(String id, String relTempId, String centerStakeNo, String centerStakeNum, Integer direction, String fullLength,
                               String width, String effLength, Integer isDeleted, boolean locUpperTag, String gmtCreate, String createBy, String updateBy) {
        this.id = id;
        this.relTempId = relTempId;
        this.centerStakeNo = centerStakeNo;
        this.centerStakeNum = centerStakeNum;
        this.direction = direction;
        this.fullLength = fullLength;
        this.width = width;
        this.effLength = effLength;
        this.isDeleted = isDeleted;
        this.locUpperTag = locUpperTag;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.updateBy = updateBy;
    }

    public String getRelTempId() {
        return relTempId;
    }

    public void setRelTempId(String relTempId) {
        this.relTempId = relTempId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public String getFullLength() {
        return fullLength;
    }

    public void setFullLength(String fullLength) {
        this.fullLength = fullLength;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getEffLength() {
        return effLength;
    }

    public void setEffLength(String effLength) {
        this.effLength = effLength;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Reads the same field as isLocUpperTag below. Either name returns one shared value.
     */
    public boolean getLocUpperTag() {
        return locUpperTag;
    }

    public void setLocUpperTag(boolean locUpperTag) {
        this.locUpperTag = locUpperTag;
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
     * Set by neither constructor, so each new object starts with this flag false until setCheck is
     * called.
     */
    private boolean isCheck;

    /**
     * Duplicate accessor for locUpperTag alongside getLocUpperTag.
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
