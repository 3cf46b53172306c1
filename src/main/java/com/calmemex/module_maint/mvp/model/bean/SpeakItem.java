/*
 * Describes one place to announce, built from either a patrol record or a patrol point, with
 * coordinates, pile direction, a position text and a type recording which source it came from. The
 * two boolean flags start false, and neither valueOf sets them; they change only through their
 * setters.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class SpeakItem {
    private String id;
    private double lat;
    private double lng;
    private String positionDes;
    private Integer direction;
    private int type;
    private boolean isArriveSpeak;
    private boolean isSpeedCutSpeak;

    /**
     * TYPE_DIS marks items made from a PatrolRecord, and TYPE_POINT marks those made from a
     * PatrolPoint. An item created with new and never given a type holds 0, which matches neither.
     */
    public static final int TYPE_DIS = 1;
    public static final int TYPE_POINT = 2;

    /**
     * Copies the id, coordinates and pile direction from the record. The position text is the pile
     * number followed by the position description, with a null description replaced by an empty
     * string. For example, pile K12+300 and description left lane give K12+300left lane, with no
     * separator.
     */
    public static SpeakItem valueOf(PatrolRecord disease) {
        SpeakItem spk = new SpeakItem();
        spk.setId(disease.getId());
        spk.setLat(Double.valueOf(disease.getLat()));
        spk.setLng(Double.valueOf(disease.getLng()));
        spk.setDirection(disease.getPileDirection());
        spk.setPositionDes(disease.getPileNo() + (disease.getDiseasePositionDes() == null ? "" : disease.getDiseasePositionDes()));
        spk.setType(TYPE_DIS);
        return spk;
    }

    /**
     * Same mapping as the record version, except the position text is the pile number alone and
     * the type is TYPE_POINT.
     */
    public static SpeakItem valueOf(PatrolPoint point) {
        SpeakItem spk = new SpeakItem();
        spk.setId(point.getId());
        spk.setLat(Double.valueOf(point.getLat()));
        spk.setLng(Double.valueOf(point.getLng()));
        spk.setDirection(point.getPileDirection());
        spk.setPositionDes(point.getPileNo());
        spk.setType(TYPE_POINT);
        return spk;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPositionDes() {
        return positionDes;
    }

    public void setPositionDes(String positionDes) {
        this.positionDes = positionDes;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isArriveSpeak() {
        return isArriveSpeak;
    }

    public void setArriveSpeak(boolean arriveSpeak) {
        isArriveSpeak = arriveSpeak;
    }

    public boolean isSpeedCutSpeak() {
        return isSpeedCutSpeak;
    }

    public void setSpeedCutSpeak(boolean speedCutSpeak) {
        isSpeedCutSpeak = speedCutSpeak;
    }
}
