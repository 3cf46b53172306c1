/*
 * Plain mutable record for one joint entry: tunnel and task ids, a drawn x position, a board type,
 * a relation id, creation metadata and a deleted flag. It also holds two screen-side values, xPix
 * and isCheck, which the full constructor leaves at their defaults.
 */
package com.calmemex.module_tunnel.mvp.po;

public class RcConstructionJointRecord {

    private String id;
    private String taskStructId;
    private String tunnelId;
    private String paramTrunkId;
    private float drawLineX;
    private Integer boardType;
    private String relationId; // 结构尺寸关联ID(rc_tunnel_trunk_table_value id)
    private String gmtCreate;
    private String createBy;
    private String createUnitBy;
    /**
     * Starts true, so a record built with the no-arg constructor reports true until setLocUpperTag
     * is called; the full constructor overwrites it with its own argument.
     */
    private boolean locUpperTag = true;
    private Byte isDeleted;
    /**
     * xPix and isCheck are not constructor parameters, so they start at 0f and false and change
     * only through setxPix and setCheck.
     */
    private float xPix;
    private boolean isCheck;

    public RcConstructionJointRecord() {
    }

    /**
     * Sets every field except xPix and isCheck; boardType and isDeleted are boxed, so a null
     * passed here is stored and returned as null by their getters.
     */
    public RcConstructionJointRecord(String id, String taskStructId, String tunnelId, String paramTrunkId, float drawLineX, Integer boardType, String relationId, String gmtCreate, String createBy, String createUnitBy, boolean locUpperTag, Byte isDeleted) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.tunnelId = tunnelId;
        this.paramTrunkId = paramTrunkId;
        this.drawLineX = drawLineX;
        this.boardType = boardType;
        this.relationId = relationId;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.locUpperTag = locUpperTag;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getParamTrunkId() {
        return paramTrunkId;
    }

    public void setParamTrunkId(String paramTrunkId) {
        this.paramTrunkId = paramTrunkId;
    }

    public float getDrawLineX() {
        return drawLineX;
    }

    public void setDrawLineX(float drawLineX) {
        this.drawLineX = drawLineX;
    }

    public Integer getBoardType() {
        return boardType;
    }

    public void setBoardType(Integer boardType) {
        this.boardType = boardType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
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

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    /**
     * getLocUpperTag and isLocUpperTag further down read the same field, so code using either
     * accessor style sees the same value.
     */
    public boolean getLocUpperTag() {
        return locUpperTag;
    }

    public void setLocUpperTag(boolean locUpperTag) {
        this.locUpperTag = locUpperTag;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isLocUpperTag() {
        return locUpperTag;
    }

    public float getxPix() {
        return xPix;
    }

    public void setxPix(float xPix) {
        this.xPix = xPix;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck rather than setIsCheck, pairing with isCheck() above; it writes
     * the isCheck field.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
