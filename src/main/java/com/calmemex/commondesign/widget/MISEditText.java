/*
 * Edit text that multiplies every text size it is given by the app_text_size_multiple preference,
 * defaulting to 1, and rescales its initial size in each constructor. The one-argument setTextSize
 * reads its value as pixels.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calmemex.commonsdk.utils.SPStaticUtils;

public class MISEditText extends AppCompatEditText {

    private float multiple;


    public MISEditText(Context context) {
        super(context);
        resetTextSize();
    }

    public MISEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetTextSize();
    }

    public MISEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetTextSize();
    }

    private void resetTextSize() {
        multiple = SPStaticUtils.getFloat("app_text_size_multiple", 1f);
        // Each call to setTextSize applies the factor again, so the current pixel size is scaled
        // once here, for example 40 px to 50 px with a factor of 1.25.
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
