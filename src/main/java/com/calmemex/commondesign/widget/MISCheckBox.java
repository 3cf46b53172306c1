/*
 * Check box that multiplies every text size it is given by the app_text_size_multiple preference,
 * defaulting to 1, and rescales its initial size in each constructor. The one-argument setTextSize
 * reads its value as pixels.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calmemex.commonsdk.utils.SPStaticUtils;

public class MISCheckBox extends AppCompatCheckBox {

    private float multiple;


    public MISCheckBox(Context context) {
        super(context);
        resetTextSize();
    }

    public MISCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetTextSize();
    }

    public MISCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetTextSize();
    }

    private void resetTextSize() {
        multiple = SPStaticUtils.getFloat("app_text_size_multiple", 1f);
        setTextSize(getTextSize());
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, multiple * size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The factor scales the value in whatever unit is passed: 14sp with a factor of 1.5
        // becomes 21sp.
        super.setTextSize(unit, multiple * size);
    }
}
