/*
 * Resource ID constants for the loading dialog styles.
 */
package com.synovia.http;

public final class R$style {
    public static final int loadingDialog = 2131821207;
    public static final int loadingDialog_Loading = 2131821208;
}
