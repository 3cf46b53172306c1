/*
 * Drains a process's output on a background thread, passing each line to the handler, then
 * destroys the process and calls onComplete.
 */
package com.calmemex.commonsdk.utils.logcollector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 在后台线程逐行读取 logcat 进程的输出，读完（或进程为 null）时回调 onComplete
 */
public class LogLoader {

    public interface LoadHandler {
        void handLine(String line);

        void onComplete();
    }

    public static void load(final Process process, final LoadHandler handler) {
        // With no process, onComplete runs at once on the caller's thread instead of the
        // background thread.
        if (process == null) {
            handler.onComplete();
            return;
        }
        Thread thread = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    handler.handLine(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Reached after end of stream or after an IOException, so the process is destroyed
                // and onComplete is called on both paths.
                process.destroy();
                handler.onComplete();
            }
        }, "LogLoader");
        thread.start();
    }
}
