/*
 * Mipmap ids under type byte 0x0D: ic_launcher is 0x7F0D0000, ic_launcher_round 0x7F0D0001.
 */
package com.synovia.location;

public final class R$mipmap {
    public static final int ic_launcher = 2131558400;
    public static final int ic_launcher_round = 2131558401;
}
