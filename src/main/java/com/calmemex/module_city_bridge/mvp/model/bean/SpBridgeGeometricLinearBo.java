/*
 * Extends the geometric linear record with two data lists, one of SpGeometricLinearLevelData and
 * one of SpGeometricLinearTotalStationData, plus a files list. Unlike the other Bo types here it
 * has no result field.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import java.util.List;

public class SpBridgeGeometricLinearBo extends SpBridgeGeometricLinear {
    /**
     * Both data lists start null and are independent of each other; either can be set without the
     * other.
     */
    private List<SpGeometricLinearLevelData> levelDataBos;
    private List<SpGeometricLinearTotalStationData> totalStationDataBos;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<SpBridgeFile> files;

    public List<SpGeometricLinearLevelData> getLevelDataBos() {
        return levelDataBos;
    }

    public void setLevelDataBos(List<SpGeometricLinearLevelData> levelDataBos) {
        this.levelDataBos = levelDataBos;
    }

    public List<SpGeometricLinearTotalStationData> getTotalStationDataBos() {
        return totalStationDataBos;
    }

    public void setTotalStationDataBos(List<SpGeometricLinearTotalStationData> totalStationDataBos) {
        this.totalStationDataBos = totalStationDataBos;
    }

    public List<SpBridgeFile> getFiles() {
        return files;
    }

    public void setFiles(List<SpBridgeFile> files) {
        this.files = files;
    }
}
