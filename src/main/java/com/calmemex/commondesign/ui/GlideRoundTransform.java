/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then redraws
 * it with rounded corners of a fixed radius. The radius is converted from dp to pixels once, at
 * construction. The class id and the radius both feed the disk cache key, so results cached with
 * different radii are kept apart.
 */
package com.calmemex.commondesign.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.calmemex.commondesign.ui.GlideRoundTransform";

    /**
     * The corner radius in pixels, not dp.
     */
    private float radius = 0f;

    public GlideRoundTransform() {
        // The default is 4 dp. At density 2.0 that is 8 px.
        this(4);
    }

    /**
     * Uses the system display density, so no Context is needed. For example, 10 dp at density 3.0
     * gives a radius of 30 px.
     */
    public GlideRoundTransform(int dp) {
        //获取系统屏幕像素密度
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * 将原图进行缩放裁剪之后,用新的宽高进行圆角处理,返回处理后的bitmap对象
     * Bitmap pool:可以重用的Bitmaps池子
     * Bitmap toTransform:原图
     * outWidth:变换后的宽
     * outHeight:变换后的高
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Adds the radius as 4 float bytes, so instances with equal radii produce the same cache
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        //BitmapPool的作用是重用Bitmap
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // If the pool supplies nothing, a new bitmap of the same size is made. ARGB_8888 keeps an
        // alpha channel, so the cut-off corners stay transparent.
        if (result == null) {
            //没有可重用的Bitmap则创建ARGB_8888格式的位图
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP shaders fill the rounded rectangle with the source pixels. Only the area inside
        // the rounded shape is drawn onto result.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        //创建矩形,它作用在原图上,原图大小不变,超过部分会被裁剪
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        //将传入的圆角参数作用在矩形上,rx和ry越大圆角越明显
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }
}
