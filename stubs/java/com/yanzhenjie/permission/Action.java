/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission;

/**
 * Called with the result of a request.
 */
public interface Action<T> {

    void onAction(T data);
}
