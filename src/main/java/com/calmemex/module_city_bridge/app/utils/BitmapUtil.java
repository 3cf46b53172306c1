package com.calmemex.module_city_bridge.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Bitmaps for the disease label icons (病害标注): an icon drawn at a given size, and the same icon in
 * another colour.
 */
public class BitmapUtil {

    /**
     * Draws the drawable resource into a new width × height bitmap; null when the resource cannot be
     * loaded or a size is not positive.
     */
    public static Bitmap createBitmapFromRes(Context context, int resId, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a copy in which every visible pixel takes the given colour and keeps its own
     * transparency, so the icon's shape stays and only its colour changes.
     */
    public static Bitmap replaceIconColor(Bitmap bitmap, int color) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int rgb = color & 0x00FFFFFF;
        for (int i = 0; i < pixels.length; i++) {
            int alpha = Color.alpha(pixels[i]);
            if (alpha != 0) {
                pixels[i] = (alpha << 24) | rgb;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
