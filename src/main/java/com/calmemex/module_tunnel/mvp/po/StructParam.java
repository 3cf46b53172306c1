/*
 * Holds one dictionary entry as a plain bean: a code and a display name grouped under a parent
 * code, with a sort order and a deletion flag. Because it extends ChooseName, getChooseName and
 * getChooseCode expose the name and the code, so any code that handles ChooseName values can list
 * it and read back its code.
 */
package com.calmemex.module_tunnel.mvp.po;

import com.calmemex.module_tunnel.mvp.vo.ChooseName;

/**
 * 结构参数 (dictionary): coded values such as the development trends (parent code develop_trend).
 */
public class StructParam extends ChooseName {

    private String id;                                      // ID
    private String parentCode;                              // 父级编码
    private String code;                                    // 编码
    private String name;                                    // 名称
    private Integer sort;                                   // 排序
    /**
     * A boxed Byte, so it is null until set; nothing in this class reads it.
     */
    private Byte isDeleted;                                 // 是否删除

    public StructParam() {
    }

    /**
     * Sets all six fields at once; the no-argument constructor above leaves every field null.
     */
    public StructParam(String id, String parentCode, String code, String name, Integer sort, Byte isDeleted) {
        this.id = id;
        this.parentCode = parentCode;
        this.code = code;
        this.name = name;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Lists and pickers show the name.
     */
    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public String getChooseCode() {
        // Returns the code and not the id, so a picker hands back the dictionary code of the
        // chosen entry.
        return code;
    }

}
