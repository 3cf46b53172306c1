/*
 * Stamps lines of white, shadowed text in one corner of a bitmap, saves the result to a file and
 * returns the stamped bitmap. Text size scales with the image's shorter side, and lines stack
 * downward from the top corners or upward toward the bottom edge.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片水印：把几行文字画在图片的一角并写回文件
 */
public final class WaterMask {

    private WaterMask() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static class WaterMaskParam {
        /**
         * 水印文字，每项一行
         */
        public List<String> txt = new ArrayList<>();
        /**
         * 位置：1 左上，2 右上，3 左下，4 右下
         */
        public int location = 3;
        /**
         * 字号按图片短边的 1/itemCount 计算
         */
        public int itemCount = 30;
    }

    /**
     * 在 bitmap 上画水印后保存到 path（.png 存 PNG，其余存 JPEG）；bitmap 为 null 时不处理
     *
     * @return 画好水印的图片，失败时为 null
     */
    public static Bitmap draw(Context context, Bitmap bitmap, String path, WaterMaskParam param) {
        if (bitmap == null || param == null || param.txt == null || param.txt.isEmpty()) {
            return null;
        }
        // Draws on the caller's bitmap when it is mutable, otherwise on an ARGB_8888 copy; copy
        // can return null, and then the method returns null.
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (result == null) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        // Example: a 1080x1920 image with itemCount 30 gives textSize 36, margin 18 and lineHeight
        // 46.8. The 12 px floor keeps text legible on small images, and max(1, ...) avoids
        // dividing by zero.
        float textSize = Math.max(12f, Math.min(width, height) / (float) Math.max(1, param.itemCount));
        float margin = textSize / 2;
        float lineHeight = textSize * 1.3f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);

        Canvas canvas = new Canvas(result);
        // Any location other than 1 to 4 leaves both flags false and draws bottom-left, the same
        // as 3.
        boolean top = param.location == 1 || param.location == 2;
        boolean right = param.location == 2 || param.location == 4;
        int lines = param.txt.size();
        for (int i = 0; i < lines; i++) {
            String line = param.txt.get(i) == null ? "" : param.txt.get(i);
            float textWidth = paint.measureText(line);
            float x = right ? width - margin - textWidth : margin;
            // y is the text baseline. At the top, the first baseline sits margin + textSize down
            // (54 in the example). At the bottom, the last baseline is margin above the edge, and
            // with three lines the first is at 1920 - 18 - 2 * 46.8 = 1808.4.
            float y = top ? margin + textSize + i * lineHeight
                    : height - margin - (lines - 1 - i) * lineHeight;
            canvas.drawText(line, x, y, paint);
        }

        Bitmap.CompressFormat format = path != null && path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = new FileOutputStream(path)) {
            result.compress(format, 90, os);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
}
