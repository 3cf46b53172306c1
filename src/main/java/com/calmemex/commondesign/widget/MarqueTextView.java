/*
 * Text view whose focus check always answers true, so marquee scrolling tied to focus keeps
 * running while other views hold focus; all other behavior comes from MISTextView.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 自定义跑马灯组件
 * <p>
 * 始终视为已获得焦点，使跑马灯效果持续运行
 */
public class MarqueTextView extends MISTextView {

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
