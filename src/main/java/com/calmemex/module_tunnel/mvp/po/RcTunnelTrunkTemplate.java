/*
 * Plain holder for four string identifiers, with a full-argument constructor, an empty constructor
 * and one getter and setter per field. It does no validation, so any field may be null.
 */
package com.calmemex.module_tunnel.mvp.po;

public class RcTunnelTrunkTemplate {
    private String id;

    private String tunnelId;

    private String paramTrunkId;

    private String relTempId;


    /**
     * Arguments are assigned in declaration order; since all four are Strings, swapping two still
     * compiles.
     */
    public RcTunnelTrunkTemplate(String id, String tunnelId, String paramTrunkId, String relTempId) {
        this.id = id;
        this.tunnelId = tunnelId;
        this.paramTrunkId = paramTrunkId;
        this.relTempId = relTempId;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public RcTunnelTrunkTemplate() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getParamTrunkId() {
        return paramTrunkId;
    }

    public void setParamTrunkId(String paramTrunkId) {
        this.paramTrunkId = paramTrunkId;
    }

    public String getRelTempId() {
        return relTempId;
    }

    public void setRelTempId(String relTempId) {
        this.relTempId = relTempId;
    }
}
