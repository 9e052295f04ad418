/*
 * Resource ID constants for the loading dialog's message and view.
 */
package com.synovia.http;

public final class R$id {
    public static final int loading_tv_message = 2131296957;
    public static final int loading_view = 2131296958;
}
