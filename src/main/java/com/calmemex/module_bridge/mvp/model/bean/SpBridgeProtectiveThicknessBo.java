/*
 * Extends the protective-layer-thickness record with its computed result, its individual
 * measurement rows and its attached files, so the whole inspection travels as one object. The
 * fields are plain references that are stored and returned as given, with no copying or
 * validation.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;

import java.util.List;

public class SpBridgeProtectiveThicknessBo extends SpBridgeProtectiveThickness {

    /**
     * This is a single result object, not a list, giving one computed outcome per record beside
     * the raw rows in protectiveThicknessDataBos. Nothing here recomputes it when those rows
     * change.
     */
    private SpBridgeProtectiveThicknessResult protectiveThicknessResultBo;

    private List<SpBridgeProtectiveThicknessData> protectiveThicknessDataBos;

    private List<SpBridgeFile> files;

    public SpBridgeProtectiveThicknessResult getProtectiveThicknessResultBo() {
        return protectiveThicknessResultBo;
    }

    public void setProtectiveThicknessResultBo(SpBridgeProtectiveThicknessResult protectiveThicknessResultBo) {
        this.protectiveThicknessResultBo = protectiveThicknessResultBo;
    }

    public List<SpBridgeProtectiveThicknessData> getProtectiveThicknessDataBos() {
        return protectiveThicknessDataBos;
    }

    public void setProtectiveThicknessDataBos(List<SpBridgeProtectiveThicknessData> protectiveThicknessDataBos) {
        this.protectiveThicknessDataBos = protectiveThicknessDataBos;
    }

    public List<SpBridgeFile> getFiles() {
        return files;
    }

    public void setFiles(List<SpBridgeFile> files) {
        this.files = files;
    }
}
