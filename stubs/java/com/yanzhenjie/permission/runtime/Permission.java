/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission.runtime;

import android.Manifest;

/**
 * Runtime permissions and their groups.
 */
public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        public static final String[] LOCATION = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
