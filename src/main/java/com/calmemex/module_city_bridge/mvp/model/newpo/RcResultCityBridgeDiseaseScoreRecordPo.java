/*
 * Links a record id to a result disease id as a plain pair, set together by the two-argument
 * constructor or separately through setters, with neither value checked.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

public class RcResultCityBridgeDiseaseScoreRecordPo {

	/**
	 * Record side of the pair. It stays null after the no-argument constructor until setRecordId
	 * runs.
	 */
	private String recordId;

	/**
	 * 病害ID
	 */
	private String resultDiseaseId;

	public RcResultCityBridgeDiseaseScoreRecordPo(String recordId, String resultDiseaseId) {
		this.recordId = recordId;
		this.resultDiseaseId = resultDiseaseId;
	}

	public RcResultCityBridgeDiseaseScoreRecordPo() {
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	/**
	 * 病害ID
	 */
	public String getResultDiseaseId() {
		return resultDiseaseId;
	}

	/**
	 * 病害ID
	 */
	public void setResultDiseaseId(String resultDiseaseId) {
		this.resultDiseaseId = resultDiseaseId;
	}
}
