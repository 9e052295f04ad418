/*
 * Stand-in for Tencent Bugly's Beta (upgrade and hot-patch service): the hot-patch engine cannot
 * run here, so installing it only records the application it was asked for.
 */
package com.tencent.bugly.beta;

public final class Beta {

    public static Object tinkerApplicationLike;

    private Beta() {
    }

    public static void installTinker(Object applicationLike) {
        tinkerApplicationLike = applicationLike;
    }
}
