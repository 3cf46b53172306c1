/*
 * Lazily created singleton that downloads a URL to a file with one shared OkHttpClient. download
 * enqueues an asynchronous call, the body is streamed to the file in 8 KB chunks on OkHttp's
 * background thread, and progress, success and failure are posted to the main thread through
 * Util.runOnUiThread. A non-null listener never receives both success and failure for one call.
 */
package com.calmemex.commonsdk.utils;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：后台下载到指定路径（父目录不存在时创建），进度与结果在主线程回调
 */
public final class DownloadUtil {

    /**
     * volatile makes the double-checked lazy init publish a fully built instance to other threads.
     */
    private static volatile DownloadUtil sInstance;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static DownloadUtil getInstance() {
        if (sInstance == null) {
            synchronized (DownloadUtil.class) {
                if (sInstance == null) {
                    sInstance = new DownloadUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param url      下载地址
     * @param savePath 保存的文件路径
     * @param listener 回调，可为 null
     */
    public void download(final String url, final String savePath, final OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL throws IllegalArgumentException here; it is reported to the listener
            // as a failure instead of reaching the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            notifyFailed(listener);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                notifyFailed(listener);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(savePath);
                // try-with-resources closes the body, and with it the connection, on every path
                // out of onResponse.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body counts as a failure and no file is
                    // written.
                    if (!response.isSuccessful() || body == null) {
                        notifyFailed(listener);
                        return;
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the size is unknown; then no progress is reported,
                    // only the final result.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0 && listener != null) {
                                // 3,000,000 of 12,000,000 bytes gives 25; sum * 100 is computed in
                                // long so large files don't overflow.
                                final int progress = (int) (sum * 100 / total);
                                // Posts only when the integer percent changes, at most 101 times,
                                // instead of once per chunk.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    Util.runOnUiThread(() -> listener.onDownloading(progress));
                                }
                            }
                        }
                        fos.flush();
                    }
                    if (listener != null) {
                        Util.runOnUiThread(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A partial file is removed so a broken download doesn't remain at savePath.
                    file.delete();
                    notifyFailed(listener);
                }
            }
        });
    }

    private static void notifyFailed(OnDownloadListener listener) {
        if (listener != null) {
            Util.runOnUiThread(listener::onDownloadFailed);
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功，savePath 为保存的文件路径
         */
        void onDownloadSuccess(String savePath);

        /**
         * 下载进度 0~100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
