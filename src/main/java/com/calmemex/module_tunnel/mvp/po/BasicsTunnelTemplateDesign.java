/*
 * Holds one tunnel cross-section template. It keeps identifiers, a flag and text dimensions for
 * the arch, lanes, lateral paths, gutters, curbs, covers and cable trenches, plus float positions,
 * scale factors and contour point lists that other code fills in through setters. The 22-argument
 * constructor sets only the identifiers, locUpperTag and the String dimensions. Every float starts
 * at 0f, the eight path lists start empty, and laneLinePixs stays null until its setter runs. No
 * method here parses, checks or computes anything, so callers must convert the dimension strings
 * and keep the derived fields in step with them.
 */
package com.calmemex.module_tunnel.mvp.po;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean with no equals, hashCode or toString override, so two instances holding identical
 * values compare unequal and hash by identity.
 */
public class BasicsTunnelTemplateDesign {

    /**
     * Both identifiers are plain strings set only through the constructor or setters; nothing here
     * checks them for null or format.
     */
    private String id;

    private String relTempId;

    /**
     * Defaults to true, so an instance built with the no-argument constructor reports true until
     * setLocUpperTag(false) is called; the full constructor replaces it with its argument.
     */
    private boolean locUpperTag = true;

    /**
     * This and every dimension field through coverLength are kept as text exactly as given, so an
     * empty or non-numeric string is stored without complaint and only fails later, when some
     * caller parses it.
     */
    private String archWidth;

    private String vaultExtent;

    private String leftAdornmentWidth;

    private String leftArchFootWidth;

    private String rightAdornmentWidth;

    private String rightArchFootWidth;

    private String leftCableTrenchWidth;

    private String leftCoverWidth;

    private String leftCurbsHeight;

    private String leftGutterWidth;

    private String leftLateralWidth;

    private String laneWidth;

    private String rightCableTrenchWidth;

    private String rightCoverWidth;

    private String rightCurbsHeight;

    private String rightGutterWidth;

    private String rightLateralWidth;

    private String signWidth;

    private String coverLength;

    /**
     * Unlike the dimensions above, beltWidth is a float that neither constructor sets; it stays 0f
     * until setBeltWidth runs.
     */
    private float beltWidth;

    //截面轮廓点左侧路面
    private float leftAdornmentPix;

    //截面轮廓点右侧路面
    private float rightAdornmentPix;

    //左拱脚
    private float leftArchFootPix;

    //右拱脚
    private float rightArchFootPix;

    //左拱腰
    private float leftArchWaistPix;

    //右拱腰
    private float rightArchWaistPix;

    //拱顶
    private float archTopPix;

    //路面轮廓点X像素
    private List<Float> leftPathPixXs = new ArrayList<>();

    //路面轮廓点Y像素
    private List<Float> leftPathPixYs = new ArrayList<>();

    /**
     * The right-side lists mirror the left-side ones, and each starts as its own empty ArrayList,
     * so a caller can add points before any setter runs.
     */
    private List<Float> rightPathPixXs = new ArrayList<>();

    private List<Float> rightPathPixYs = new ArrayList<>();

    //截面轮廓点实际坐标
    private List<Float> leftPathRealXs = new ArrayList<>();

    /**
     * Each X list and its Y list are separate objects whose sizes nothing here keeps equal;
     * reading a point by index from both relies on whoever fills them adding X and Y together.
     */
    private List<Float> leftPathRealYs = new ArrayList<>();

    private List<Float> rightPathRealXs = new ArrayList<>();

    private List<Float> rightPathRealYs = new ArrayList<>();

    /**
     * The eleven scale values, five per side plus one for the lane, all start at 0f and are never
     * derived here. Under float rules, multiplying by an unset scale yields 0, and dividing by it
     * yields infinity or NaN.
     */
    private float scaleLeftCableTrench;

    private float scaleLeftCover;

    private float scaleLeftCurbs;

    private float scaleLeftGutter;

    private float scaleLeftLateral;

    private float scaleLane;

    private float scaleRightCableTrench;

    private float scaleRightCover;

    private float scaleRightCurbs;

    private float scaleRightGutter;

    private float scaleRightLateral;

