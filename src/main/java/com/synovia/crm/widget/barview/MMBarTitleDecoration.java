/*
 * Draws sticky group headers for a RecyclerView whose adapter is an MMBarAdapter. getItemOffsets
 * reserves headerHeight of empty space above each item that starts a group, and onDraw fills that
 * gap with a background strip and the group title. onDrawOver then paints one pinned header at the
 * top for the first visible child's group, shifting it upward as the next group's first item comes
 * near. isGroupStart is shared by the offset and drawing passes, so the reserved gaps and the
 * painted headers stay in step.
 */
package com.synovia.crm.widget.barview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import app.scroll.TextMetrics;

/**
 * The decoration draws the group title above the first item of each group of a {@link MMBarAdapter}.
 */

public class MMBarTitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read on every layout and draw pass, so changing headerHeight changes both the gap size and
     * the header drawing.
     */
    public TitleAttributes attributes;

    public Paint backgroundPaint;

    public TextPaint textPaint;

    /**
     * Creates the decoration.
     *
     * @param attributes The display attributes of title.
     */
    public MMBarTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;

        // 标题 Paint
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(this.attributes.textSize);
        textPaint.setColor(this.attributes.textColor);

        // 背景 Paint
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(this.attributes.backgroundColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isGroupStart(view, parent)) {
            // Only the top edge is offset; drawTitle paints into this gap above the child.
            outRect.set(0, attributes.headerHeight, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        if (parent.getAdapter() == null ||
                !(parent.getAdapter() instanceof MMBarAdapter)) {
            return;
        }

        MMBarAdapter adapter = (MMBarAdapter) parent.getAdapter();

        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }

        // Only attached children are checked, so a group whose first item has scrolled off gets no
        // header here; the pinned header from onDrawOver covers that case.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(child, parent)) {
                drawTitle(canvas, parent, child, adapter.getTitle(position));
            }
        }
    }

    public final void drawTitle(Canvas canvas, RecyclerView parent, View child, String titleText) {
        // The strip spans headerHeight directly above the child's top minus its bottom margin;
        // with headerHeight 90, top 300 and margin 0 it covers 210 to 300, and the text is centred
        // on 255.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();
        // 填充Title的背景
        canvas.drawRect(parent.getPaddingLeft(), child.getTop() - param.bottomMargin - attributes.headerHeight,
                parent.getWidth() - parent.getPaddingRight(), child.getTop() - param.bottomMargin, backgroundPaint);

        // headerHeight / 2 is integer division, so an odd height of 91 gives 45.
        float textOffsetY = child.getTop() - param.bottomMargin - attributes.headerHeight / 2;
        canvas.drawText(titleText, parent.getPaddingLeft() + child.getPaddingLeft() + attributes.textPadding,
                TextMetrics.centerTextY(textOffsetY, textPaint), textPaint);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        if (parent.getAdapter() == null ||
                !(parent.getAdapter() instanceof MMBarAdapter)) {
            return;
        }

        MMBarAdapter adapter = (MMBarAdapter) parent.getAdapter();

        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }

        View firstChild = parent.getChildAt(0);
        int adapterPosition = parent.getChildAdapterPosition(firstChild);
        canvas.save();
        // 下一个分组的标题靠近时，将当前分组的标题向上推
        int position = adapter.getNextGroupStart(adapterPosition);
        if (position != -1) {
            // Treats child indices as consecutive adapter positions starting at the first child's
            // position, so the next group's first item is child relativeCount if it is attached.
            int relativeCount = position - adapterPosition;
            if (relativeCount < parent.getChildCount()) {
                View nextGroupStartChild = parent.getChildAt(relativeCount);
                RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) nextGroupStartChild.getLayoutParams();
                int delta = (nextGroupStartChild.getTop() - param.bottomMargin) - parent.getPaddingTop();
                // The next group's own header sits headerHeight above its top, so the two headers
                // meet when delta is twice headerHeight. With headerHeight 90 and delta 150 the
                // canvas moves up 30, and the pinned header ends at paddingTop + 60, where the
                // next header begins.
                if (delta < attributes.headerHeight * 2) {
                    canvas.translate(0, delta - attributes.headerHeight * 2);
                }
            }
        }

        // 绘制一个Title
        backgroundPaint.setColor(attributes.backgroundColor);
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + attributes.headerHeight, backgroundPaint);
        // Size and colour are reapplied here before each draw of the pinned header.
        textPaint.setTextSize(attributes.textSize);
        textPaint.setColor(attributes.textColor);
        canvas.drawText(adapter.getTitle(adapterPosition),
                parent.getPaddingLeft() + firstChild.getPaddingLeft() + attributes.textPadding,
                TextMetrics.centerTextY(parent.getPaddingTop() + attributes.headerHeight / 2, textPaint), textPaint);

        // Pairs with save() above so the push-up translation does not leak into later drawing.
        canvas.restore();
    }


    public final boolean isGroupStart(View childView, RecyclerView parent) {
        if (parent.getAdapter() == null ||
                !(parent.getAdapter() instanceof MMBarAdapter)) {
            return false;
        }

        MMBarAdapter adapter = (MMBarAdapter) parent.getAdapter();

        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return false;
        }

        int position = parent.getChildAdapterPosition(childView);
        boolean isTitle;
        // Children without an adapter position, such as views being removed, never get a header;
        // position 0 always starts a group.
        if (position == RecyclerView.NO_POSITION) {
            isTitle = false;
        } else if (position == 0) {
            isTitle = true;
        } else {
            // A group starts where the title differs from the previous item's title, so getTitle
            // must not return null here.
            isTitle = adapter.getItems().get(position) != null &&
                    !adapter.getTitle(position).equals(adapter.getTitle(position - 1));
        }
        return isTitle;
    }

    /**
     * The attribute class for {@link MMBarTitleDecoration}
     */
    public static class TitleAttributes {
        public int headerHeight;
        public int textPadding;
        public int textColor;
        public int backgroundColor;
        public int textSize;

        /**
         * Defaults are converted from dp or sp to pixels with the current display metrics and
         * truncated, so 30dp at density 2 gives 60 pixels.
         */
        public TitleAttributes(Context context) {
            headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    30, context.getResources().getDisplayMetrics());

            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8, context.getResources().getDisplayMetrics());

            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    14, context.getResources().getDisplayMetrics());

            textColor = Color.parseColor("#FF000000");

            backgroundColor = Color.parseColor("#FFDFDFDF");
        }
    }

}
