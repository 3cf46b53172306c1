/*
 * Extends the protective thickness record with one result object, a list of measurement data and a
 * list of files. All three start null and are filled only through the setters, so the object can
 * also be used with only the base record's fields set.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;

import java.util.List;

public class SpBridgeProtectiveThicknessBo extends SpBridgeProtectiveThickness {

    /**
     * A single result per record, held separately from the data entries.
     */
    private SpBridgeProtectiveThicknessResult protectiveThicknessResultBo;

    /**
     * Null rather than an empty list until setProtectiveThicknessDataBos is called.
     */
    private List<SpBridgeProtectiveThicknessData> protectiveThicknessDataBos;

    /**
     * Files use the same SpBridgeFile type as the other Bo types that carry files.
     */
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
