/*
 * Uploads media attachments to object storage one at a time on an io thread, saves each successful
 * upload to the local database and reports results to a Callback on the main thread. Items with an
 * empty url are dropped. Items whose insert flag is false are only counted. The singleton holds no
 * fields, so calls made at the same time don't share counters or data.
 */
package com.calmemex.module_tunnel.mvp.model.utils;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Process-wide singleton. Each startUpload call keeps its own progress and fail count.
 */
public class FileUploader {

    private FileUploader() {
    }

    /**
     * The holder class is loaded on the first get() call, so the JVM's class initialisation builds
     * exactly one instance without any locking here.
     */
    private static class InstanceHolder {
        private static final FileUploader INSTANCE = new FileUploader();
    }

    public static FileUploader get() {
        return FileUploader.InstanceHolder.INSTANCE;
    }

    /**
     * 开始上传媒体附件
     *
     * @param list      媒体附件列表
     * @param ossPrefix 上传目录
     */
    public Disposable startUpload(List<MediaAttachment> list, String ossPrefix, Callback cb) {
        // Both counters are per call. An empty or fully filtered list completes at once and
        // reports onUploadFinish(0).
        final int[] failCount = {0};
        final int[] progress = {0};
        return Observable.fromIterable(list)
                .filter(attachment -> !TextUtils.isEmpty(attachment.getUrl()))
                .map(attachment -> {
                    // A null insert flag counts as "needs upload"; only an explicit false skips
                    // the upload, and the item still adds to progress.
                    if (attachment.getInsert() == null || attachment.getInsert()) {
                        String path = attachment.getUrl();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String dateStr = TimeUtils.getNowString(dateFormat);
                        // The key has the form tenant/ossPrefix/yyyy-MM-dd/random UUID/file name,
                        // so the same file uploaded twice on one day still gets two different
                        // keys.
                        String ossKey = UserHelper.getTenantCode() + "/" + ossPrefix + "/" + dateStr + "/" + UUID.randomUUID().toString() + "/" + FileUtils.getFileName(path);

                        // putObject blocks until the upload ends, which is why the stream
                        // subscribes on Schedulers.io() and not on the main thread.
                        PutObjectResult object = OssProvide.getOss(Util.getApp()).putObject(OssProvide.getPutObjectRequest(ossKey, path));
                        // Success is judged only by a non-empty ETag in the result. A null result
                        // is counted as a failure.
                        if (object != null && !TextUtils.isEmpty(object.getETag())) {
                            attachment.setOssKey(ossKey);
                            attachment.setSize(String.valueOf(FileUtils.getFileSize(path)));
                            attachment.setName(FileUtils.getFileName(path));
                            // Setting the insert flag to false before saving means a later
                            // startUpload with this same object skips its upload.
                            attachment.setIsInsert(false);
                            CommonDBHelper.get().insertMediaAttachment(attachment);
                        } else {
                            // A failed upload is counted, and the stream goes on with the next
                            // item.
                            ++failCount[0];
                        }
                    }
                    // Counts every handled item, whether uploaded, failed or skipped.
                    return ++progress[0];
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handledCount -> {
                    // A null callback is allowed; the upload still runs and its results are only
                    // stored in the database.
                    if (null != cb) {
                        cb.onUploadProgress(handledCount);
                    }
                }, throwable -> {
                    // An exception thrown inside map, for example by putObject, ends the whole
                    // stream. The failing item adds one to the count, the later items are never
                    // uploaded, and onUploadFinish is still called once.
                    ++failCount[0];
                    if (null != cb) {
                        cb.onUploadFinish(failCount[0]);
                    }
                }, () -> {
                    if (null != cb) {
                        cb.onUploadFinish(failCount[0]);
                    }
                });
    }

    /**
     * Both methods run on the main thread. onUploadProgress gets the running count of handled
     * items, not a percentage. onUploadFinish comes once per call unless the returned Disposable
     * is disposed first, in which case neither terminal callback fires.
     */
    public interface Callback {
        void onUploadFinish(int failCount);

        void onUploadProgress(int progress);
    }

}
