package com.calmemex.module_bridge.app;

public interface BrConstants {
    /**
     * Must match the database file name written out literally in AppLifecyclesImpl.
     */
    String dbName = "module_bridge.db";

    /**常见病拍照 照片类型*/
    byte PICTURE = 1;

    /**常见病拍照 录像类型*/
    byte VIDEO = 2;

    /**常见病录音 音频类型*/
    byte AUDIO = 3;

    /**常见病画 画图类型*/
    byte DRAW = 4;

    /**未检查状态*/
    public static final int STATUS_NOT_CHECK = 0;

    /**已检查状态*/
    public static final int STATUS_CHECKED = 1;

    /**蓝牙文件名字前缀*/
    String BLUETOOTH_PRE_FILE_NAME = "mis_bluetooth_share_";
}
