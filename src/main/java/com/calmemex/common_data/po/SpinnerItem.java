/*
 * Represents one choice in a selection list. value is the key, text is what is shown, type is an
 * optional tag, and checked records whether the choice is selected. It implements SelectItem by
 * mapping getId to value and getName to text. It implements Parcelable so instances can pass
 * through Android parcels, and equality and hashing rest on value alone.
 */
package com.calmemex.common_data.po;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calmemex.commonsdk.bean.SelectItem;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * 主要： Select组件的spinnerData对应的实体类
 */
public class SpinnerItem implements SelectItem, Parcelable {
    private String value;
    private String text;
    private Byte type;

    /**
     * Starts false and is carried through parcels, but plays no part in equals or hashCode.
     */
    private boolean checked = false;

    public SpinnerItem(){}

    public SpinnerItem(String value, String text){
        this.value = value;
        this.text = text;
    }

    public SpinnerItem(String value, String text, Byte type){
        this.value = value;
        this.text = text;
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The extra flag byte tells
     * whether a type byte follows, so a null type survives the round trip.
     */
    protected SpinnerItem(Parcel in) {
        value = in.readString();
        text = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readByte();
        }
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(text);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(type);
        }
        // Encoded as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Parcelable requires this static field; it rebuilds items through the protected Parcel
     * constructor.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
        @Override
        public SpinnerItem createFromParcel(Parcel in) {
            return new SpinnerItem(in);
        }

        @Override
        public SpinnerItem[] newArray(int size) {
            return new SpinnerItem[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unused")
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpinnerItem)) return false;
        SpinnerItem spinnerItem = (SpinnerItem) obj;
        // TextUtils.equals treats two null values as equal, so two items without a value match
        // regardless of text, type or checked state.
        return TextUtils.equals(this.getValue(), spinnerItem.getValue());
    }

    /**
     * Wrapping the single value in an array gives 31 for a null value and 31 plus the value's own
     * hash otherwise.
     */
    @Override
    public int hashCode() {
        // equals compares only the value, so the hash must depend on it alone
        return Arrays.hashCode(new Object[]{getValue()});
    }

    /**
     * Returns the display text, so anything that renders the item through toString shows text
     * rather than value.
     */
    @NotNull
    @Override
    @SuppressWarnings("UnusedDeclaration")
    public String toString() {
        return text;
    }

    // region SelectItem / Parcelable 实现
    @Override
    public String getId() {
        return value;
    }

    @Override
    public String getName() {
        return text;
    }
    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    // endregion
}
