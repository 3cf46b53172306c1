/*
 * Describes one repair measure tied to a task fault: category and measure names, the measure id,
 * quantity, unit price, total cost and unit. Every value, including the numeric ones, is kept as a
 * String, and the class does no arithmetic, so total is stored as supplied rather than derived
 * from count and price.
 */
package com.calmemex.module_maint.mvp.model.bean;

/**
 *
 * description mechanical measures
 */
public class EleMeasureInfo {
    /**
     * Record identifier, kept apart from measurementId, which names the measure itself.
     */
    private String id;

    /**
     * Measure classification name
     */
    private String categoryNme;

    /**
     * quantity
     */
    private String count;

    /**
     * measure name
     */
    private String detailName;

    /**
     * measure id
     */
    private String measurementId;

    /**
     * unit price
     */
    private String price;

    /**
     * Maintenance Task Disease ID
     */
    private String repairTaskFaultId;

    /**
     * total cost
     */
    private String total;

    /**
     * unit
     */
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryNme() {
        return categoryNme;
    }

    public void setCategoryNme(String categoryNme) {
        this.categoryNme = categoryNme;
    }

    /**
     * Quantity is text, so callers must parse it before any arithmetic and handle non-numeric or
     * null values.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(String measurementId) {
        this.measurementId = measurementId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRepairTaskFaultId() {
        return repairTaskFaultId;
    }

    public void setRepairTaskFaultId(String repairTaskFaultId) {
        this.repairTaskFaultId = repairTaskFaultId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
