/*
 * Holds one evaluation dictionary row: an id, content and description text, an Integer sort and an
 * Integer isDeleted flag, each nullable and set by the constructor or a setter.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_rc_city_bridge_evaluation.
 */
public class DictRcCityBridgeEvaluationPo {

    private String id;
    private String content;
    private String description;
    /**
     * sort is boxed and may be null, so a comparator that unboxes it throws on a row that has
     * none.
     */
    private Integer sort;
    private Integer isDeleted;

    /**
     * content comes before description, and since both are Strings, swapping them compiles
     * unnoticed.
     */
    public DictRcCityBridgeEvaluationPo(String id, String content, String description, Integer sort, Integer isDeleted) {
        this.id = id;
        this.content = content;
        this.description = description;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public DictRcCityBridgeEvaluationPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
