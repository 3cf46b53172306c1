/*
 * Describes one diagnosis solution: text fields, a score, four nested lists (solution ways,
 * keywords, reasons, other words), feature lists and selection flags. It implements Parcelable,
 * and each nested bean has its own Parcel constructor, writeToParcel and CREATOR, so a whole
 * solution with its lists can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the values in exactly the same order, and the parent reads each nested
 * list with the matching element CREATOR. gmtCreate, gmtModified and KeyWordsBean.type are left
 * out of the parcel, so a rebuilt copy has them null.
 */
package com.calmemex.common_data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiagnoseSolution implements Parcelable {
    /**
     * Typed Object and never written to the parcel, like gmtModified, so an instance built through
     * CREATOR always has both null.
     */
    private Object gmtCreate;
    private Object gmtModified;
    private String solutionId;
    /**
     * A primitive int, so a solution whose seq was never set reports 0 rather than null.
     */
    private int seq;
    private String solutionNo;
    private String diseaseName;
    private String features;
    private String reasonStr;
    private String judgeWay;
    private String checkPivot;
    private String solutionStr;
    /**
     * score and scoreVal, declared further down, are two separate strings; both are parceled,
     * score first and scoreVal right after it.
     */
    private String score;
    /**
     * Each of these four lists is parceled with writeTypedList and read back with its element
     * class's CREATOR; a list left null is written as null and reads back as null.
     */
    private List<SolutionWaysBean> solutionWays;
    private List<KeyWordsBean> keyWords;
    private List<ReasonsBean> reasons;
    private List<OtherWordsBean> otherWords;
    /**
     * rid, structureId and indexId are the last three values in the parcel; a new field must be
     * added at the same position in both writeToParcel and the Parcel constructor.
     */
    private String rid;
    private String structureId;
    private String indexId;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Leaves every reference field null, both counters and seq at 0 and isCheck false; this is the
     * way to build an instance outside a Parcel.
     */
    public DiagnoseSolution() {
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

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    /**
     * Declared after its accessors, which has no effect; in the parcel it follows scoreVal and
     * comes before the nested lists.
     */
    private int matchCount;

    public List<SolutionWaysBean> getSolutionWays() {
        return solutionWays;
    }

    public void setSolutionWays(List<SolutionWaysBean> solutionWays) {
        this.solutionWays = solutionWays;
    }

    public List<KeyWordsBean> getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(List<KeyWordsBean> keyWords) {
        this.keyWords = keyWords;
    }

    public List<ReasonsBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<ReasonsBean> reasons) {
        this.reasons = reasons;
    }

    public List<OtherWordsBean> getOtherWords() {
        return otherWords;
    }

    public void setOtherWords(List<OtherWordsBean> otherWords) {
        this.otherWords = otherWords;
    }

    /**
     * One solution way under a parent solution, linked by solutionId, with a match counter and a
     * checked flag. Its only declared constructor takes a Parcel and is protected, so code outside
     * this package and subclasses gets instances through CREATOR.
     */
    public static class SolutionWaysBean implements Parcelable {

        private int id;
        private String solutionId;
        private String solutionWay;
        private int matchCount;
        private boolean checked;

        /**
         * Reads int, string, string, int, byte, the same order writeToParcel writes them;
         * reordering only one side would put values into the wrong fields.
         */
        protected SolutionWaysBean(Parcel in) {
            id = in.readInt();
            solutionId = in.readString();
            solutionWay = in.readString();
            matchCount = in.readInt();
            // The flag travels as one byte: true is written as 1 and false as 0, and any nonzero
            // byte reads back as true.
            checked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(solutionId);
            dest.writeString(solutionWay);
            dest.writeInt(matchCount);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Zero because the parceled fields are only primitives and strings, with no file
            // descriptors.
            return 0;
        }

        /**
         * Used by the parent's Parcel constructor through createTypedArrayList, and it must stay a
         * public static field named CREATOR for the Android framework to find it.
         */
        public static final Creator<SolutionWaysBean> CREATOR = new Creator<SolutionWaysBean>() {
            @Override
            public SolutionWaysBean createFromParcel(Parcel in) {
                return new SolutionWaysBean(in);
            }

            @Override
            public SolutionWaysBean[] newArray(int size) {
                return new SolutionWaysBean[size];
            }
        };

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }

        public String getSolutionWay() {
            return solutionWay;
        }

        public void setSolutionWay(String solutionWay) {
            this.solutionWay = solutionWay;
        }

        public int getMatchCount() {
            return matchCount;
        }

        public void setMatchCount(int matchCount) {
            this.matchCount = matchCount;
        }
    }

    /**
     * A weighted keyword under a solution: id, solutionId, typeName and kword strings plus four
     * doubles (total, typeTotalWeight, weight, adjustment). Like the other nested beans, its only
     * constructor reads from a Parcel.
     */
    public static class KeyWordsBean implements Parcelable {
        /**
         * Reads string, string, string, double, double, string, double, double to match
         * writeToParcel; type is skipped on both sides.
         */
        protected KeyWordsBean(Parcel in) {
            id = in.readString();
            solutionId = in.readString();
            typeName = in.readString();
            total = in.readDouble();
            typeTotalWeight = in.readDouble();
            kword = in.readString();
            weight = in.readDouble();
            adjustment = in.readDouble();
        }

        public static final Creator<KeyWordsBean> CREATOR = new Creator<KeyWordsBean>() {
            @Override
            public KeyWordsBean createFromParcel(Parcel in) {
                return new KeyWordsBean(in);
            }

            @Override
            public KeyWordsBean[] newArray(int size) {
                return new KeyWordsBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(solutionId);
            dest.writeString(typeName);
            dest.writeDouble(total);
            dest.writeDouble(typeTotalWeight);
            dest.writeString(kword);
            dest.writeDouble(weight);
            dest.writeDouble(adjustment);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private String id;
        private String solutionId;
        /**
         * Typed Object and not written by writeToParcel, so on a copy rebuilt through CREATOR it
         * is always null.
         */
        private Object type;
        private String typeName;
        /**
         * The four double fields default to 0.0 and are parceled with writeDouble, so their full
         * precision survives a round trip.
         */
        private double total;
        private double typeTotalWeight;
        private String kword;
        private double weight;
        private double adjustment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getTypeTotalWeight() {
            return typeTotalWeight;
        }

        public void setTypeTotalWeight(double typeTotalWeight) {
            this.typeTotalWeight = typeTotalWeight;
        }

        public String getKword() {
            return kword;
        }

        public void setKword(String kword) {
            this.kword = kword;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getAdjustment() {
            return adjustment;
        }

        public void setAdjustment(double adjustment) {
            this.adjustment = adjustment;
        }
    }

    /**
     * A cause entry under a solution with the same layout as SolutionWaysBean, except that the
     * text field is reason. It carries its own match counter and checked flag.
     */
    public static class ReasonsBean implements Parcelable {

        private int id;
        private String solutionId;
        private String reason;
        private int matchCount;
        private boolean checked;

        /**
         * Same int, string, string, int, byte order as writeToParcel; checked is read as true for
         * any nonzero byte.
         */
        protected ReasonsBean(Parcel in) {
            id = in.readInt();
            solutionId = in.readString();
            reason = in.readString();
            matchCount = in.readInt();
            checked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(solutionId);
            dest.writeString(reason);
            dest.writeInt(matchCount);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReasonsBean> CREATOR = new Creator<ReasonsBean>() {
            @Override
            public ReasonsBean createFromParcel(Parcel in) {
                return new ReasonsBean(in);
            }

            @Override
            public ReasonsBean[] newArray(int size) {
                return new ReasonsBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getMatchCount() {
            return matchCount;
        }

        public void setMatchCount(int matchCount) {
            this.matchCount = matchCount;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * An extra word under a solution with id, solutionId, typeName and word, all four parceled.
     * Here id is an int, while KeyWordsBean uses a String id.
     */
    public static class OtherWordsBean implements Parcelable {
        /**
         * Reads int, string, string, string, matching writeToParcel below.
         */
        protected OtherWordsBean(Parcel in) {
            id = in.readInt();
            solutionId = in.readString();
            typeName = in.readString();
            word = in.readString();
        }

        public static final Creator<OtherWordsBean> CREATOR = new Creator<OtherWordsBean>() {
            @Override
            public OtherWordsBean createFromParcel(Parcel in) {
                return new OtherWordsBean(in);
            }

            @Override
            public OtherWordsBean[] newArray(int size) {
                return new OtherWordsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(solutionId);
            dest.writeString(typeName);
            dest.writeString(word);
        }

        private int id;
        private String solutionId;
        private String typeName;
        private String word;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }


    /**
     * This solution-level flag is separate from the checked flags of the nested ways and reasons.
     * It is parceled as one byte right after otherWords.
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * These two string lists are separate from the single features string. They are parceled with
     * writeStringList and read with createStringArrayList, so a null list stays null.
     */
    private List<String> feature;
    private List<String> unFeature;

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

    private String scoreVal;

    public String getScoreVal() {
        return scoreVal;
    }

    public void setScoreVal(String scoreVal) {
        this.scoreVal = scoreVal;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. For example, score and scoreVal
     * are both strings, so swapping their reads here would quietly swap their values, while
     * swapping a string read with the readInt for matchCount would misread every later value.
     */
    protected DiagnoseSolution(Parcel in) {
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
        // Each list is read with the CREATOR of its own element class, in the same order as the
        // writeTypedList calls; using the wrong CREATOR would parse one element layout as another.
        solutionWays = in.createTypedArrayList(SolutionWaysBean.CREATOR);
        keyWords = in.createTypedArrayList(KeyWordsBean.CREATOR);
        reasons = in.createTypedArrayList(ReasonsBean.CREATOR);
        otherWords = in.createTypedArrayList(OtherWordsBean.CREATOR);
        // Reads the byte written for isCheck; 1 gives true and 0 gives false.
        isCheck = in.readByte() != 0;
        feature = in.createStringArrayList();
        unFeature = in.createStringArrayList();
        rid = in.readString();
        structureId = in.readString();
        indexId = in.readString();
    }

    /**
     * The public static CREATOR that Android uses to rebuild a DiagnoseSolution from a Parcel,
     * through the protected constructor above.
     */
    public static final Creator<DiagnoseSolution> CREATOR = new Creator<DiagnoseSolution>() {
        @Override
        public DiagnoseSolution createFromParcel(Parcel in) {
            return new DiagnoseSolution(in);
        }

        @Override
        public DiagnoseSolution[] newArray(int size) {
            return new DiagnoseSolution[size];
        }
    };

    /**
     * Zero because nothing parceled here or in the nested beans holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; gmtCreate and gmtModified
     * are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeTypedList calls writeToParcel on each element, so each nested bean's own field
        // order becomes part of this parcel's layout.
        dest.writeTypedList(solutionWays);
        dest.writeTypedList(keyWords);
        dest.writeTypedList(reasons);
        dest.writeTypedList(otherWords);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeStringList(feature);
        dest.writeStringList(unFeature);
        dest.writeString(rid);
        dest.writeString(structureId);
        dest.writeString(indexId);
    }


}
