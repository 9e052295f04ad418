/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

/**
 * The main axis. Only ROW is laid out; the others are kept as given.
 */
public final class FlexDirection {

    private FlexDirection() {
    }

    public static final int ROW = 0;

    public static final int ROW_REVERSE = 1;

    public static final int COLUMN = 2;

    public static final int COLUMN_REVERSE = 3;
}
