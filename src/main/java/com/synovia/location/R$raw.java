/*
 * The only raw resource id here: keep is 0x7F0F0000, entry zero of type 0x0F.
 */
package com.synovia.location;

public final class R$raw {
    public static final int keep = 2131689472;
}
