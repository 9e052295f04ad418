/*
 * Resource ID constant for the loading wait dialog layout.
 */
package com.synovia.http;

public final class R$layout {
    public static final int loading_wait_dialog = 2131427896;
}
