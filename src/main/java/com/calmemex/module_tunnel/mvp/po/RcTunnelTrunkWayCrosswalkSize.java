/*
 * Plain holder for one id, nineteen size values and a wayType code. All the size values are kept
 * as Strings, so this class does no numeric parsing, unit handling or range checking; callers must
 * convert and validate. Instances are built either through the full constructor or through the
 * empty constructor followed by setters. The class is not Parcelable, unlike its neighbours in
 * this package.
 */
package com.calmemex.module_tunnel.mvp.po;

public class RcTunnelTrunkWayCrosswalkSize {
    private String id;

    /**
     * Size values are held as raw text exactly as given, and may be null or non-numeric.
     */
    private String archWidth;

    private String vaultExtent;

    /**
     * Adornment and arch-foot widths come as left/right pairs that sit next to each other in the
     * constructor.
     */
    private String leftAdornmentWidth;

    private String leftArchFootWidth;

    private String rightAdornmentWidth;

    private String rightArchFootWidth;

    /**
     * Five left-side values start here; the five right-side fields from rightCableTrenchWidth
     * onward use the same suffixes in the same order.
     */
    private String leftCableTrenchWidth;

    private String leftCoverWidth;

    private String leftCurbsHeight;

    private String leftGutterWidth;

    private String leftLateralWidth;

    /**
     * Single value placed between the left-side and right-side groups in the constructor.
     */
    private String laneWidth;

    private String rightCableTrenchWidth;

    private String rightCoverWidth;

    private String rightCurbsHeight;

    private String rightGutterWidth;

    private String rightLateralWidth;

    private String signWidth;

    private String coverLength;

    /**
     * Boxed Integer that may be null. Comparing it with an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer wayType;

    /**
     * Twenty of the twenty-one parameters are Strings, so swapping two of them compiles silently.
     * The order is: id, archWidth, vaultExtent, the adornment and arch-foot pairs, five left
     * values, laneWidth, the matching five right values, signWidth, coverLength and finally
     * wayType.
     */
    public RcTunnelTrunkWayCrosswalkSize(String id, String archWidth, String vaultExtent, String leftAdornmentWidth, String leftArchFootWidth, String rightAdornmentWidth, String rightArchFootWidth, String leftCableTrenchWidth, String leftCoverWidth, String leftCurbsHeight, String leftGutterWidth, String leftLateralWidth, String laneWidth, String rightCableTrenchWidth, String rightCoverWidth, String rightCurbsHeight, String rightGutterWidth, String rightLateralWidth, String signWidth, String coverLength, Integer wayType) {
        this.id = id;
        this.archWidth = archWidth;
        this.vaultExtent = vaultExtent;
        this.leftAdornmentWidth = leftAdornmentWidth;
        this.leftArchFootWidth = leftArchFootWidth;
        this.rightAdornmentWidth = rightAdornmentWidth;
        this.rightArchFootWidth = rightArchFootWidth;
        this.leftCableTrenchWidth = leftCableTrenchWidth;
        this.leftCoverWidth = leftCoverWidth;
        this.leftCurbsHeight = leftCurbsHeight;
        this.leftGutterWidth = leftGutterWidth;
        this.leftLateralWidth = leftLateralWidth;
        this.laneWidth = laneWidth;
        this.rightCableTrenchWidth = rightCableTrenchWidth;
        this.rightCoverWidth = rightCoverWidth;
        this.rightCurbsHeight = rightCurbsHeight;
        this.rightGutterWidth = rightGutterWidth;
        this.rightLateralWidth = rightLateralWidth;
        this.signWidth = signWidth;
        this.coverLength = coverLength;
        this.wayType = wayType;
    }

    /**
     * Leaves every field null, wayType included, until the setters are called.
     */
    public RcTunnelTrunkWayCrosswalkSize() {
        super();
    }

