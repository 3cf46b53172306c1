/*
 * Writes a block of log text to a new file under the given directory, named log_ plus the local
 * date and time to the second, and returns its path.
 */
package com.calmemex.commonsdk.utils.logcollector;

import com.calmemex.commonsdk.utils.FileIOUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把一段日志存成目录下按时间命名的文件（log_yyyyMMdd_HHmmss.txt）
 */
public class LogFileDivider {

    /**
     * @return 保存的文件路径，失败时为 null
     */
    public static String saveFile(String content, String dirPath) {
        String name = "log_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".txt";
        String path = dirPath + File.separator + name;
        // null when the write reports failure.
        return FileIOUtils.writeFileFromString(path, content) ? path : null;
    }
}
