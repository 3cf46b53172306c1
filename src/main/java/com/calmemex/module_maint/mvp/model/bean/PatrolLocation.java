package com.calmemex.module_maint.mvp.model.bean;

/**
 * One track point of a running patrol, sent in PatrolInfoPost.lngLats: position, speed (m/s),
 * bearing, fix time (ms) and the patrol result it belongs to.
 */
public class PatrolLocation {

    private String id;
    private double latitude;
    private double longitude;
    private float speed;
    private float bearing;
    private long time;
    private String resultId;

    public PatrolLocation(String id, double latitude, double longitude, float speed, float bearing, long time,
                          String resultId) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.time = time;
        this.resultId = resultId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }
}
