/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * A response body, read fully into memory, so it can be read more than once.
 */
public class ResponseBody {

    private final byte[] mBytes;
    private final String mContentType;

    public ResponseBody(byte[] bytes, String contentType) {
        mBytes = bytes == null ? new byte[0] : bytes;
        mContentType = contentType;
    }

    public String string() throws IOException {
        Charset charset = Charset.forName("UTF-8");
        if (mContentType != null) {
            for (String part : mContentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    try {
                        charset = Charset.forName(part.substring(8).replace("\"", ""));
                    } catch (Exception ignored) {
                        // Unknown charset: keep UTF-8.
                    }
                }
            }
        }
        return new String(mBytes, charset);
    }

    public byte[] byteArray() throws IOException {
        return mBytes;
    }

    public InputStream stream() throws IOException {
        return new ByteArrayInputStream(mBytes);
    }

    public String contentType() {
        return mContentType;
    }
}
