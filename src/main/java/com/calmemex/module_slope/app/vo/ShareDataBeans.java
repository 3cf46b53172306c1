/*
 * Holds two String-keyed maps and a list of slope bases, each created empty, so the getters return
 * non-null unless a setter has passed null. Setters replace the held reference and getters return
 * it directly, so any change made through a returned map or list alters this object's contents.
 */
package com.calmemex.module_slope.app.vo;

import com.calmemex.module_slope.app.po.SlopeBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDataBeans {

    private Map<String, Object> slopeChecks = new HashMap<>();
    private Map<String, Object> sharedFiles = new HashMap<>();
    private List<SlopeBase> slopeBases = new ArrayList<>();

    public Map<String, Object> getSlopeChecks() {
        return slopeChecks;
    }

    public void setSlopeChecks(Map<String, Object> slopeChecks) {
        this.slopeChecks = slopeChecks;
    }

    public Map<String, Object> getSharedFiles() {
        return sharedFiles;
    }

    public void setSharedFiles(Map<String, Object> sharedFiles) {
        this.sharedFiles = sharedFiles;
    }

    public List<SlopeBase> getSlopeBases() {
        return slopeBases;
    }

    public void setSlopeBases(List<SlopeBase> slopeBases) {
        this.slopeBases = slopeBases;
    }
}
