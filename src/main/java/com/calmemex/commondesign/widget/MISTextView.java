/*
 * Text view that multiplies every text size it is given by the app_text_size_multiple preference,
 * defaulting to 1, and rescales its initial size in each constructor. Subclasses such as
 * KeyValueView inherit the scaling.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calmemex.commonsdk.utils.SPStaticUtils;

public class MISTextView extends AppCompatTextView {
    private float multiple;


    public MISTextView(Context context) {
        super(context);
        resetTextSize();
    }

    public MISTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetTextSize();
    }

    public MISTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetTextSize();
    }

    private void resetTextSize() {
        multiple = SPStaticUtils.getFloat("app_text_size_multiple", 1f);
        setTextSize(getTextSize());
    }

    @Override
    public void setTextSize(float size) {
        // The value is taken as pixels rather than sp: 20 with a factor of 1.1 becomes 22 px.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, multiple * size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, multiple * size);
    }
}
