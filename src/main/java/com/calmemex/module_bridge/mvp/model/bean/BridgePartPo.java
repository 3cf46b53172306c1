/*
 * Pairs a PartPo with its BridgePartAttachmentPo attachments and prints as the part's own text.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.common_data.po.PartPo;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;

import java.util.ArrayList;
import java.util.List;

public class BridgePartPo {
    private PartPo part;
    private List<BridgePartAttachmentPo> partAttach;

    /**
     * The attachment list starts empty, so getPartAttach returns null only after
     * setPartAttach(null).
     */
    public BridgePartPo() {
        partAttach = new ArrayList<>();
    }

    public PartPo getPart() {
        return part;
    }

    public void setPart(PartPo part) {
        this.part = part;
    }

    public List<BridgePartAttachmentPo> getPartAttach() {
        return partAttach;
    }

    public void setPartAttach(List<BridgePartAttachmentPo> partAttach) {
        this.partAttach = partAttach;
    }

    /**
     * Returns "" when ObjectUtils.isEmpty reports the part empty, for example before setPart is
     * called. Otherwise it returns part.toString().
     */
    @Override
    public String toString() {
        if (ObjectUtils.isEmpty(part)) {
            return "";
        } else {
            return part.toString();
        }
    }
}
