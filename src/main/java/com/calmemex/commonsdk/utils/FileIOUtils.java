/*
 * Static file helpers that write a string as UTF-8 with parent folders created, and read a whole
 * file into a byte array through a FileChannel; both report failure through the return value
 * instead of throwing.
 */
package com.calmemex.commonsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写
 */
public final class FileIOUtils {

    private FileIOUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 以 UTF-8 写入字符串（覆盖原内容），父目录不存在时创建
     */
    public static boolean writeFileFromString(String filePath, String content) {
        // A path that StringUtils.isTrimEmpty rejects, or null content, returns false without
        // touching the disk; empty content is still written.
        if (StringUtils.isTrimEmpty(filePath) || content == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Fails only when a missing parent can't be created.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读出文件全部字节，文件不存在或读失败时返回 null
     */
    public static byte[] readFile2BytesByChannel(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileChannel channel = new FileInputStream(file).getChannel()) {
            // The buffer is exactly the size reported at open, so the loop stops when it is full
            // or when read returns 0 or -1.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (buffer.hasRemaining() && channel.read(buffer) > 0) {
                // 读到缓冲区满为止
            }
            // The backing array is returned directly; its length is the size seen at open.
            return buffer.array();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
