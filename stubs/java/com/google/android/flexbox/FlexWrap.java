/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

/**
 * Whether items wrap onto new lines.
 */
public final class FlexWrap {

    private FlexWrap() {
    }

    public static final int NOWRAP = 0;

    public static final int WRAP = 1;

    public static final int WRAP_REVERSE = 2;
}
