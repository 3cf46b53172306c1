/*
 * Has the same shape as the response with five lists, but uses the po package types, with
 * attribute, file and record lists and no evaluation lists.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;

import java.util.List;

public class RCDisRecordResponse1 {

    private List<AttributeRecordPo> attributePos;
    private List<BridgeAttachmentPo> filePos;
    private List<RCDisRecordPo> recordPos;

    /**
     * Leaves all three lists null until the setters fill them, so readers must check for null
     * before iterating.
     */
    public RCDisRecordResponse1() {
    }

    public List<AttributeRecordPo> getAttributePos() {
        return attributePos;
    }

    public void setAttributePos(List<AttributeRecordPo> attributePos) {
        this.attributePos = attributePos;
    }

    /**
     * Files are held as BridgeAttachmentPo, not as a record-specific file type.
     */
    public List<BridgeAttachmentPo> getFilePos() {
        return filePos;
    }

    public void setFilePos(List<BridgeAttachmentPo> filePos) {
        this.filePos = filePos;
    }

    public List<RCDisRecordPo> getRecordPos() {
        return recordPos;
    }

    public void setRecordPos(List<RCDisRecordPo> recordPos) {
        this.recordPos = recordPos;
    }
}
