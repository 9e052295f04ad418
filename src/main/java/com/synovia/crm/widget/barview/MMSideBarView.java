package com.synovia.crm.widget.barview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.synovia.crm.R;

import app.scroll.TextMetrics;

import java.util.Arrays;
import java.util.List;

/**
 * Used for quick location display side bar view.
 */

public class MMSideBarView extends View {

    /**
     * The color of the letter
     */
    public int normalColor;

    /**
     * The text size of the letter
     */
    public int normalTextSize;

    /**
     * The color of the selected letter
     */
    public int selectedColor;

    /**
     * The text size of the selected letter
     */
    public int selectedTextSize;

    /**
     * Increasing the gap between calculated letters
     */
    public int verticalPadding;

    /**
     * The margin to the right for side bar holding the list of indexes
     */
    public int sidePadding;

    /**
     * The rect for side bar
     */
    public RectF bounds;

    /**
     * The width of side bar
     */
    public int barWidth;

    /**
     * The index letters
     */
    public List<String> letters;

    /**
     * The selected letter position, or -1 if none
     */
    public int selectedIndex;

    /**
     * The touch of letter position
     */
    public int touchIndex;

    /**
     * The previous touch of letter position
     */
    public int previousIndex;

    /**
     * The brush of the side bar
     */
    public Paint paint;

    /**
     * The brush of the side letter
     */
    public TextPaint textPaint;

    public OnLetterChangeListener letterChangeListener;

    public MMSideBarView(Context context) {
        this(context, null);
    }

    public MMSideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMSideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs, defStyleAttr);

        initPaints();
    }

    /**
     * The numbers passed to the getters are raw indices into R.styleable.app_MMSideBarView and
     * must match the order of that array.
     */
    public final void applyAttributes(AttributeSet attrs, int defAttr) {

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.app_MMSideBarView, defAttr, 0);
        // 正常情况下字母颜色
        normalColor = array.getColor(7, Color.parseColor("#3883EB"));
        // 正常情况下字母大小
        normalTextSize = array.getDimensionPixelOffset(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        // 滑动时字母颜色
        selectedColor = array.getColor(4, Color.parseColor("#3883EB"));
        // 滑动时字母大小
        selectedTextSize = array.getDimensionPixelOffset(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        // 字母间距
        verticalPadding = array.getDimensionPixelOffset(3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        // 右边的边距
        sidePadding = array.getDimensionPixelOffset(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        // 整个 SideBar 的宽度
        barWidth = array.getDimensionPixelOffset(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        // A width of 0 means none was set: with normalTextSize 30px the bar becomes 60px wide.
        if (barWidth == 0) {
            // 如果没有设置宽度，让宽度默认为 字母大小的两倍
            barWidth = normalTextSize * 2;
        }
        // The TypedArray must be recycled once all values are read.
        array.recycle();

    }

    /*
      * 画笔初始化
      */
    public final void initPaints() {

        // 获取字母表的内容
        letters = Arrays.asList(getContext().getResources().getStringArray(R.array.sidebar_letters));

        textPaint = new TextPaint();

        paint = new Paint();
        paint.setAntiAlias(true);

        // -1 means no letter is highlighted, and drawSelectedLetter skips drawing.
        selectedIndex = -1;
    }

    /**
     * bounds is set in onMeasure, so touches are expected only after the view is measured.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();

        previousIndex = selectedIndex;
        // The index is the slot that drawLetters draws under y, counted from the top of the
        // first slot in steps of one slot height.
        touchIndex = (int) Math.floor((y - bounds.top - verticalPadding)
                / ((bounds.bottom - bounds.top - verticalPadding * 2) / letters.size()));

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a DOWN outside the strip refuses the gesture, so the rest of
                // it does not come here. A DOWN inside selects nothing; selection starts on the
                // first MOVE.
                if (x < bounds.left || y < bounds.top || y > bounds.bottom) {
                    return false; // 触摸点不在侧滑栏内
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the index changes and is inside the list. Touches
                // above or below the letters keep the last selection.
                if (previousIndex != touchIndex) {
                    if (touchIndex >= 0 && touchIndex < letters.size()) {
                        selectedIndex = touchIndex;
                        if (null != letterChangeListener) {
                            // 如果设置了 listener 触发
                            letterChangeListener.onLetterChanged(letters.get(selectedIndex));
                        }
                    }
                }
                invalidate();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling clears the highlight without calling the listener.
                selectedIndex = -1;
                invalidate();
                break;
        }

        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制所有的索引字母
        drawLetters(canvas);

        // The selected letter is drawn after all letters, so it lies on top of its normal copy.
        drawSelectedLetter(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // bounds is rebuilt on every measure: a strip barWidth wide, inset by sidePadding on the
        // top, bottom and right. Width 200, barWidth 60 and sidePadding 18 give left 122 and right
        // 182.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (bounds == null) {
            // 初始化侧滑栏的位置
            bounds = new RectF();
        }
        // 侧滑栏 内边距 构成的矩形
        float left = getMeasuredWidth() - barWidth - sidePadding;
        float top = sidePadding;
        float right = getMeasuredWidth() - sidePadding;
        float bottom = getMeasuredHeight() - sidePadding;
        bounds.set(left, top, right, bottom);
    }

    /**
     * 绘制所有的字母
     *
     * @param canvas 画布
     */
    public final void drawLetters(Canvas canvas) {

        // Each letter gets an equal slot after verticalPadding is taken from both ends. With a
        // height of 1000, padding 6 and 26 letters, each slot is 38 and letter i is centred at
        // top+6+38i+19.
        float itemHeight = (bounds.bottom - bounds.top - verticalPadding * 2) / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // 绘制每一个字母的高度
            float y = bounds.top + verticalPadding + i * itemHeight + itemHeight / 2;
            // The size is passed in explicitly because the paint's size may still be the selected
            // size from the previous frame.
            float baseline = TextMetrics.centerTextY(y, textPaint, normalTextSize);
            // 绘制颜色
            textPaint.setColor(normalColor);
            // 绘制大小
            textPaint.setTextSize(normalTextSize);
            // 设置居中绘制文本
            textPaint.setTextAlign(Paint.Align.CENTER);
            // 绘制x 坐标 是 侧滑栏矩形的中心点
            float x = bounds.left + (bounds.right - bounds.left) / 2F;
            // 绘制letter 文本
            canvas.drawText(letters.get(i), x, baseline, textPaint);
        }

    }

    /**
     * 绘制被选中的字母
     *
     * @param canvas 画布
     */
    public final void drawSelectedLetter(Canvas canvas) {

        if (selectedIndex != -1) {

            textPaint.setColor(selectedColor);
            textPaint.setTextSize(selectedTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float itemHeight = (bounds.bottom - bounds.top - verticalPadding * 2) / letters.size();
            float y = bounds.top + verticalPadding + (selectedIndex) * itemHeight + itemHeight / 2;
            // normalTextSize is used on purpose, so the selected letter shares the baseline of the
            // letter it covers.
            float baseline = TextMetrics.centerTextY(y, textPaint, normalTextSize);
            float x = bounds.left + (bounds.right - bounds.left) / 2F;
            canvas.drawText(letters.get(selectedIndex), x, baseline, textPaint);
        }
    }

    public void setOnLetterChangeListener(OnLetterChangeListener l) {
        letterChangeListener = l;
    }

    /**
     * On Touch Letter Listener
     */
    public interface OnLetterChangeListener {

        /**
         * Called when the touched letter changes
         *
         * @param letter current choose letter
         */
        void onLetterChanged(String letter);
    }

}
