/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission;

/**
 * Runtime permissions and their groups (the older location of the same constants).
 */
public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        public static final String[] LOCATION = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;

        public static final String[] STORAGE = com.yanzhenjie.permission.runtime.Permission.Group.STORAGE;
    }
}
