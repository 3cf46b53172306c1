/*
 * Builds the app's directory paths under the external storage root: getAppPath gives <sdcard>/mis,
 * and each typed getter appends a subfolder through subDir, which returns it with a trailing
 * separator. Every getter goes through dir, which creates the folder on the spot, so each call
 * touches the file system and callers can append a file name to the result. The remaining helpers
 * create, test and copy single files.
 */
package com.calmemex.commonsdk.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 应用在外部存储上的目录：根目录为 SD 卡下的 mis，各类文件的目录以 / 结尾，取用时目录不存在即创建
 */
public final class FilePath {

    private static final String APP_DIR = "mis";

    private FilePath() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * SD 卡根目录（不以 / 结尾）
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 应用根目录（不以 / 结尾），如 /sdcard/mis
     */
    public static String getAppPath() {
        // Unlike the subfolder getters, this path has no trailing separator.
        return dir(getSDCardPath() + File.separator + APP_DIR);
    }

    /** 数据库 */
    public static String getDataDbPath() {
        return subDir("db");
    }

    /** 缓存（日志、蓝牙分享文件等） */
    public static String getDataCachePath() {
        return subDir("cache");
    }

    /** 下载后预览的办公文档 */
    public static String getDataCacheOfficePath() {
        // Nested names work because mkdirs creates each missing level, e.g. cache/office creates
        // cache first when needed.
        return subDir("cache/office");
    }

    /** 照片 */
    public static String getPhotoPath() {
        return subDir("photo");
    }

    /** 桥梁照片 */
    public static String getPhotoBridgePath() {
        return subDir("photo/bridge");
    }

    /** 隧道照片 */
    public static String getPhotoSuiDaoPath() {
        return subDir("photo/tunnel");
    }

    /** 边坡照片 */
    public static String getPhotoSlopePath() {
        return subDir("photo/slope");
    }

    /** 边坡（外观）照片 */
    public static String getPhotoBianPoPath() {
        return subDir("photo/bianpo");
    }

    /** 视频 */
    public static String getVideoPath() {
        return subDir("video");
    }

    /** 录音 */
    public static String getAudioPath() {
        return subDir("audio");
    }

    /** 手绘图 */
    public static String getDrawPath() {
        return subDir("draw");
    }

    /** 记事本 */
    public static String getNoteBookPath() {
        return subDir("notebook");
    }

    private static String subDir(String name) {
        // Calls getAppPath first, so the mis root is created before the subfolder; subDir("photo")
        // returns <sdcard>/mis/photo/.
        return dir(getAppPath() + File.separator + name) + File.separator;
    }

    private static String dir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Returns the input path unchanged, without a trailing separator, whether or not mkdirs
        // succeeded.
        return path;
    }

    /**
     * 新建空文件：已有同名文件时先删除，父目录不存在时创建
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        // An existing file that can't be deleted makes the call return false rather than reuse it.
        if (file.exists() && !file.delete()) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            // createNewFile returns false if the file appeared between the delete and this call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isFileExist(String dirPath, String fileName) {
        // The two-argument File constructor accepts dirPath with or without a trailing separator.
        return new File(dirPath, fileName).exists();
    }

    /**
     * 复制文件；deleteOld 为 true 时先删除已有的目标文件
     */
    public static boolean copyFiles(String srcPath, String destPath, boolean deleteOld) {
        if (deleteOld) {
            // The delete result is not used; the return value comes only from copyFile.
            FileUtils.deleteFile(destPath);
        }
        return FileUtils.copyFile(srcPath, destPath);
    }
}
