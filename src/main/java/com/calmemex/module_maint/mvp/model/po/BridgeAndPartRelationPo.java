/*
 * Simple link row with four fields, filled either all at once through the constructor or one by
 * one through setters, with no logic of its own.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Links a bridge to one of its parts (部位, OftenPartPo id in compId).
 */
public class BridgeAndPartRelationPo {

    private String id;
    private String bridgeId;
    /**
     * Holds the part's id as a String; nothing here checks that such a part exists.
     */
    private String compId;
    private Byte isDeleted;

    public BridgeAndPartRelationPo(String id, String bridgeId, String compId, Byte isDeleted) {
        this.id = id;
        this.bridgeId = bridgeId;
        this.compId = compId;
        this.isDeleted = isDeleted;
    }

    public BridgeAndPartRelationPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }
}
