/*
 * Pairs a decoded video frame with the path it came from.
 */
package com.calmemex.module_tunnel.mvp.ui.view.remark;

import android.graphics.Bitmap;

class TagBitmap {
    public Bitmap bitmap;
    public  String tag;
}
