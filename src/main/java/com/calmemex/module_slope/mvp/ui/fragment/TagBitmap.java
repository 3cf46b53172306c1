/*
 * A plain mutable holder that pairs a string tag with a bitmap.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.graphics.Bitmap;

class TagBitmap {
    public String tag;
    public Bitmap bitmap;
}
