package com.calmemex.module_slope.app.vo;

/**
 * Point picked on the map for a slope, posted to the basic info screen.
 */
public class MapLoctation {
    private double longitude;
    private double latitude;
    private String addr;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
