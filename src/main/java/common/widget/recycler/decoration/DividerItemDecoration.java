/*
 * A RecyclerView decoration that reserves a gap under each row except the last, and paints the
 * drawable into that gap. The gap is inset horizontally by the list's padding plus the given
 * padding. getItemOffsets and onDraw both use the adapter's item count to decide the last row, so
 * gap and line stay in step.
 */
package common.widget.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the drawable as a line under every row but the last, inset by padding on both sides.
 * A height of 0 or less takes the drawable's own height, and at least one pixel.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Its bounds are reset before each draw, so one drawable instance serves every row.
     */
    private final Drawable divider;
    private final int height;
    private final int padding;

    public DividerItemDecoration(int color, int height, int padding) {
        this(new ColorDrawable(color), height, padding);
    }

    public DividerItemDecoration(Drawable divider, int height, int padding) {
        this.divider = divider;
        // A ColorDrawable reports an intrinsic height of -1, so a height of 0 gives max(1, -1) = 1
        // pixel.
        this.height = height > 0 ? height : Math.max(1, divider.getIntrinsicHeight());
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get a bottom offset of `height` and position 4 gets 0.
        // Without an adapter the count is 0, and no position is below -1, so no offset is added.
        outRect.set(0, 0, 0, position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        // Right edge of the line, keeping the same inset as the left.
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the last item, matching getItemOffsets, which reserved no gap under it.
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            // child.getBottom() excludes the decoration offset, so the line fills exactly the gap
            // reserved beneath the row.
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }
}
