/*
 * Stand-in for Flexbox (com.google.android.flexbox), which no registry here serves: rows of
 * children that wrap onto new lines.
 */
package com.google.android.flexbox;

/**
 * The line-breaking and spacing shared by FlexboxLayout and FlexboxLayoutManager (stand-in helper).
 */
final class FlexLines {

    private FlexLines() {
    }

    /**
     * Fills lefts and tops for items of the given widths, heights and margins in a width; returns
     * the total height. Items start a new line when wrapping and the line is full.
     */
    static int place(int width, boolean wrap, int justify, int align, int[] w, int[] h, int[][] margins,
                     int[] lefts, int[] tops) {
        int n = w.length;
        int y = 0;
        int start = 0;
        while (start < n) {
            int end = start;
            int used = 0;
            int lineHeight = 0;
            while (end < n) {
                int size = w[end] + margins[end][0] + margins[end][2];
                if (wrap && end > start && used + size > width) break;
                used += size;
                lineHeight = Math.max(lineHeight, h[end] + margins[end][1] + margins[end][3]);
                end++;
            }
            int free = Math.max(0, width - used);
            int count = end - start;
            float x = justify == JustifyContent.FLEX_END ? free : justify == JustifyContent.CENTER ? free / 2f
                    : justify == JustifyContent.SPACE_AROUND ? free / (2f * count) : 0;
            float gap = justify == JustifyContent.SPACE_BETWEEN && count > 1 ? free / (float) (count - 1)
                    : justify == JustifyContent.SPACE_AROUND ? free / (float) count : 0;
            for (int i = start; i < end; i++) {
                int itemHeight = h[i] + margins[i][1] + margins[i][3];
                int dy = align == AlignItems.FLEX_END ? lineHeight - itemHeight
                        : align == AlignItems.CENTER ? (lineHeight - itemHeight) / 2 : 0;
                lefts[i] = Math.round(x) + margins[i][0];
                tops[i] = y + dy + margins[i][1];
                x += w[i] + margins[i][0] + margins[i][2] + gap;
            }
            y += lineHeight;
            start = end;
        }
        return y;
    }
}
