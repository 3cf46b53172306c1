/*
 * Uploads media attachments that have neither a URL nor an OSS key to object storage, then writes
 * the storage key and file size back onto each attachment. The key has the form tenant
 * code/module/current yyyy-MM-dd date/random UUID/file name. One shared instance offers three
 * entry points. startUpload runs the uploads in an RxJava pipeline and reports a fail count
 * through Callback on the main thread. startUploadSync and startUploadSyncDesc upload on the
 * caller's thread and stop at the first failure.
 */
package com.calmemex.module_maint.app.utils;

import android.text.TextUtils;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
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
 * Process-wide singleton. Each startUpload call keeps its own fail count.
 */
public class FileUploader {

    private FileUploader() {
    }

    public static FileUploader get() {
        // The holder class is loaded only on first use, so the instance is created lazily without
        // locking.
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final FileUploader INSTANCE = new FileUploader();
    }

    public Disposable startUpload(List<MediaAttachment> medias, String module, Callback callback) {
        // A one-element array lets the error lambda change the count. Each call gets its own
        // array.
        final int[] fails = {0};
        return Observable.fromIterable(medias)
                .filter(m -> TextUtils.isEmpty(m.getUrl()) && TextUtils.isEmpty(m.getOssKey()))
                .map(media -> {
                    String localPath = media.getNativePath();
                    // For example, tenant "T1", module "patrol" and local file ".../a.jpg" give
                    // "T1/patrol/<yyyy-MM-dd>/<uuid>/a.jpg". The UUID keeps same-named files
                    // apart.
                    String ossFilePath = UserHelper.getTenantCode() + "/" + module + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + "/" + UUID.randomUUID().toString() + "/" + FileUtils.getFileName(localPath);
                    //同步方式上传
                    OssProvide.getOss(Util.getApp()).putObject(OssProvide.getPutObjectRequest(ossFilePath, localPath));
                    // The key is set only after putObject returns. A file whose upload throws
                    // stays keyless, so the filter picks it up again on a later call.
                    media.setOssKey(ossFilePath);
                    long fileSize = FileUtils.getFileSize(localPath);
                    media.setSize(String.valueOf(fileSize));
                    return "上传成功";
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, throwable -> {
                    // An exception in any upload ends the whole stream. The callback then runs
                    // once with a count of 1. Normal completion reports 0.
                    fails[0]++;
                    if (callback != null) {
                        callback.onUploadFinish(fails[0]);
                    }
                }, () -> {
                    if (callback != null) {
                        callback.onUploadFinish(fails[0]);
                    }
                });

    }

    /**
     * 同步上传文件
     *
     */
    public boolean startUploadSync(List<MediaAttachment> medias, String module) {
        // An empty list counts as success.
        if (ObjectUtils.isEmpty(medias)) {
            return true;
        }

        for (MediaAttachment media : medias) {
            // 只处理尚未上传的文件
            if (!TextUtils.isEmpty(media.getUrl()) || !TextUtils.isEmpty(media.getOssKey())) {
                continue;
            }
            String ossFilePath = UserHelper.getTenantCode()
                    + "/" + module
                    + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                    + "/" + UUID.randomUUID().toString()
                    + "/" + FileUtils.getFileName(media.getNativePath());
            try {
                OssProvide.getOss(Util.getApp()).putObject(OssProvide.getPutObjectRequest(ossFilePath, media.getNativePath()));
                media.setOssKey(ossFilePath);
                long fileSize = FileUtils.getFileSize(media.getNativePath());
                media.setSize(String.valueOf(fileSize));
            } catch (Exception e) {
                e.printStackTrace(); //如果上传失败，停止一切上传和上传接口调用
                // Attachments uploaded before the failure keep their keys, so calling again skips
                // them.
                return false;
            }
        }
        return true;
    }

    public MediaResponse startUploadSyncDesc(List<MediaAttachment> medias, String module) {
        MediaResponse response = new MediaResponse();
        if (ObjectUtils.isEmpty(medias)) {
            // Here isFail is true for an empty list or when every upload succeeds. It is false
            // only when an upload throws.
            response.setFail(true);
            return response;
        }

        for (MediaAttachment media : medias) {
            // 只处理尚未上传的文件
            if (!TextUtils.isEmpty(media.getUrl()) || !TextUtils.isEmpty(media.getOssKey())) {
                continue;
            }
            String ossFilePath = UserHelper.getTenantCode()
                    + "/" + module
                    + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                    + "/" + UUID.randomUUID().toString()
                    + "/" + FileUtils.getFileName(media.getNativePath());
            try {
                OssProvide.getOss(Util.getApp()).putObject(OssProvide.getPutObjectRequest(ossFilePath, media.getNativePath()));
                media.setOssKey(ossFilePath);
                long fileSize = FileUtils.getFileSize(media.getNativePath());
                media.setSize(String.valueOf(fileSize));
            } catch (Exception e) {
                e.printStackTrace(); //如果上传失败，停止一切上传和上传接口调用
                response.setFail(false);
                // desc carries the display name of the attachment whose upload failed.
                response.setDesc(media.getName());
                return response;
            }
        }
        response.setFail(true);
        return response;
    }

    public interface Callback {
        void onUploadFinish(int failCount);
    }


    /**
     * This is a non-static inner class, so each instance is tied to a FileUploader and is created
     * inside startUploadSyncDesc.
     */
    public class MediaResponse {

        private boolean isFail;

        private String desc;

        public boolean isFail() {
            return isFail;
        }

        public void setFail(boolean fail) {
            isFail = fail;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
