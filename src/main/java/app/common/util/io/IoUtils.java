/*
 * Closes any Closeable without throwing. A null is skipped, and an IOException from close is
 * swallowed, so the caller never needs a try block.
 */
package app.common.util.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class IoUtils {

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
