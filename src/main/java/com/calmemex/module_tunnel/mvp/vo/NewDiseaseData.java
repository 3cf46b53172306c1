/*
 * Pairs a list of check parts with a list of measure params. Both start as empty ArrayLists, so a
 * new instance returns non-null lists until a setter is given null.
 */
package com.calmemex.module_tunnel.mvp.vo;

import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;

import java.util.ArrayList;
import java.util.List;

public class NewDiseaseData {

    /**
     * The getter returns this same list, so callers can add parts in place. A setter replaces the
     * list object entirely.
     */
    private List<DictRcTunnelCheckPart> parts = new ArrayList<>();

    private List<DictMeasureParam> attrs = new ArrayList<>();

    public List<DictRcTunnelCheckPart> getParts() {
        return parts;
    }

    public void setParts(List<DictRcTunnelCheckPart> parts) {
        this.parts = parts;
    }

    public List<DictMeasureParam> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<DictMeasureParam> attrs) {
        this.attrs = attrs;
    }
}
