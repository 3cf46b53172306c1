/*
 * Button whose text size is multiplied by a factor read from shared preferences under
 * app_text_size_multiple, defaulting to 1. Both setTextSize overloads apply the factor, and each
 * constructor reapplies it to the current size. Sizes passed to the one-argument overload are
 * taken as pixels, not sp.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calmemex.commonsdk.utils.SPStaticUtils;

public class MISButton extends AppCompatButton {

    private float multiple;


    public MISButton(Context context) {
        super(context);
        resetTextSize();
    }

    public MISButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetTextSize();
    }

    public MISButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetTextSize();
    }

    private void resetTextSize() {
        multiple = SPStaticUtils.getFloat("app_text_size_multiple", 1f);
        // getTextSize returns pixels, so the factor is applied once here: with a factor of 1.2, 30
        // px becomes 36 px.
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
