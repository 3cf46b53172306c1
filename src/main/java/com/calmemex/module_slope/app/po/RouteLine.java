/*
 * Plain holder for a route with an id and a name, filled by the constructor or the setters. It
 * defines no toString, so displays must call getLineName.
 */
package com.calmemex.module_slope.app.po;

/**
 * Road line of the slope module's own route table.
 */
public class RouteLine {
    private String lineId;
    private String lineName;

    public RouteLine(String lineId, String lineName) {
        this.lineId = lineId;
        this.lineName = lineName;
    }

    public RouteLine() {
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
}
