/*
 * A MISStructure that holds only a name and an id. Every other getter returns null and every other
 * setter ignores its argument, so coordinates, section and route set on it are lost. toString
 * returns the name, so anything that shows the object through toString, such as an ArrayAdapter,
 * displays the name.
 */
package com.calmemex.common_data.bean;

import android.support.annotation.NonNull;

public class OtherMISStructure extends MISStructure {
    private String id;
    private String name;

    /**
     * The name comes before the id, the reverse of the field order, so callers must pass (name,
     * id) and not (id, name).
     */
    public OtherMISStructure(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }



    /**
     * Returns a null Byte, so code that unboxes getStructType throws NullPointerException for this
     * class.
     */
    @Override
    public Byte getStructType() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getLat() {
        return null;
    }

    /**
     * This setter and the other setters below do nothing, so getLat and the other getters still
     * return null after a set call.
     */
    @Override
    public void setLat(String lat) {

    }

    @Override
    public void setLng(String lng) {

    }

    @Override
    public String getSectionId() {
        return null;
    }

    @Override
    public void setSectionId(String sectionId) {

    }

    @Override
    public String getRouteId() {
        return null;
    }

    @Override
    public void setRouteId(String routeId) {

    }

    @Override
    public String getLng() {
        return null;
    }

    /**
     * Returns the name unchanged, so two instances with the same name but different ids print the
     * same.
     */
    @NonNull
    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getStakeNo() {
        return null;
    }
}
