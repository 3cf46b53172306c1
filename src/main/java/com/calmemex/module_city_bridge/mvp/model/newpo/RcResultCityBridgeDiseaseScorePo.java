/*
 * Holds one weighted deduction for a bridge component within a scoring result, linked to a result
 * part by resultPartId. Every value, calMinux included, is supplied through the constructor or
 * setters. Nothing here multiplies weight by minus, so the caller keeps calMinux consistent with
 * the other two.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

public class RcResultCityBridgeDiseaseScorePo {

	private String id;

	/**
	 * 评分结果部位表ID
	 */
	private String resultPartId;

	/**
	 * 桥部件id  (评分单元表)
	 */
	private String diseaseId;

	/**
	 * 桥部件名称   (评分单元表)
	 */
	private String diseaseName;

	/**
	 * 等级描述
	 */
	private String levelDesc;

	/**
	 * 减分值  （扣分）
	 */
	private Double minus;

	/**
	 * 部件权重
	 */
	private Double weight;

	/**
	 * 实际计算的减分值  （权重*减分值）
	 */
	private Double calMinux;

	/**
	 * Takes calMinux as a separate argument. Under the rule in its field comment, minus 10.0 with
	 * weight 0.4 should be passed as 4.0, but any other value is stored unchanged.
	 */
	public RcResultCityBridgeDiseaseScorePo(String id, String resultPartId, String diseaseId,
			String diseaseName, String levelDesc, Double minus, Double weight, Double calMinux) {
		this.id = id;
		this.resultPartId = resultPartId;
		this.diseaseId = diseaseId;
		this.diseaseName = diseaseName;
		this.levelDesc = levelDesc;
		this.minus = minus;
		this.weight = weight;
		this.calMinux = calMinux;
	}

	public RcResultCityBridgeDiseaseScorePo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 评分结果部位表ID
	 */
	public String getResultPartId() {
		return resultPartId;
	}

	/**
	 * 评分结果部位表ID
	 */
	public void setResultPartId(String resultPartId) {
		this.resultPartId = resultPartId;
	}

	/**
	 * 桥部件id  (评分单元表)
	 */
	public String getDiseaseId() {
		return diseaseId;
	}

	/**
	 * 桥部件id  (评分单元表)
	 */
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	/**
	 * 桥部件名称   (评分单元表)
	 */
	public String getDiseaseName() {
		return diseaseName;
	}

	/**
	 * 桥部件名称   (评分单元表)
	 */
	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	/**
	 * 等级描述
	 */
	public String getLevelDesc() {
		return levelDesc;
	}

	/**
	 * 等级描述
	 */
	public void setLevelDesc(String levelDesc) {
		this.levelDesc = levelDesc;
	}

	/**
	 * 减分值  （扣分）
	 */
	public Double getMinus() {
		return minus;
	}

	/**
	 * 减分值  （扣分）
	 */
	public void setMinus(Double minus) {
		this.minus = minus;
	}

	/**
	 * 部件权重
	 */
	public Double getWeight() {
		return weight;
	}

	/**
	 * 部件权重
	 */
	public void setWeight(Double weight) {
		// Does not recompute calMinux, which keeps the product based on the old weight.
		this.weight = weight;
	}

	/**
	 * 实际计算的减分值  （权重*减分值）
	 */
	public Double getCalMinux() {
		return calMinux;
	}

	/**
	 * 实际计算的减分值  （权重*减分值）
	 */
	public void setCalMinux(Double calMinux) {
		this.calMinux = calMinux;
	}
}
