/*
 * Groups three lists returned together, attribute records, attachment files and RCDisRecordPo
 * records, with no logic of its own. There is no constructor, so each list is null until a setter
 * or a deserializer fills it. Callers that read the lists need to allow for null.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;

import java.util.List;

public class RCDisRecordResponse {
    /**
     * Attribute records; null until set.
     */
    private List<AttributeRecordPo> attributePos;
    private List<BridgeAttachmentPo> filePos;
    /**
     * RCDisRecordPo entries; null until set.
     */
    private List<RCDisRecordPo> recordPos;

    public List<AttributeRecordPo> getAttributePos() {
        return attributePos;
    }

    public void setAttributePos(List<AttributeRecordPo> attributePos) {
        this.attributePos = attributePos;
    }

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
