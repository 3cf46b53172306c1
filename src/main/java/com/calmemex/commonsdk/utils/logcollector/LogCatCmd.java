/*
 * Collects logcat arguments through chained calls, then starts logcat as a child process. Options
 * and filters are kept in separate lists, so in the final command every option precedes every
 * filter, whatever the call order.
 */
package com.calmemex.commonsdk.utils.logcollector;

import com.calmemex.commonsdk.utils.logcollector.constant.Level;
import com.calmemex.commonsdk.utils.logcollector.constant.Options;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼出 logcat 命令并执行，例如 options(DUMP).withTime().recentLines(1000).filter("greenDAO", DEBUG) 得到
 * logcat -d -v time -t 1000 greenDAO:D *:S。每次 getInstance() 得到一条新的命令。
 */
public class LogCatCmd {

    private final List<String> options = new ArrayList<>();
    private final List<String> filters = new ArrayList<>();

    private LogCatCmd() {
    }

    public static LogCatCmd getInstance() {
        return new LogCatCmd();
    }

    /**
     * 只带开关、不带参数的选项：SILENT -s，CLEAR -c，DUMP -d
     */
    public LogCatCmd options(Options option) {
        switch (option) {
            case SILENT:
                options.add("-s");
                break;
            case CLEAR:
                options.add("-c");
                break;
            case DUMP:
                options.add("-d");
                break;
            default:
                // Any other Options value needs an argument that this method cannot carry, so it
                // is rejected.
                throw new IllegalArgumentException(option + " needs a value");
        }
        return this;
    }

    /**
     * 每行带上时间（-v time）
     */
    public LogCatCmd withTime() {
        options.add("-v");
        options.add("time");
        return this;
    }

    /**
     * 只取最近的 count 行（-t count）
     */
    public LogCatCmd recentLines(int count) {
        options.add("-t");
        options.add(String.valueOf(count));
        return this;
    }

    /**
     * 只要 tag 在 level 及以上级别的日志，其余全部静默
     */
    public LogCatCmd filter(String tag, Level level) {
        // Each call adds one tag:level spec. Repeated calls accumulate, and a duplicate tag is
        // passed on as given.
        filters.add(tag + ":" + levelChar(level));
        return this;
    }

    private static String levelChar(Level level) {
        switch (level) {
            case VERBOSE:
                return "V";
            case DEBUG:
                return "D";
            case INFO:
                return "I";
            case WARN:
                return "W";
            case ERROR:
                return "E";
            case FATAL:
                return "F";
            default:
                // Any level outside the six listed maps to S, which silences that tag.
                return "S";
        }
    }

    /**
     * 执行命令，得到 logcat 进程；无法执行时返回 null
     */
    public Process commit() {
        List<String> cmd = new ArrayList<>();
        cmd.add("logcat");
        cmd.addAll(options);
        cmd.addAll(filters);
        // The trailing *:S silences every tag not named, turning the filters into a whitelist;
        // with no filters, all tags pass.
        if (!filters.isEmpty()) {
            cmd.add("*:S");
        }
        try {
            // Each commit starts a new process, and stderr is merged into stdout so the caller
            // reads a single stream.
            return new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
