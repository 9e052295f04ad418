/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

/**
 * How a line's items share its free space.
 */
public final class JustifyContent {

    private JustifyContent() {
    }

    public static final int FLEX_START = 0;

    public static final int FLEX_END = 1;

    public static final int CENTER = 2;

    public static final int SPACE_BETWEEN = 3;

    public static final int SPACE_AROUND = 4;
}
