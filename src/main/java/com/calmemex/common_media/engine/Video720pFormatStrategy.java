package com.calmemex.common_media.engine;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategy;

/**
 * Compresses a recorded video to at most 720p H.264: the longer side becomes 1280 and the shorter
 * side keeps the aspect ratio (an even number of pixels). A video that is 720p or smaller is
 * passed through (null), and the audio track is always passed through.
 */
public class Video720pFormatStrategy implements MediaFormatStrategy {

    private static final int LONGER_LENGTH = 1280;
    private static final int SHORTER_LENGTH = 720;
    private static final int VIDEO_BITRATE = 2500 * 1000;
    private static final int FRAME_RATE = 30;
    private static final int I_FRAME_INTERVAL = 3;

    @Override
    public MediaFormat createVideoOutputFormat(MediaFormat inputFormat) {
        int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
        int longer = Math.max(width, height);
        int shorter = Math.min(width, height);
        if (shorter <= SHORTER_LENGTH && longer <= LONGER_LENGTH) {
            return null;
        }
        // e.g. 1920x1080 gives 1280x720, 1080x1920 gives 720x1280
        int outShorter = Math.round(shorter * (float) LONGER_LENGTH / longer) / 2 * 2;
        int outWidth = width >= height ? LONGER_LENGTH : outShorter;
        int outHeight = width >= height ? outShorter : LONGER_LENGTH;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outWidth, outHeight);
        format.setInteger(MediaFormat.KEY_BIT_RATE, VIDEO_BITRATE);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        return format;
    }

    @Override
    public MediaFormat createAudioOutputFormat(MediaFormat inputFormat) {
        return null;
    }
}
