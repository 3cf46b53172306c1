/*
 * Radio button that multiplies every text size it is given by the app_text_size_multiple
 * preference, defaulting to 1, and rescales its initial size in each constructor. The one-argument
 * setTextSize reads its value as pixels, and a lint warning about custom views is suppressed on
 * the class.
 */
package com.calmemex.commondesign.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calmemex.commonsdk.utils.SPStaticUtils;

@SuppressLint("AppCompatCustomView")
public class MISRadioButton extends AppCompatRadioButton {

    private float multiple;


    public MISRadioButton(Context context) {
        super(context);
        resetTextSize();
    }

    public MISRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetTextSize();
    }

    public MISRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetTextSize();
    }

    private void resetTextSize() {
        multiple = SPStaticUtils.getFloat("app_text_size_multiple", 1f);
        // The current pixel size is scaled once, for example 28 px becomes 42 px with a factor of
        // 1.5.
        setTextSize(getTextSize());
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, multiple * size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, multiple * size);
    }
}
