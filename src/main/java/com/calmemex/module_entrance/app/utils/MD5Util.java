package com.calmemex.module_entrance.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a password as the server expects it: 32 lower-case hex digits of the UTF-8 bytes.
 */
public class MD5Util {

    private MD5Util() {
    }

    /**
     * For example "123456" gives "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String getMD5Lower32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
