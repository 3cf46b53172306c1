/*
 * Holds one check item, one disease group and one disease together in a single mutable object,
 * with a public constant string as its tag.
 */
package com.calmemex.module_tunnel.mvp.events;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;

public class ChooseDiseaseEvent {
    /**
     * Public compile-time constant that other code can use as this event's tag.
     */
    public static final String TAG = "disease";

    private DictRcTunnelCheckItem checkItem;
    private DictRcTunnelDiseaseGroup diseaseGroup;
    private DictRcTunnelDisease disease;

    /**
     * Stores each argument as given with no null checks, so any of the three may be null and its
     * getter then returns null.
     */
    public ChooseDiseaseEvent(DictRcTunnelCheckItem checkItem, DictRcTunnelDiseaseGroup diseaseGroup, DictRcTunnelDisease disease) {
        this.checkItem = checkItem;
        this.diseaseGroup = diseaseGroup;
        this.disease = disease;
    }

    public DictRcTunnelCheckItem getCheckItem() {
        return checkItem;
    }

    /**
     * Setters change the object in place, so every holder of the same event instance sees the new
     * value.
     */
    public void setCheckItem(DictRcTunnelCheckItem checkItem) {
        this.checkItem = checkItem;
    }

    public DictRcTunnelDiseaseGroup getDiseaseGroup() {
        return diseaseGroup;
    }

    public void setDiseaseGroup(DictRcTunnelDiseaseGroup diseaseGroup) {
        this.diseaseGroup = diseaseGroup;
    }

    public DictRcTunnelDisease getDisease() {
        return disease;
    }

    public void setDisease(DictRcTunnelDisease disease) {
        this.disease = disease;
    }
}
