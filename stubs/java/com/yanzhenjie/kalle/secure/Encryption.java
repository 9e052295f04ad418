/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.secure;

import java.security.MessageDigest;

/**
 * Digest helpers.
 */
public final class Encryption {

    private Encryption() {
    }

    /**
     * The MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits.
     */
    public static String getMD5ForString(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(content.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) builder.append(String.format("%02x", b & 0xFF));
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
