/*
 * Holds one part weight row keyed by a pair of codes, bridgeTypeCode and partCode, with a Double
 * weight and an isDeleted flag, and only stores these values.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_rc_city_bridge_part_weight.
 */
public class DictRcCityBridgePartWeightPo {

    private String id;
    private String bridgeTypeCode;
    /**
     * A plain String code, and nothing in this class links it to a part row or checks it.
     */
    private String partCode;
    /**
     * Boxed Double that may be null, so unboxing a null weight into a calculation throws
     * NullPointerException.
     */
    private Double weight;
    private Integer isDeleted;

    public DictRcCityBridgePartWeightPo(String id, String bridgeTypeCode, String partCode, Double weight, Integer isDeleted) {
        this.id = id;
        this.bridgeTypeCode = bridgeTypeCode;
        this.partCode = partCode;
        this.weight = weight;
        this.isDeleted = isDeleted;
    }

    public DictRcCityBridgePartWeightPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBridgeTypeCode() {
        return bridgeTypeCode;
    }

    public void setBridgeTypeCode(String bridgeTypeCode) {
        this.bridgeTypeCode = bridgeTypeCode;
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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
