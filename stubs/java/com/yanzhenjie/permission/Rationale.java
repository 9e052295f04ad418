/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission;

import android.content.Context;

/**
 * Explains to the user why a permission is needed, then goes on or stops through the executor.
 */
public interface Rationale<T> {

    void showRationale(Context context, T data, RequestExecutor executor);
}
