/*
 * Carries one diagnosis solution, passable between Android components as a Parcelable: ids,
 * descriptive text, scores, a match count, lists of solution ways, key words, reasons and other
 * words, feature lists, a checked flag, and symptom, structure and index ids. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, because a Parcel stores
 * values by position, not by name. gmtCreate, gmtModified and files are not written, so after a
 * round trip through a Parcel they are null. isEmpty checks four of the lists to decide whether
 * the solution has content.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseSolutionBridge implements Parcelable {

    private String solutionId;
    private int seq;
    private String solutionNo;
    private String diseaseName;
    private String features;
    private String reasonStr;
    private String judgeWay;
    private String checkPivot;
    private String solutionStr;
    /**
     * Declared as Object and not parcelled, so it only survives as long as the same instance is
     * kept.
     */
    private Object gmtCreate;
    private Object gmtModified;
    private String score;
    private String scoreVal;
    private int matchCount;
    /**
     * Starts false and is parcelled as one byte.
     */
    private boolean isCheck = false;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * null and an empty list comes back empty.
     */
    private List<String> feature;
    private List<String> unFeature;
    private List<DiagnoseSolution.SolutionWaysBean> solutionWays;
    private List<DiagnoseSolution.KeyWordsBean> keyWords;
    private List<DiagnoseSolution.ReasonsBean> reasons;
    private List<DiagnoseSolution.OtherWordsBean> otherWords;
    /**
     * An ArrayList rather than a List, and not included in the parcel.
     */
    private ArrayList<BridgeAttachmentPo> files;

    /**
     * 症状ID
     */
    private String rid;

    /**
     * 部件id
     */
    private String structureId;

    /**
     * 指标id
     */
    private String indexId;

    /**
     * Reads in exactly the order writeToParcel writes. Moving one read alone would shift every
     * later value; for example, reading seq before solutionId would consume the string slot as an
     * int. For a list that was written as null, createTypedArrayList returns null.
     */
    protected DiagnoseSolutionBridge(Parcel in) {
        solutionId = in.readString();
        seq = in.readInt();
        solutionNo = in.readString();
        diseaseName = in.readString();
        features = in.readString();
        reasonStr = in.readString();
        judgeWay = in.readString();
        checkPivot = in.readString();
        solutionStr = in.readString();
        score = in.readString();
        scoreVal = in.readString();
        matchCount = in.readInt();
        // Each typed list needs the element class's CREATOR to rebuild its items, so those element
        // types must stay Parcelable.
        solutionWays = in.createTypedArrayList(DiagnoseSolution.SolutionWaysBean.CREATOR);
        keyWords = in.createTypedArrayList(DiagnoseSolution.KeyWordsBean.CREATOR);
        reasons = in.createTypedArrayList(DiagnoseSolution.ReasonsBean.CREATOR);
        otherWords = in.createTypedArrayList(DiagnoseSolution.OtherWordsBean.CREATOR);
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        isCheck = in.readByte() != 0;
        feature = in.createStringArrayList();
        unFeature = in.createStringArrayList();
        rid = in.readString();
        structureId = in.readString();
        indexId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls with the requested size.
     */
    public static final Creator<DiagnoseSolutionBridge> CREATOR = new Creator<DiagnoseSolutionBridge>() {
        @Override
        public DiagnoseSolutionBridge createFromParcel(Parcel in) {
            return new DiagnoseSolutionBridge(in);
        }

        @Override
        public DiagnoseSolutionBridge[] newArray(int size) {
            return new DiagnoseSolutionBridge[size];
        }
    };

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor. A field added to one
     * method must be added at the same position in the other.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(solutionId);
        dest.writeInt(seq);
        dest.writeString(solutionNo);
        dest.writeString(diseaseName);
        dest.writeString(features);
        dest.writeString(reasonStr);
        dest.writeString(judgeWay);
        dest.writeString(checkPivot);
        dest.writeString(solutionStr);
        dest.writeString(score);
        dest.writeString(scoreVal);
        dest.writeInt(matchCount);
        dest.writeTypedList(solutionWays);
        dest.writeTypedList(keyWords);
        dest.writeTypedList(reasons);
        dest.writeTypedList(otherWords);
        // The boolean is encoded as 1 for true and 0 for false.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeStringList(feature);
        dest.writeStringList(unFeature);
        dest.writeString(rid);
        dest.writeString(structureId);
        dest.writeString(indexId);
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getIndexId() {
        return indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(String solutionId) {
        this.solutionId = solutionId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getSolutionNo() {
        return solutionNo;
    }

    public void setSolutionNo(String solutionNo) {
        this.solutionNo = solutionNo;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    public String getJudgeWay() {
        return judgeWay;
    }

    public void setJudgeWay(String judgeWay) {
        this.judgeWay = judgeWay;
    }

    public String getCheckPivot() {
        return checkPivot;
    }

    public void setCheckPivot(String checkPivot) {
        this.checkPivot = checkPivot;
    }

    public String getSolutionStr() {
        return solutionStr;
    }

    public void setSolutionStr(String solutionStr) {
        this.solutionStr = solutionStr;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreVal() {
        return scoreVal;
    }

    public void setScoreVal(String scoreVal) {
        this.scoreVal = scoreVal;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public List<DiagnoseSolution.SolutionWaysBean> getSolutionWays() {
        return solutionWays;
    }

    public void setSolutionWays(List<DiagnoseSolution.SolutionWaysBean> solutionWays) {
        this.solutionWays = solutionWays;
    }

    public List<DiagnoseSolution.KeyWordsBean> getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(List<DiagnoseSolution.KeyWordsBean> keyWords) {
        this.keyWords = keyWords;
    }

    public List<DiagnoseSolution.ReasonsBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<DiagnoseSolution.ReasonsBean> reasons) {
        this.reasons = reasons;
    }

    public List<DiagnoseSolution.OtherWordsBean> getOtherWords() {
        return otherWords;
    }

    public void setOtherWords(List<DiagnoseSolution.OtherWordsBean> otherWords) {
        this.otherWords = otherWords;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Setter named setCheck for the isCheck field, matching the isCheck() getter.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<String> getFeature() {
        return feature;
    }

    public void setFeature(List<String> feature) {
        this.feature = feature;
    }

    public List<String> getUnFeature() {
        return unFeature;
    }

    public void setUnFeature(List<String> unFeature) {
        this.unFeature = unFeature;
    }

    public ArrayList<BridgeAttachmentPo> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<BridgeAttachmentPo> files) {
        this.files = files;
    }

    /**
     * Returns true if any of feature, unFeature, solutionWays or reasons is null or has no
     * elements; keyWords and otherWords are not checked. For example, feature ["a"] with unFeature
     * [] gives true even though feature has content.
     */
    public boolean isEmpty() {
        return feature == null || feature.size() <= 0 ||
                unFeature == null || unFeature.size() <= 0 ||
                solutionWays == null || solutionWays.size() <= 0 ||
                reasons == null || reasons.size() <= 0;
    }
}
