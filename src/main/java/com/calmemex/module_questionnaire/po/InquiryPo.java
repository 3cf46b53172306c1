/*
 * Holds one selectable option, or one survey form type, for dialogs and labels. The four
 * constructors fill different subsets of fields, and the rest stay null. Parcelable support lets
 * an option pass between screens with every field. toString adds the description only when it adds
 * something beyond the text.
 */
package com.calmemex.module_questionnaire.po;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选项对象：问卷的一个选项（字典子项、是/否等），或一种调查表（type 1-5，note 为表名）。
 * 标签和列表对话框显示的是 toString()。
 */
public class InquiryPo implements Parcelable {
    private String id; //选项id
    private String text; //显示名称
    private Integer type; //调查表类型:1崩塌 2滑坡 3泥石流 4沉陷与塌陷 5水毁
    private String note; //调查表标题
    private Integer sort; //字典序号
    private String describe; //字典描述(param_describe)

    /**
     * For plain options. type, note, sort and describe stay null.
     */
    public InquiryPo(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public InquiryPo(String id, String text, Integer sort) {
        this.id = id;
        this.text = text;
        this.sort = sort;
    }

    public InquiryPo(String id, String text, Integer sort, String describe) {
        this.id = id;
        this.text = text;
        this.sort = sort;
        this.describe = describe;
    }

    /**
     * The form-type variant has no id, so getId returns null for these objects.
     */
    public InquiryPo(String text, Integer type, String note) {
        this.text = text;
        this.type = type;
        this.note = note;
    }

    /**
     * Must read fields in the same order that writeToParcel writes them.
     */
    protected InquiryPo(Parcel in) {
        id = in.readString();
        text = in.readString();
        // Integer fields go through readValue so that a null type or sort comes back as null.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        note = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        describe = in.readString();
    }

    public static final Creator<InquiryPo> CREATOR = new Creator<InquiryPo>() {
        @Override
        public InquiryPo createFromParcel(Parcel in) {
            return new InquiryPo(in);
        }

        @Override
        public InquiryPo[] newArray(int size) {
            return new InquiryPo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(text);
        parcel.writeValue(type);
        parcel.writeString(note);
        parcel.writeValue(sort);
        parcel.writeString(describe);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Integer getType() {
        return type;
    }

    public String getNote() {
        return note;
    }

    public Integer getSort() {
        return sort;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * 危害程度、破损严重程度的选项带上字典描述，便于选择时参考
     */
    @Override
    public String toString() {
        // An empty description, or one equal to the text, is skipped. For example, text "Severe"
        // with describe "blocks traffic" gives "Severe（blocks traffic）", but with describe
        // "Severe" the result is just "Severe".
        if (describe != null && !describe.isEmpty() && !describe.equals(text)) {
            return text + "（" + describe + "）";
        }
        return text;
    }
}
