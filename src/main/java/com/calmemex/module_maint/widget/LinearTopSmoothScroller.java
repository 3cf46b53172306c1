/*
 * Scroller that ends a smooth scroll with the target item's top aligned to the list's top edge,
 * instead of picking the edge from the scroll direction.
 */
package com.calmemex.module_maint.widget;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

public class LinearTopSmoothScroller extends LinearSmoothScroller {
    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;// SNAP_TO_START ：具体表示将我们点击的item作为屏幕的头部，
        // SNAP_TO_END ：具体表示将我们点击的item作为屏幕的尾部
    }
}
