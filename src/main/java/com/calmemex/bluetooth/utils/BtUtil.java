/*
 * Static helpers for Bluetooth availability checks, UTF-8 encoding of char arrays, and
 * null-tolerant list emptiness tests. The classic checks go through the default adapter, while the
 * BLE checks need a Context for the package manager and BluetoothManager.
 */
package com.calmemex.bluetooth.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Describe: 蓝牙工具类
 */
public class BtUtil {



    /**
     * 启用蓝牙
     */
    public static void enableBluetooth() {
        /// This Bluetooth API's local Bluetooth adapter.
        BluetoothAdapter blueToothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, so callers need
        // isSupportBluetooth to be true first.
        blueToothAdapter.enable();
    }

    /**
     * 是否支持BT设备
     */
    public static boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    /**
     *  蓝牙是否开启
     */
    public static boolean isBluetoothEnable() {
        return isSupportBluetooth() && BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * 判断手机是否支持BLE蓝牙
     */
    public static boolean isSupportBle(Context context) {
        if (context == null) {
            return false;
        }
        // Returns false at the first failing check: no context, no BLE feature, API level below
        // 18, or no manager or adapter.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            return false;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }

    /**
     * 判断手机BLE蓝牙是否开启
     */
    public static boolean isBleEnable(Context context) {
        if (!isSupportBle(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager != null && bluetoothManager.getAdapter().isEnabled();
    }

    public static byte[] getBytes(char[] chars) {
        Charset cs = Charset.forName("UTF-8");
        CharBuffer cb = CharBuffer.allocate(chars.length);
        cb.put(chars);
        ((Buffer) cb).flip();
        // flip sets the limit to the written length, so encode reads only the given chars. The
        // encoder's backing array can exceed the encoded size, hence only remaining() bytes are
        // copied. Example: {'a','é'} gives 3 bytes.
        ByteBuffer bb = cs.encode(cb);
        // 只取编码后的有效字节
        byte[] bytes = new byte[bb.remaining()];
        bb.get(bytes);
        return bytes;
    }

    /**
     * list是否为空
     */
    public static boolean isEmptyList(List list) {
        // Null and size 0 both count as empty; isNotEmptyList is its exact negation.
        return list == null || list.size() == 0;
    }

    /**
     * list是否不为空
     */
    public static boolean isNotEmptyList(List list) {
        return list != null && list.size() > 0;
    }
}
