package com.calmemex.module_maint.mvp.model.bean;

import com.amap.api.maps.model.LatLng;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;

/**
 * A point drawn in the map clusters: a collected pile position (type = structure type, desc = its
 * label) or a stake point of a section (nameStr = section name, pileStr = pile number). lat and lng
 * keep the coordinates as text; distance is filled while looking for the nearest points.
 */
public class LocationPoint implements ClusterItem {

    private LatLng position;
    private String lat;
    private String lng;
    private Byte type;
    private String desc;
    private String nameStr;
    private String pileStr;
    private Double distance;

    public LocationPoint(LatLng position) {
        this.position = position;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getPileStr() {
        return pileStr;
    }

    public void setPileStr(String pileStr) {
        this.pileStr = pileStr;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
