/* Stand-in for Phoenix video compression (com.guoxiaoxing.phoenix.compress.video): decides the output video
 * and audio formats for an input's formats (null keeps a track as it is). */
package com.guoxiaoxing.phoenix.compress.video.format;

import android.media.MediaFormat;

public interface MediaFormatStrategy {
    MediaFormat createVideoOutputFormat(MediaFormat inputFormat);

    MediaFormat createAudioOutputFormat(MediaFormat inputFormat);
}
