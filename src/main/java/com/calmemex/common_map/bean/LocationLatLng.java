/*
 * Payload that the map fragment posts on the "location_info" event-bus tag. It carries coordinates
 * as strings plus a request code that tells which info-window action produced it.
 */
package com.calmemex.common_map.bean;

public class LocationLatLng {
    /**
     * BACK_REQUEST_CODE marks a back event with no coordinates set; EDIT_REQUEST_CODE marks one
     * that carries the marker's position.
     */
    public static final int BACK_REQUEST_CODE= 1010101;
    public static final int EDIT_REQUEST_CODE= 1000001;
    public String Lng;
    public String lat;
    private String relationId; //关联的编号，用来区别不同的定位任务
    private int requestCode ;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }


    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
