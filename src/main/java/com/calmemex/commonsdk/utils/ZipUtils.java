/*
 * Zips a directory tree into one archive by walking it recursively and naming each entry by its
 * path relative to the source directory. zipDirFile prepares the target and opens a single
 * ZipOutputStream, and zipFile writes files and recurses into folders through that same stream.
 */
package com.calmemex.commonsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩
 */
public final class ZipUtils {

    private ZipUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 把目录中的全部文件（含子目录，条目路径相对该目录）压缩为 zipFilePath；目标文件已存在时覆盖，父目录不存在时创建
     *
     * @param srcDirPath  要压缩的目录
     * @param zipFilePath 压缩文件路径
     * @param comment     压缩文件注释，可为 null
     * @return 成功返回 true
     */
    public static boolean zipDirFile(String srcDirPath, String zipFilePath, String comment) {
        File srcDir = new File(srcDirPath);
        if (!srcDir.isDirectory()) {
            return false;
        }
        File zipFile = new File(zipFilePath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing file, which is how an old archive gets
        // overwritten. Closing the stream in try-with-resources writes the central directory and
        // the comment.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            File[] files = srcDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    zipFile(file, file.getName(), zos);
                }
            }
            if (comment != null) {
                zos.setComment(comment);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * entryName always uses "/" as its separator, e.g. src/a/b.txt is stored as "a/b.txt".
     */
    private static void zipFile(File file, String entryName, ZipOutputStream zos) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // An empty folder gets its own trailing-slash entry so it survives extraction; a
            // non-empty folder is implied by its files' paths.
            if (children == null || children.length == 0) {
                zos.putNextEntry(new ZipEntry(entryName + "/"));
                zos.closeEntry();
                return;
            }
            for (File child : children) {
                zipFile(child, entryName + "/" + child.getName(), zos);
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            // Copies in 8 KB chunks, so a large file is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        }
        zos.closeEntry();
    }
}
