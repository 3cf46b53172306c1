/*
 * Extends SpBridgeConcreteStrength with its result, calibration instructions, rebound data, files
 * and a nested SpBridgeCarbonizationDepthBo. Together they form a tree: concrete strength, then
 * its carbonization depth, then the depth result and depth data. Each added field starts null, and
 * setters store references directly, so a change made to a held list or object through one
 * reference is seen through the other. The inherited fields are untouched.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.module_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;

import java.util.List;

public class SpBridgeConcreteStrengthBo extends SpBridgeConcreteStrength {
    /**
     * Nested depth object that carries its own result and data list, so that data is reached
     * through this field rather than held directly here.
     */
    private SpBridgeCarbonizationDepthBo carbonizationDepthBo;
    /**
     * The strength result for this record; null until set.
     */
    private SpBridgeConcreteStrengthResult concreteResult;
    /**
     * Calibration entries typed as CalibrationReboundInstruction; null until set.
     */
    private List<CalibrationReboundInstruction> calibrationDataBos;
    /**
     * Rebound data rows; null until set.
     */
    private List<SpBridgeConcreteReboundData> reboundDataBos;
    /**
     * Attached files as SpBridgeFile objects, a different type from the BridgeAttachmentPo lists
     * used elsewhere in this package.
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
