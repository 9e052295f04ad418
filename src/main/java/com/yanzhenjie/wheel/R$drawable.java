/*
 * Holds the generated resource id of the wheel_val drawable.
 */
package com.yanzhenjie.wheel;

public final class R$drawable {

    public static final int wheel_val;

    static {
        wheel_val = 2131231396;
    }
}
