/*
 * Most public methods take a string path that is turned into a File first, and a null or
 * whitespace-only path becomes no file at all. Those methods then answer with false, "", -1, 0 or
 * an empty list instead of throwing. Name and extension parsing works only on the string after the
 * last '/', while the size, listing, create, delete and copy methods touch the file system.
 * Creating and copying make any missing parent directories first, and deleting a directory walks
 * its tree children-first. IO failures are printed and reported through the boolean result.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 文件与目录操作
 */
public final class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * A path of only spaces, such as "  ", counts as no path and yields null, which every caller
     * checks before using the File.
     */
    private static File getFileByPath(String filePath) {
        return StringUtils.isTrimEmpty(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    /**
     * 路径（或 url）最后一个 / 之后的部分，如 "http://h/a/b.jpg" -> "b.jpg"
     */
    public static String getFileName(String filePath) {
        if (StringUtils.isTrimEmpty(filePath)) {
            return "";
        }
        // A trailing slash leaves nothing after it, so "a/b/" gives "". Backslashes are not
        // treated as separators.
        int lastSep = filePath.lastIndexOf('/');
        return lastSep == -1 ? filePath : filePath.substring(lastSep + 1);
    }

    public static String getFileName(File file) {
        return file == null ? "" : getFileName(file.getAbsolutePath());
    }

    /**
     * 扩展名（不含点），如 "a/b.PDF" -> "PDF"；没有扩展名时返回 ""
     */
    public static String getFileExtension(String filePath) {
        String fileName = getFileName(filePath);
        // Only the name part is searched, so a dot in a directory name is ignored: "a.b/c" gives
        // "", "x.tar.gz" gives "gz", and ".nomedia" gives "nomedia".
        int lastPoi = fileName.lastIndexOf('.');
        return lastPoi == -1 ? "" : fileName.substring(lastPoi + 1);
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : getFileExtension(file.getPath());
    }

    /**
     * 文件类型即小写的扩展名，如 "a/b.DOCX" -> "docx"
     */
    public static String getFileType(String filePath) {
        // The no-argument toLowerCase follows the device's default locale.
        return getFileExtension(filePath).toLowerCase();
    }

    /**
     * 文件字节数，文件不存在时为 -1
     */
    public static long getFileSize(String filePath) {
        File file = getFileByPath(filePath);
        // isFile is false for directories too, so a directory path also yields -1.
        if (file == null || !file.isFile()) {
            return -1;
        }
        return file.length();
    }

    /**
     * 便于阅读的文件大小，如 "1.5MB"
     */
    public static String getFileSize(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        return byte2FitMemorySize(file.length());
    }

    private static String byte2FitMemorySize(long byteNum) {
        DecimalFormat df = new DecimalFormat("0.##");
        // Each tier divides by 1024 and keeps up to two decimals. 1023 gives "1023B", 1536 gives
        // 1536 / 1024.0 = 1.5 and so "1.5KB", and 1073741824 reaches the last branch as "1GB".
        if (byteNum < 1024) {
            return byteNum + "B";
        } else if (byteNum < 1024L * 1024) {
            return df.format(byteNum / 1024.0) + "KB";
        } else if (byteNum < 1024L * 1024 * 1024) {
            return df.format(byteNum / 1024.0 / 1024) + "MB";
        }
        return df.format(byteNum / 1024.0 / 1024 / 1024) + "GB";
    }

    /**
     * 目录下的文件与文件夹个数（不递归）
     */
    public static int getDirChildCount(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        // list() can return null when the directory cannot be read, and that is reported as 0.
        String[] names = dir.list();
        return names == null ? 0 : names.length;
    }

    /**
     * 目录下的文件与文件夹（不递归），文件夹在前，各自按名称排序
     */
    public static List<File> listFilesInDir(String dirPath) {
        return listFilesInDir(getFileByPath(dirPath));
    }

    public static List<File> listFilesInDir(File dir) {
        List<File> list = new ArrayList<>();
        if (dir == null || !dir.isDirectory()) {
            return list;
        }
        // listFiles returns null on an IO error or a missing permission, and that case returns the
        // empty list just like a non-directory.
        File[] files = dir.listFiles();
        if (files == null) {
            return list;
        }
        list.addAll(Arrays.asList(files));
        // Directories sort before files, and within each group names compare without case, so "b"
        // comes before "C".
        Collections.sort(list, (f1, f2) -> {
            if (f1.isDirectory() != f2.isDirectory()) {
                return f1.isDirectory() ? -1 : 1;
            }
            return f1.getName().compareToIgnoreCase(f2.getName());
        });
        return list;
    }

    /**
     * 目录存在或创建成功时返回 true
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        // An existing regular file at the path makes the result false and nothing is created.
        // mkdirs also creates any missing ancestors.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * 删除旧文件后新建一个空文件（父目录不存在时一并创建）
     */
    public static boolean createFileByDeleteOldFile(String filePath) {
        return createFileByDeleteOldFile(getFileByPath(filePath));
    }

    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null) {
            return false;
        }
        // If the old file exists but cannot be deleted the method stops here, so it never returns
        // true with old content still in place.
        if (file.exists() && !file.delete()) {
            return false;
        }
        File parent = file.getParentFile();
        // getParentFile is null for a bare name like "a.txt", and such a file is created relative
        // to the working directory.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(String filePath) {
        File file = getFileByPath(filePath);
        // A path that does not exist already counts as deleted. A directory is never removed here
        // and gives false; deleteDir handles directories.
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    /**
     * 删除目录及其中全部内容；目录不存在时返回 true
     */
    public static boolean deleteDir(String dirPath) {
        return deleteDir(getFileByPath(dirPath));
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        // A plain file passed here is handled too: listFiles returns null for it, and the final
        // delete removes it.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children go first because File.delete fails on a non-empty directory. The first
                // failure stops the walk, and whatever was deleted before it stays deleted.
                if (file.isFile() ? !file.delete() : !deleteDir(file)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 复制文件，目标已存在时覆盖
     */
    public static boolean copyFile(String srcPath, String destPath) {
        return copyFile(getFileByPath(srcPath), getFileByPath(destPath));
    }

    public static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null || !srcFile.isFile()) {
            return false;
        }
        // Equal abstract paths return true without opening either file, because opening the output
        // stream would truncate the source before it is read.
        if (srcFile.equals(destFile)) {
            return true;
        }
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing destination. Both streams close automatically,
        // output first, when the block ends or throws.
        try (InputStream in = new FileInputStream(srcFile);
             OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 应用缓存目录下的 TbsReaderTemp 目录（用于文档预览的临时文件），不存在时创建
     */
    public static String createCachePath(Context context) {
        // The directory sits under the app-private cache dir, so it needs no storage permission
        // and is cleared along with the cache.
        File dir = new File(context.getCacheDir(), "TbsReaderTemp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
