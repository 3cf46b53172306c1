/*
 * Extends the concrete strength record with its related objects: a nested carbonization depth
 * object, which itself carries that test's result and data, the strength result, calibration
 * entries, rebound data and files. Every added field starts null and is filled only through its
 * setter.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;

import java.util.List;

public class SpBridgeConcreteStrengthBo extends SpBridgeConcreteStrength {
    /**
     * Holds the extended depth type rather than the plain record, so its result and data lists
     * travel with the strength object.
     */
    private SpBridgeCarbonizationDepthBo carbonizationDepthBo;

    /**
     * One result per strength record.
     */
    private SpBridgeConcreteStrengthResult concreteResult;
    /**
     * The calibration entries use the CalibrationReboundInstruction type, while the rebound
     * readings below use SpBridgeConcreteReboundData.
     */
    private List<CalibrationReboundInstruction> calibrationDataBos;
    private List<SpBridgeConcreteReboundData> reboundDataBos;
    /**
     * Each Bo type has its own files list. The depth object nested above has no files field of its
     * own.
     */
    private List<SpBridgeFile> files;

    public SpBridgeCarbonizationDepthBo getCarbonizationDepthBo() {
        return carbonizationDepthBo;
    }

    public void setCarbonizationDepthBo(SpBridgeCarbonizationDepthBo carbonizationDepthBo) {
        this.carbonizationDepthBo = carbonizationDepthBo;
    }

    public SpBridgeConcreteStrengthResult getConcreteResult() {
        return concreteResult;
    }

    public void setConcreteResult(SpBridgeConcreteStrengthResult concreteResult) {
        this.concreteResult = concreteResult;
    }

    public List<CalibrationReboundInstruction> getCalibrationDataBos() {
        return calibrationDataBos;
    }

    public void setCalibrationDataBos(List<CalibrationReboundInstruction> calibrationDataBos) {
        this.calibrationDataBos = calibrationDataBos;
    }

    public List<SpBridgeConcreteReboundData> getReboundDataBos() {
        return reboundDataBos;
    }

    public void setReboundDataBos(List<SpBridgeConcreteReboundData> reboundDataBos) {
        this.reboundDataBos = reboundDataBos;
    }

    public List<SpBridgeFile> getFiles() {
        return files;
    }

    public void setFiles(List<SpBridgeFile> files) {
        this.files = files;
    }
}
