/*
 * Declares one callback that reports a current value against a maximum for a string key.
 */
package app.upload2;

/**
 * 上传进度监听
 */
public interface ProgressListener {
    void onProgress(String key, long current, long max);
}
