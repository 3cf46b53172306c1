/* Stand-in for Phoenix video compression (com.guoxiaoxing.phoenix.compress.video): video transcoding. There is
 * no MediaCodec here, so the "transcoded" output is the input copied unchanged, on a background thread, with
 * progress, completion and failure reported to the listener on the main thread. The input must open at once
 * (IOException otherwise), as with the real transcoder. */
package com.guoxiaoxing.phoenix.compress.video;

import android.os.Handler;
import android.os.Looper;

import com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategy;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class VideoCompressor {
    public interface Listener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    private static final VideoCompressor INSTANCE = new VideoCompressor();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "VideoCompressor");
        thread.setDaemon(true);
        return thread;
    });

    private VideoCompressor() {
    }

    public static VideoCompressor with() {
        return INSTANCE;
    }

    public Future<Void> asyncTranscodeVideo(String inPath, String outPath, MediaFormatStrategy strategy,
                                            Listener listener) throws IOException {
        final InputStream in = new FileInputStream(inPath);
        final long total = Math.max(1, new java.io.File(inPath).length());
        final Handler main = new Handler(Looper.getMainLooper());
        return mExecutor.submit(() -> {
            try (InputStream input = in; OutputStream out = new FileOutputStream(outPath)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = input.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    final double progress = (double) done / total;
                    main.post(() -> listener.onTranscodeProgress(progress));
                }
                main.post(listener::onTranscodeCompleted);
            } catch (IOException e) {
                main.post(() -> listener.onTranscodeFailed(e));
            }
            return null;
        });
    }
}
