/*
 * Describes one question row for a multi-type list: title, code, whether an answer is required, a
 * numeric row type, single or multiple choice, optional parent id, answer options and the chosen
 * positions. Eight constructors set different subsets of these fields and leave the rest at their
 * defaults (type 0, not required, single choice, visible). getItemType hands the list adapter the
 * row type while isGone is true, and Integer.MAX_VALUE once isGone is set false.
 */
package com.calmemex.module_questionnaire.po;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ItemParam implements MultiItemEntity {
	private String title;//题目
	private boolean isRequired = false;//是否必须回答
	/**
	 * Defaults to 0; constructors without a type argument keep it, so such rows report item type
	 * 0.
	 */
	private Integer type = 0;
	private boolean isMore = false;//是否为多选
	/**
	 * Defaults to true, so getItemType returns type unless setGone(false) has been called.
	 */
	private boolean isGone = true;
	private String code;
	private String desc;
	private String	parentId;
	/**
	 * Stored and returned as given; no method here fills or checks it.
	 */
	private List<String> selectPos;

	private List<InquiryPo> paramItems;

	/**
	 * Leaves isRequired and isMore false, type 0, and parentId and paramItems null.
	 */
	public ItemParam(String title, String code) {
		this.title = title;
		this.code = code;
	}

	public ItemParam(String title, String code, boolean isRequired) {
		this.title = title;
		this.code = code;
		this.isRequired = isRequired;
	}

	public ItemParam(String title, String code, boolean isRequired,Integer type) {
		this.title = title;
		this.code = code;
		this.isRequired = isRequired;
		this.type = type;
	}

	public ItemParam(String title, String code, boolean isRequired, Integer type,String parentId) {
		this.title = title;
		this.code = code;
		this.isRequired = isRequired;
		this.type = type;
		this.parentId = parentId;
	}

	public ItemParam(String title, String code,boolean isRequired,Integer type, boolean isMore) {
		this.title = title;
		this.code=code;
		this.isRequired = isRequired;
		this.type = type;
		this.isMore = isMore;
	}

	public ItemParam(String title, String code,boolean isRequired,Integer type, boolean isMore,List<InquiryPo> paramItems) {
		this.title = title;
		this.code = code;
		this.isRequired = isRequired;
		this.type = type;
		this.isMore = isMore;
		this.paramItems = paramItems;
	}

	public ItemParam(String title, String code,boolean isRequired,Integer type, boolean isMore,List<InquiryPo> paramItems,String parentId) {
		this.title = title;
		this.code = code;
		this.isRequired = isRequired;
		this.type = type;
		this.isMore = isMore;
		this.paramItems = paramItems;
		this.parentId = parentId;
	}

	/**
	 * Sets parentId but no type, so this row keeps type 0.
	 */
	public ItemParam(String title, String code,boolean isRequired,String parentId) {
		this.title = title;
		this.code = code;
		this.isRequired = isRequired;
		this.parentId = parentId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isRequired() {
		return isRequired;
	}

	public void setRequired(boolean required) {
		isRequired = required;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public boolean isMore() {
		return isMore;
	}

	public void setMore(boolean more) {
		isMore = more;
	}

	public List<InquiryPo> getParamItems() {
		return paramItems;
	}

	public void setParamItems(List<InquiryPo> paramItems) {
		this.paramItems = paramItems;
	}

	@Override
	public int getItemType() {
		// type is unboxed here, so a row built with a null type throws NullPointerException.
		// Example: type 3 gives 3 while isGone is true, and Integer.MAX_VALUE after
		// setGone(false).
		if (isGone)
			return type;
		else
			return Integer.MAX_VALUE; //隐藏项使用占位类型
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<String> getSelectPos() {
		return selectPos;
	}

	public void setSelectPos(List<String> selectPos) {
		this.selectPos = selectPos;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isGone() {
		return isGone;
	}

	/**
	 * Flips the value getItemType reports between type and Integer.MAX_VALUE.
	 */
	public void setGone(boolean gone) {
		isGone = gone;
	}
}
