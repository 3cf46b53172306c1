/*
 * Holds the score of one span within a scoring result unit, tagged with the structural position it
 * belongs to and its span number. Values pass through unchanged. The position codes 1 to 3 and
 * span numbers 1 to n in the field comments are conventions that this class does not enforce.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

public class RcResultCityBridgeKdtScorePo {

	private String id;

	/**
	 * 评分结果单元表ID
	 */
	private String resultUnitId;

	/**
	 * 位置  (1:上部,2:下部,3:桥面系)
	 */
	private Integer position;

	/**
	 * 跨线桥名称
	 */
	private String kdtName;

	/**
	 * 单个跨越的的得分
	 */
	private Double kdtScore;

	/**
	 * 跨数  1-n
	 */
	private Integer sort;

	/**
	 * Position is the third argument, before kdtName, even though its accessors are declared last.
	 * Any Integer is stored, including null or values outside 1 to 3.
	 */
	public RcResultCityBridgeKdtScorePo(String id, String resultUnitId, Integer position,
			String kdtName, Double kdtScore, Integer sort) {
		this.id = id;
		this.resultUnitId = resultUnitId;
		this.position = position;
		this.kdtName = kdtName;
		this.kdtScore = kdtScore;
		this.sort = sort;
	}

	public RcResultCityBridgeKdtScorePo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 评分结果单元表ID
	 */
	public String getResultUnitId() {
		return resultUnitId;
	}

	/**
	 * 评分结果单元表ID
	 */
	public void setResultUnitId(String resultUnitId) {
		this.resultUnitId = resultUnitId;
	}

	/**
	 * 跨线桥名称
	 */
	public String getKdtName() {
		return kdtName;
	}

	/**
	 * 跨线桥名称
	 */
	public void setKdtName(String kdtName) {
		this.kdtName = kdtName;
	}

	/**
	 * 单个跨越的的得分
	 */
	public Double getKdtScore() {
		return kdtScore;
	}

	/**
	 * 单个跨越的的得分
	 */
	public void setKdtScore(Double kdtScore) {
		this.kdtScore = kdtScore;
	}

	/**
	 * 跨数  1-n
	 */
	public Integer getSort() {
		return sort;
	}

	/**
	 * 跨数  1-n
	 */
	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}
}
