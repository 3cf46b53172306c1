/*
 * A text view that always reports itself as focused. Marquee scrolling then keeps running without
 * the view holding real focus, and it can also run in several such views at once.
 */
package com.calmemex.commondesign.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.calmemex.commondesign.widget.MISTextView;

public class MarqueTextView extends MISTextView{

    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
