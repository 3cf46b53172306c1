/*
 * Extends the geometric-linear record with three child lists, so one object carries the record
 * together with its level-survey elevation readings, its total-station coordinate readings and its
 * attached files. Each list is a plain reference that is stored and returned as given. Nothing
 * here fills, copies or reconciles the lists with the parent's fields.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import java.util.List;

public class SpBridgeGeometricLinearBo extends SpBridgeGeometricLinear {

    /**
     * 水准高程实测数据
     */
    private List<SpGeometricLinearLevelData> levelDataBos;

    /**
     * 全站仪坐标实测数据
     */
    private List<SpGeometricLinearTotalStationData> totalStationDataBos;

    /**
     * Attachment records for this record. Like the two reading lists, it is null until setFiles
     * runs, so readers must allow for null.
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
