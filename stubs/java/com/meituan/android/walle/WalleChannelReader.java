/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle), which no registry here serves.
 * It reads the channel that Walle writes into the APK Signing Block of the installed APK.
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The channel of the installed APK, or null when it carries none.
 */
public final class WalleChannelReader {

    /** The ID-value pair Walle stores its JSON under. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            String json = readBlock(new File(context.getApplicationInfo().sourceDir));
            if (json != null) {
                String channel = new JSONObject(json).optString("channel", null);
                if (channel != null) return channel;
            }
        } catch (Exception ignored) {
            // No APK, or no readable channel in it.
        }
        return defaultChannel;
    }

    private static String readBlock(File apk) throws Exception {
        if (!apk.isFile()) return null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // End of central directory: the last "PK\5\6" record (comment at most 64 KB).
            int tail = (int) Math.min(length, 0xFFFF + 22);
            byte[] buffer = new byte[tail];
            file.seek(length - tail);
            file.readFully(buffer);
            ByteBuffer end = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
            int eocd = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (end.getInt(i) == 0x06054b50) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) return null;
            long centralDirectory = end.getInt(eocd + 16) & 0xFFFFFFFFL;
            // The signing block ends just before the central directory with its size and magic.
            if (centralDirectory < 32) return null;
            byte[] footer = new byte[24];
            file.seek(centralDirectory - 24);
            file.readFully(footer);
            ByteBuffer foot = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            if (!"APK Sig Block 42".equals(new String(footer, 8, 16, "US-ASCII"))) return null;
            long blockSize = foot.getLong(0);
            long start = centralDirectory - blockSize - 8;
            if (start < 0 || blockSize > Integer.MAX_VALUE) return null;
            byte[] block = new byte[(int) blockSize - 24];
            file.seek(start + 8);
            file.readFully(block);
            ByteBuffer pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                int id = pairs.getInt();
                int valueLength = (int) pairLength - 4;
                if (valueLength < 0 || valueLength > pairs.remaining()) return null;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, "UTF-8");
                }
                pairs.position(pairs.position() + valueLength);
            }
            return null;
        }
    }
}
