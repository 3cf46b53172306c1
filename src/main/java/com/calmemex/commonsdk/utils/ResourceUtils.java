/*
 * Reads a whole file from the app's assets into a UTF-8 string, returning null when the asset is
 * missing or reading fails.
 */
package com.calmemex.commonsdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 资源读取
 */
public final class ResourceUtils {

    private ResourceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 以 UTF-8 读出 assets 中的文件（如 ip_config.json），读不到时返回 null
     */
    public static String getJson(String assetsFileName) {
        // try-with-resources closes the asset stream on both paths. The ByteArrayOutputStream
        // holds only memory and needs no closing.
        try (InputStream is = Util.getApp().getAssets().open(assetsFileName)) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            // Bytes are decoded only after the whole file is read, so a multi-byte character split
            // across two buffer reads stays intact.
            return new String(os.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
