/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission;

/**
 * Goes on with a request after its rationale, or stops it.
 */
public interface RequestExecutor {

    void execute();

    void cancel();
}
