/*
 * Text view, scaled like its parent MISTextView, that shows a key in grey followed by a value.
 * Setting either the key or the value rebuilds the whole HTML text from both stored fields.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.SizeUtils;

/**
 * 键值对控件
 */
public class KeyValueView extends MISTextView {

    private String mKey = "";
    private String mValue = "";

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Adds 3dp of extra space between lines, with a line-spacing multiplier of 1.
        setLineSpacing(SizeUtils.dp2px(3), 1f);
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        this.mKey = key;
        setText(getTextString());
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
        setText(getTextString());
    }

    private Spanned getTextString() {
        // The local copy keeps the stored key free of the appended colon, so getKey returns
        // exactly what was set.
        String mKey = this.mKey;
        if(!TextUtils.isEmpty(mKey)){
            mKey += "：";
        }
        // Key and value are joined into HTML without escaping, so any markup characters in them
        // are parsed.
        return Html.fromHtml("<font color='#8C95A1'>" + mKey + "</font>" + mValue);
    }

    public static Spanned getTextString(String key, String value) {
        if(!TextUtils.isEmpty(key)){
            // The static form appends an ASCII colon and space instead of a full-width colon.
            key += ": ";
        }
        return Html.fromHtml("<font color='#8C95A1'>" + key + "</font>" + ViewUtils.emptyToNone(value));
    }

}
