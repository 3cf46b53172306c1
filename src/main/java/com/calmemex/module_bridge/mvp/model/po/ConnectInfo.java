/*
 * Plain holder with no logic: each of the seven fields is set by the constructor or a setter and
 * read back unchanged. Nothing here checks the MAC format or keeps status 1 on a single entry.
 */
package com.calmemex.module_bridge.mvp.model.po;

/**
 * A Bluetooth instrument the user linked (rebound hammer or total station) with the protocol it speaks;
 * status 1 marks the one in use.
 */
public class ConnectInfo {

    private String id;
    private String btName;
    /**
     * Stored as given, with no case or format normalization, so two spellings of one address are
     * different strings.
     */
    private String btMac;
    private String deviceType;
    private String protocol;
    private String protocolName;
    /**
     * Boxed Integer: null is neither 1 nor any other status, so compare with equals or check for
     * null before unboxing.
     */
    private Integer status;

    /**
     * Arguments in field order; protocol and protocolName are adjacent Strings and easy to swap.
     */
    public ConnectInfo(String id, String btName, String btMac, String deviceType, String protocol, String protocolName, Integer status) {
        this.id = id;
        this.btName = btName;
        this.btMac = btMac;
        this.deviceType = deviceType;
        this.protocol = protocol;
        this.protocolName = protocolName;
        this.status = status;
    }

    public ConnectInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getBtMac() {
        return btMac;
    }

    public void setBtMac(String btMac) {
        this.btMac = btMac;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
