package com.calmemex.common_media.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The picker's Glide image engine (see commondesign's Glide4Engine), plus the loads the media
 * screens use to show a photo from a local path or a URL.
 */
public class Glide4Engine extends com.calmemex.commondesign.utils.Glide4Engine {

    /**
     * Whole picture, scaled to fit the view.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
    }

    /**
     * Thumbnail that fills the view; the overflow is cropped.
     */
    public static void loadImageCenterCrop(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }
}
