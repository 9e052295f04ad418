/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

/**
 * How items sit across a line.
 */
public final class AlignItems {

    private AlignItems() {
    }

    public static final int FLEX_START = 0;

    public static final int FLEX_END = 1;

    public static final int CENTER = 2;

    public static final int BASELINE = 3;

    public static final int STRETCH = 4;
}
