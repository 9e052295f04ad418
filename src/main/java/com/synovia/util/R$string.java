/*
 * Holds a single string resource id, the one for the app name.
 */
package com.synovia.util;

public final class R$string {
    public static final int app_name = 0x7f1002ad;
}
