/*
 * Decodes an image file into a full-size Bitmap, returning null for a blank path or for a file
 * that BitmapFactory cannot decode.
 */
package com.calmemex.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片
 */
public final class ImageUtil {

    private ImageUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 读取图片文件，读不了时返回 null
     */
    public static Bitmap getBitmap(String filePath) {
        if (StringUtils.isTrimEmpty(filePath)) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }
}
