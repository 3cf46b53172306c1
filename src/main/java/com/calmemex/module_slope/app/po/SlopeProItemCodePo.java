/*
 * Links a standard code to an item through its checkItemCodeId key and keeps an order number, as a
 * plain mutable bean.
 */
package com.calmemex.module_slope.app.po;

public class SlopeProItemCodePo {
    // 标准编码和项目之间的关系
    private String checkItemCodeId;
    private String stdCode;
    private String itemId;
    /**
     * Is null after the no-arg constructor until it is set.
     */
    private Integer orderNo;

    /**
     * Arguments follow field order; the three String parameters can be swapped without a compile
     * error.
     */
    public SlopeProItemCodePo(String checkItemCodeId, String stdCode, String itemId, Integer orderNo) {
        this.checkItemCodeId = checkItemCodeId;
        this.stdCode = stdCode;
        this.itemId = itemId;
        this.orderNo = orderNo;
    }

    public SlopeProItemCodePo() {
    }

    public String getCheckItemCodeId() {
        return checkItemCodeId;
    }

    public void setCheckItemCodeId(String checkItemCodeId) {
        this.checkItemCodeId = checkItemCodeId;
    }

    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }
}
