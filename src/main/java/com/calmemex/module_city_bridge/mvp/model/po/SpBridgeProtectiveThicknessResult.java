/*
 * Holds the summary statistics of one cover thickness inspection, every value kept as a String
 * rather than a number. Like SpBridgeProtectiveThicknessData, each row carries a
 * protectiveThicknessId, so the raw points and their result can be grouped under one parent
 * record. A row is built either in one go through the nine-argument constructor or empty and then
 * through the setters. No method derives one statistic from another, so whoever fills the row
 * keeps the values consistent.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * <p>
 * 保护层厚度测点检测结果
 * </p>
 *
 */
public class SpBridgeProtectiveThicknessResult {

    private static final long serialVersionUID = 1L;

    
	/**
	 * 主键id
	 */
	private String id;

	/**
	 * 保护层厚度检测主表Id
	 */
	private String protectiveThicknessId;
	
	/**
	 * 最大值
	 */
	private String maximumValue;
	
	/**
	 * 最小值
	 */
	private String minimumValue;
	
	/**
	 * 平均值
	 */
	private String averageValue;
	
	/**
	 * 标准差
	 */
	private String standardDeviation;
	
	/**
	 * 特征值
	 */
	private String eigenValue;
	
	/**
	 * 系数k
	 */
	private String ratio;

	/**
	 * 标准值
	 */
	private String scale;

	/**
	 * All statistics are held as text and stored as given, null included; nothing here checks that
	 * they parse as numbers or that minimum ≤ average ≤ maximum.
	 */
	public SpBridgeProtectiveThicknessResult(String id, String protectiveThicknessId, String maximumValue, String minimumValue, String averageValue, String standardDeviation, String eigenValue, String ratio, String scale) {
		// Parameters are assigned strictly by position; since all nine are Strings, passing
		// minimumValue and maximumValue in swapped order compiles and is stored without complaint.
		this.id = id;
		this.protectiveThicknessId = protectiveThicknessId;
		this.maximumValue = maximumValue;
		this.minimumValue = minimumValue;
		this.averageValue = averageValue;
		this.standardDeviation = standardDeviation;
		this.eigenValue = eigenValue;
		this.ratio = ratio;
		this.scale = scale;
	}

	/**
	 * Leaves every field null; the row is then filled in through the setters.
	 */
	public SpBridgeProtectiveThicknessResult() {

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProtectiveThicknessId() {
		return protectiveThicknessId;
	}

	public void setProtectiveThicknessId(String protectiveThicknessId) {
		this.protectiveThicknessId = protectiveThicknessId;
	}

	/**
	 * Getters hand back the stored text unchanged, such as "28.4" rather than a number, so callers
	 * parse it themselves.
	 */
	public String getMaximumValue() {
		return maximumValue;
	}

	public void setMaximumValue(String maximumValue) {
		this.maximumValue = maximumValue;
	}

	public String getMinimumValue() {
		return minimumValue;
	}

	public void setMinimumValue(String minimumValue) {
		this.minimumValue = minimumValue;
	}

	public String getAverageValue() {
		return averageValue;
	}

	public void setAverageValue(String averageValue) {
		this.averageValue = averageValue;
	}

	public String getStandardDeviation() {
		return standardDeviation;
	}

	public void setStandardDeviation(String standardDeviation) {
		this.standardDeviation = standardDeviation;
	}

	public String getEigenValue() {
		return eigenValue;
	}

	public void setEigenValue(String eigenValue) {
		this.eigenValue = eigenValue;
	}

	public String getRatio() {
		return ratio;
	}

	public void setRatio(String ratio) {
		this.ratio = ratio;
	}

	public String getScale() {
		return scale;
	}

	/**
	 * Any value is accepted, including null or text that is not a number.
	 */
	public void setScale(String scale) {
		this.scale = scale;
	}
}