    /**
     * Each accessor below only reads or replaces its one field, with no trimming, parsing or null
     * checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArchWidth() {
        return archWidth;
    }

    public void setArchWidth(String archWidth) {
        this.archWidth = archWidth;
    }

    public String getVaultExtent() {
        return vaultExtent;
    }

    public void setVaultExtent(String vaultExtent) {
        this.vaultExtent = vaultExtent;
    }

    public String getLeftAdornmentWidth() {
        return leftAdornmentWidth;
    }

    public void setLeftAdornmentWidth(String leftAdornmentWidth) {
        this.leftAdornmentWidth = leftAdornmentWidth;
    }

    public String getLeftArchFootWidth() {
        return leftArchFootWidth;
    }

    public void setLeftArchFootWidth(String leftArchFootWidth) {
        this.leftArchFootWidth = leftArchFootWidth;
    }

    public String getRightAdornmentWidth() {
        return rightAdornmentWidth;
    }

    public void setRightAdornmentWidth(String rightAdornmentWidth) {
        this.rightAdornmentWidth = rightAdornmentWidth;
    }

    public String getRightArchFootWidth() {
        return rightArchFootWidth;
    }

    public void setRightArchFootWidth(String rightArchFootWidth) {
        this.rightArchFootWidth = rightArchFootWidth;
    }

    public String getLeftCableTrenchWidth() {
        return leftCableTrenchWidth;
    }

    public void setLeftCableTrenchWidth(String leftCableTrenchWidth) {
        this.leftCableTrenchWidth = leftCableTrenchWidth;
    }

    public String getLeftCoverWidth() {
        return leftCoverWidth;
    }

    public void setLeftCoverWidth(String leftCoverWidth) {
        this.leftCoverWidth = leftCoverWidth;
    }

    public String getLeftCurbsHeight() {
        return leftCurbsHeight;
    }

    public void setLeftCurbsHeight(String leftCurbsHeight) {
        this.leftCurbsHeight = leftCurbsHeight;
    }

    public String getLeftGutterWidth() {
        return leftGutterWidth;
    }

    public void setLeftGutterWidth(String leftGutterWidth) {
        this.leftGutterWidth = leftGutterWidth;
    }

    public String getLeftLateralWidth() {
        return leftLateralWidth;
    }

    public void setLeftLateralWidth(String leftLateralWidth) {
        this.leftLateralWidth = leftLateralWidth;
    }

    public String getLaneWidth() {
        return laneWidth;
    }

    public void setLaneWidth(String laneWidth) {
        this.laneWidth = laneWidth;
    }

    public String getRightCableTrenchWidth() {
        return rightCableTrenchWidth;
    }

    public void setRightCableTrenchWidth(String rightCableTrenchWidth) {
        this.rightCableTrenchWidth = rightCableTrenchWidth;
    }

    public String getRightCoverWidth() {
        return rightCoverWidth;
    }

    public void setRightCoverWidth(String rightCoverWidth) {
        this.rightCoverWidth = rightCoverWidth;
    }

    public String getRightCurbsHeight() {
        return rightCurbsHeight;
    }

    public void setRightCurbsHeight(String rightCurbsHeight) {
        this.rightCurbsHeight = rightCurbsHeight;
    }

    public String getRightGutterWidth() {
        return rightGutterWidth;
    }

    public void setRightGutterWidth(String rightGutterWidth) {
        this.rightGutterWidth = rightGutterWidth;
    }

    public String getRightLateralWidth() {
        return rightLateralWidth;
    }

    public void setRightLateralWidth(String rightLateralWidth) {
        this.rightLateralWidth = rightLateralWidth;
    }

    public String getSignWidth() {
        return signWidth;
    }

    public void setSignWidth(String signWidth) {
        this.signWidth = signWidth;
    }

    public String getCoverLength() {
        return coverLength;
    }

    public void setCoverLength(String coverLength) {
        this.coverLength = coverLength;
    }

    /**
     * May return null, either from the empty constructor or from a null argument.
     */
    public Integer getWayType() {
        return wayType;
    }

    /**
     * Accepts any Integer, including null; no set of allowed codes is enforced here.
     */
    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }
}
