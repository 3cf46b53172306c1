/*
 * Plain row of a bridge part with its code, name and display order; only accessors and display
 * text.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Part (部位) of a bridge with its code.
 */
public class OftenPartPo {

    private String id;
    private String code;
    private String name;
    /**
     * Boxed, so a row without an order keeps null; nothing here sorts rows by it.
     */
    private Integer sort;
    /**
     * Byte flags stay null when absent rather than defaulting to 0.
     */
    private Byte status;
    private Byte isDeleted;

    public OftenPartPo(String id, String code, String name, Integer sort, Byte status, Byte isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.sort = sort;
        this.status = status;
        this.isDeleted = isDeleted;
    }

    public OftenPartPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /** The text a list dialog shows for this row. */
    @Override
    public String toString() {
        // The list text is the name alone, not the code; a nameless part gives null.
        return name;
    }
}