    //左电缆沟外侧
    private float leftCableTrenchOutPix;

    //左电缆沟内侧
    private float leftCableTrenchInPix;

    //左盖板
    private float leftCoverPix;

    //左侧石
    private float leftCurbsPix;

    //左边沟
    private float leftGutterPix;

    //左检修道
    private float leftLateralPix;

    //公路中心
    private float roadCenterPix;

    /**
     * Unlike the path lists, this list has no initializer, so getLaneLinePixs returns null until
     * setLaneLinePixs is called; code that iterates it must check for null first.
     */
    private List<Float> laneLinePixs;

    //右检修道
    private float rightLateralPix;

    //右边沟
    private float rightGutterPix;

    //右侧石
    private float rightCurbsPix;

    //右盖板
    private float rightCoverPix;

    //右电缆沟内侧
    private float rightCableTrenchInPix;

    //右电缆沟外侧
    private float rightCableTrenchOutPix;

    /**
     * Leaves every field at its declared default: null strings, locUpperTag true, 0f floats, empty
     * path lists and a null laneLinePixs.
     */
    public BasicsTunnelTemplateDesign() {

    }

    /**
     * Assigns the two identifiers, locUpperTag and the nineteen dimension strings in parameter
     * order, and leaves beltWidth, the scales, positions and lists at their defaults. Every
     * parameter after the boolean is a String, so swapping two arguments at a call site still
     * compiles and silently stores a value in the wrong field.
     */
    public BasicsTunnelTemplateDesign(String id, String relTempId, boolean locUpperTag, String archWidth, String vaultExtent, String leftAdornmentWidth, String leftArchFootWidth, String rightAdornmentWidth, String rightArchFootWidth, String leftCableTrenchWidth, String leftCoverWidth, String leftCurbsHeight, String leftGutterWidth, String leftLateralWidth, String laneWidth, String rightCableTrenchWidth, String rightCoverWidth, String rightCurbsHeight, String rightGutterWidth, String rightLateralWidth, String signWidth, String coverLength) {
        this.id = id;
        this.relTempId = relTempId;
        this.locUpperTag = locUpperTag;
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
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelTempId() {
        return relTempId;
    }

    public void setRelTempId(String relTempId) {
        this.relTempId = relTempId;
    }

    /**
     * Reads the same field as isLocUpperTag, so either accessor returns the current flag.
     */
    public boolean getLocUpperTag() {
        return locUpperTag;
    }

    public void setLocUpperTag(boolean locUpperTag) {
        this.locUpperTag = locUpperTag;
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

    /**
     * Changing laneWidth does not update scaleLane or laneLinePixs; those keep their old values
     * until their own setters run.
     */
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
     * Duplicates getLocUpperTag; this name follows the JavaBeans is-prefix convention for a
     * boolean property.
     */
    public boolean isLocUpperTag() {
        return locUpperTag;
    }

    public float getScaleLeftCableTrench() {
        return scaleLeftCableTrench;
    }

    /**
     * Any float is accepted here, including 0, negatives and NaN.
     */
    public void setScaleLeftCableTrench(float scaleLeftCableTrench) {
        this.scaleLeftCableTrench = scaleLeftCableTrench;
    }

    public float getScaleLeftCover() {
        return scaleLeftCover;
    }

    public void setScaleLeftCover(float scaleLeftCover) {
        this.scaleLeftCover = scaleLeftCover;
    }

    public float getScaleLeftCurbs() {
        return scaleLeftCurbs;
    }

    public void setScaleLeftCurbs(float scaleLeftCurbs) {
        this.scaleLeftCurbs = scaleLeftCurbs;
    }

    public float getScaleLeftGutter() {
        return scaleLeftGutter;
    }

    public void setScaleLeftGutter(float scaleLeftGutter) {
        this.scaleLeftGutter = scaleLeftGutter;
    }

    public float getScaleLeftLateral() {
        return scaleLeftLateral;
    }

    public void setScaleLeftLateral(float scaleLeftLateral) {
        this.scaleLeftLateral = scaleLeftLateral;
    }

    public float getScaleLane() {
        return scaleLane;
    }

    public void setScaleLane(float scaleLane) {
        this.scaleLane = scaleLane;
    }

    public float getScaleRightCableTrench() {
        return scaleRightCableTrench;
    }

    public void setScaleRightCableTrench(float scaleRightCableTrench) {
        this.scaleRightCableTrench = scaleRightCableTrench;
    }

    public float getScaleRightCover() {
        return scaleRightCover;
    }

    public void setScaleRightCover(float scaleRightCover) {
        this.scaleRightCover = scaleRightCover;
    }

    public float getScaleRightCurbs() {
        return scaleRightCurbs;
    }

    public void setScaleRightCurbs(float scaleRightCurbs) {
        this.scaleRightCurbs = scaleRightCurbs;
    }

    public float getScaleRightGutter() {
        return scaleRightGutter;
    }

    public void setScaleRightGutter(float scaleRightGutter) {
        this.scaleRightGutter = scaleRightGutter;
    }

    public float getScaleRightLateral() {
        return scaleRightLateral;
    }

    public void setScaleRightLateral(float scaleRightLateral) {
        this.scaleRightLateral = scaleRightLateral;
    }

    public float getBeltWidth() {
        return beltWidth;
    }

    public void setBeltWidth(float beltWidth) {
        this.beltWidth = beltWidth;
    }

    public float getLeftAdornmentPix() {
        return leftAdornmentPix;
    }

    public void setLeftAdornmentPix(float leftAdornmentPix) {
        this.leftAdornmentPix = leftAdornmentPix;
    }

    public float getRightAdornmentPix() {
        return rightAdornmentPix;
    }

    public void setRightAdornmentPix(float rightAdornmentPix) {
        this.rightAdornmentPix = rightAdornmentPix;
    }

    public float getLeftArchFootPix() {
        return leftArchFootPix;
    }

    public void setLeftArchFootPix(float leftArchFootPix) {
        this.leftArchFootPix = leftArchFootPix;
    }

    public float getRightArchFootPix() {
        return rightArchFootPix;
    }

    public void setRightArchFootPix(float rightArchFootPix) {
        this.rightArchFootPix = rightArchFootPix;
    }

    /**
     * The arch foot, waist and top positions are separate floats; no relation between them is
     * computed or enforced here.
     */
    public float getLeftArchWaistPix() {
        return leftArchWaistPix;
    }

    public void setLeftArchWaistPix(float leftArchWaistPix) {
        this.leftArchWaistPix = leftArchWaistPix;
    }

    public float getRightArchWaistPix() {
        return rightArchWaistPix;
    }

    public void setRightArchWaistPix(float rightArchWaistPix) {
        this.rightArchWaistPix = rightArchWaistPix;
    }

    public float getArchTopPix() {
        return archTopPix;
    }

    public void setArchTopPix(float archTopPix) {
        this.archTopPix = archTopPix;
    }

    /**
     * Returns the live list rather than a copy, so adding to or clearing the result changes this
     * object's stored points directly.
     */
    public List<Float> getLeftPathPixXs() {
        return leftPathPixXs;
    }

    /**
     * Stores the given reference as is. Later changes through the caller's list show up here, and
     * passing null replaces the empty default with null.
     */
    public void setLeftPathPixXs(List<Float> leftPathPixXs) {
        this.leftPathPixXs = leftPathPixXs;
    }

    public List<Float> getLeftPathPixYs() {
        return leftPathPixYs;
    }

    public void setLeftPathPixYs(List<Float> leftPathPixYs) {
        this.leftPathPixYs = leftPathPixYs;
    }

    public List<Float> getRightPathPixXs() {
        return rightPathPixXs;
    }

    public void setRightPathPixXs(List<Float> rightPathPixXs) {
        this.rightPathPixXs = rightPathPixXs;
    }

    public List<Float> getRightPathPixYs() {
        return rightPathPixYs;
    }

    public void setRightPathPixYs(List<Float> rightPathPixYs) {
        this.rightPathPixYs = rightPathPixYs;
    }

    /**
     * The real-coordinate lists are independent of the pixel lists, and nothing here converts
     * between them, so the caller must fill both and keep them consistent.
     */
    public List<Float> getLeftPathRealXs() {
        return leftPathRealXs;
    }

    public void setLeftPathRealXs(List<Float> leftPathRealXs) {
        this.leftPathRealXs = leftPathRealXs;
    }

    public List<Float> getLeftPathRealYs() {
        return leftPathRealYs;
    }

    public void setLeftPathRealYs(List<Float> leftPathRealYs) {
        this.leftPathRealYs = leftPathRealYs;
    }

    public List<Float> getRightPathRealXs() {
        return rightPathRealXs;
    }

    public void setRightPathRealXs(List<Float> rightPathRealXs) {
        this.rightPathRealXs = rightPathRealXs;
    }

    public List<Float> getRightPathRealYs() {
        return rightPathRealYs;
    }

    public void setRightPathRealYs(List<Float> rightPathRealYs) {
        this.rightPathRealYs = rightPathRealYs;
    }

    /**
     * Each left-side position, from the outer cable trench edge to the lateral path, is stored on
     * its own; their order across the section is not checked.
     */
    public float getLeftCableTrenchOutPix() {
        return leftCableTrenchOutPix;
    }

    public void setLeftCableTrenchOutPix(float leftCableTrenchOutPix) {
        this.leftCableTrenchOutPix = leftCableTrenchOutPix;
    }

    public float getLeftCableTrenchInPix() {
        return leftCableTrenchInPix;
    }

    public void setLeftCableTrenchInPix(float leftCableTrenchInPix) {
        this.leftCableTrenchInPix = leftCableTrenchInPix;
    }

    public float getLeftCoverPix() {
        return leftCoverPix;
    }

    public void setLeftCoverPix(float leftCoverPix) {
        this.leftCoverPix = leftCoverPix;
    }

    public float getLeftCurbsPix() {
        return leftCurbsPix;
    }

    public void setLeftCurbsPix(float leftCurbsPix) {
        this.leftCurbsPix = leftCurbsPix;
    }

    public float getLeftGutterPix() {
        return leftGutterPix;
    }

    public void setLeftGutterPix(float leftGutterPix) {
        this.leftGutterPix = leftGutterPix;
    }

    public float getLeftLateralPix() {
        return leftLateralPix;
    }

    public void setLeftLateralPix(float leftLateralPix) {
        this.leftLateralPix = leftLateralPix;
    }

    public float getRoadCenterPix() {
        return roadCenterPix;
    }

    /**
     * Stored as given; nothing keeps it between the left and right lateral positions.
     */
    public void setRoadCenterPix(float roadCenterPix) {
        this.roadCenterPix = roadCenterPix;
    }

    /**
     * May return null, because the field has no default list.
     */
    public List<Float> getLaneLinePixs() {
        return laneLinePixs;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change the lane positions
     * read back here.
     */
    public void setLaneLinePixs(List<Float> laneLinePixs) {
        this.laneLinePixs = laneLinePixs;
    }

    public float getRightLateralPix() {
        return rightLateralPix;
    }

    public void setRightLateralPix(float rightLateralPix) {
        this.rightLateralPix = rightLateralPix;
    }

    public float getRightGutterPix() {
        return rightGutterPix;
    }

    public void setRightGutterPix(float rightGutterPix) {
        this.rightGutterPix = rightGutterPix;
    }

    public float getRightCurbsPix() {
        return rightCurbsPix;
    }

    public void setRightCurbsPix(float rightCurbsPix) {
        this.rightCurbsPix = rightCurbsPix;
    }

    public float getRightCoverPix() {
        return rightCoverPix;
    }

    public void setRightCoverPix(float rightCoverPix) {
        this.rightCoverPix = rightCoverPix;
    }

    public float getRightCableTrenchInPix() {
        return rightCableTrenchInPix;
    }

    public void setRightCableTrenchInPix(float rightCableTrenchInPix) {
        this.rightCableTrenchInPix = rightCableTrenchInPix;
    }

    /**
     * Like every other position it is 0f until set and is not compared with rightCableTrenchInPix.
     */
    public float getRightCableTrenchOutPix() {
        return rightCableTrenchOutPix;
    }

    public void setRightCableTrenchOutPix(float rightCableTrenchOutPix) {
        this.rightCableTrenchOutPix = rightCableTrenchOutPix;
    }
}
