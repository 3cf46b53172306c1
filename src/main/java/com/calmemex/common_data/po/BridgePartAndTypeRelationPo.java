/*
 * Holds one row that links a part, with its name, code, weight, sort and position, to a bridge
 * type code, plus a deletion flag. It is a plain mutable object: build it with the eight-argument
 * constructor, or build it empty and fill it through the setters. No value is checked or derived.
 */
package com.calmemex.common_data.po;

public class BridgePartAndTypeRelationPo {


    private String	id;
    private String	partName;
    private String	partCode;
    private Double  weight;
    private Integer sort;
    private String	bridgeTypeCode;
    /**
     * position is a primitive int, so it reads 0 when never set, while the boxed fields read null.
     */
    private int position;
    private Byte isDeleted;

    public BridgePartAndTypeRelationPo(String id, String partName, String partCode, Double weight, Integer sort, String bridgeTypeCode, int position, Byte isDeleted) {
        this.id = id;
        this.partName = partName;
        this.partCode = partCode;
        this.weight = weight;
        this.sort = sort;
        this.bridgeTypeCode = bridgeTypeCode;
        this.position = position;
        this.isDeleted = isDeleted;
    }

    public BridgePartAndTypeRelationPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Null while sort is unset, as after the no-arg constructor.
     */
    public Integer getSort() {
        return sort;
    }

    /**
     * A call with an int argument, such as setSort(3), resolves to this overload and autoboxes
     * into sort. A null Integer can only go through the Integer overload below.
     */
    public void setSort(int i) {
        this.sort = i;
    }

    public String getBridgeTypeCode() {
        return bridgeTypeCode;
    }

    public void setBridgeTypeCode(String bridgeTypeCode) {
        this.bridgeTypeCode = bridgeTypeCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * This overload accepts null, which returns sort to the unset state that getSort reports.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
