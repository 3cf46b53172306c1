/*
 * Video helpers built on platform media APIs and RxJava. createVideoThumbnail grabs an early key
 * frame of a local or remote video and resizes it to a thumbnail. setImageThumbnail runs that work
 * on an IO thread and sets the result on an ImageView on the main thread. compressorVideo
 * transcodes a video into a new temp file and reports progress, completion or failure through
 * OnVideoCompressorCallBack.
 */
package com.calmemex.common_media.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.calmemex.common_media.engine.Video720pFormatStrategy;
import com.guoxiaoxing.phoenix.compress.video.VideoCompressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class VideoUtil {


    /**
     * Callbacks for compressorVideo. Progress is the transcoder's fraction times 100, cut to an
     * int, and completion receives the absolute path of the output file.
     */
    public interface OnVideoCompressorCallBack {
        void onCompressorProgress(int progress);
        void onCompressorCompleted(String newVideoPath);
        void onCompressorFailure(String msg);
    }

    /**
     * kind picks the size: MINI_KIND caps the longer side at 512 pixels, MICRO_KIND crops to 96 by
     * 96, and any other value returns the frame at full size. Returns null when the source can't
     * be read or yields no frame.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network schemes use the overload that takes headers, here an empty map; any other
            // string is treated as a local path.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
                Map<String, String> headers = new Hashtable<>();
                retriever.setDataSource(url, headers);
            } else {
                retriever.setDataSource(url);
            }
            // Time 0 with OPTION_CLOSEST_SYNC takes the key frame nearest the start, which decodes
            // faster than an exact frame.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException ex) {
            // Read failures are only logged, leaving bitmap null so the method returns null.
            ex.printStackTrace();
        } finally {
            try {
                // Release runs in finally even after a failed read, so the retriever's native
                // resources are freed either way.
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap == null) return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // Example: a 1920x1080 frame gives scale 512/1920 ≈ 0.2667, so w = 512 and h =
            // round(288.0) = 288, keeping the aspect ratio; frames already at or under 512 are
            // left as they are.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Center-crops to a 96x96 square; the recycle option frees the full-size frame.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    public static void setImageThumbnail(String url, ImageView imageView) {
        Observable.create(observableEmitter -> {
            Bitmap thumbnail = createVideoThumbnail(url, MediaStore.Images.Thumbnails.MINI_KIND);
            // A null thumbnail emits nothing and the stream just completes, so the image view
            // keeps whatever it already showed.
            if (thumbnail != null) {
                observableEmitter.onNext(thumbnail);
            }
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mImageThumbnail -> imageView.setImageBitmap((Bitmap) mImageThumbnail));
    }


    /**
     * callBack may be null, and then every notification is skipped.
     */
    public static void compressorVideo(String videoPath, OnVideoCompressorCallBack callBack) {
        File videoPathFile;
        try {
            // Output goes into a subfolder of the public Pictures directory; if the folder can't
            // be made or written, the IOException from createTempFile is reported through
            // onCompressorFailure.
            File pathFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "压缩处理");
            pathFile.mkdir();
            // createTempFile gives each run a unique file name starting with compress and ending
            // in .mp4, so separate runs don't write to the same file.
            videoPathFile = File.createTempFile("compress", ".mp4", pathFile);
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onCompressorFailure(e.getMessage());
            }
            return;
        }

        VideoCompressor.Listener compressorListener = new VideoCompressor.Listener() {
            @Override
            public void onTranscodeProgress(double progress) {
                // Example: a fraction of 0.457 becomes 45, because the cast drops the fraction.
                int transcodeProgress = (int) (progress * 100);
                if (callBack != null) {
                    callBack.onCompressorProgress(transcodeProgress);
                }
            }

            @Override
            public void onTranscodeCompleted() {
                String newVideoPath = videoPathFile.getAbsolutePath();
                if (callBack != null) {
                    callBack.onCompressorCompleted(newVideoPath);
                }
            }

            @Override
            public void onTranscodeCanceled() {

            }

            @Override
            public void onTranscodeFailed(Exception e) {
                if (callBack != null) {
                    callBack.onCompressorFailure(e.getMessage());
                }
            }
        };

        try {
            // The transcode runs asynchronously with Video720pFormatStrategy: this call returns at
            // once and results arrive through the listener, while an IOException thrown while
            // starting is reported as a failure.
            VideoCompressor.with().asyncTranscodeVideo(videoPath, videoPathFile.getAbsolutePath(), new Video720pFormatStrategy(), compressorListener);
        } catch (IOException e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onCompressorFailure(e.getMessage());
            }
        }
    }


}
