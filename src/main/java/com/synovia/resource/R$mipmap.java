/*
 * Two launcher icon identifiers on consecutive values, held as compile-time constants.
 */
package com.synovia.resource;

public final class R$mipmap {
    public static final int ic_launcher=2131558400;
    public static final int ic_launcher_round=2131558401;
}
