/*
 * Stand-in for BadgeView (q.rorbin.badgeview), which no registry here serves: a small coloured
 * badge with a number or text drawn over a target view.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws the badge over its target: binding wraps the target in a frame (taking the target's place
 * and layout params in the parent; the target keeps its id) with this view on top.
 * A number of 0 or empty text hides it; an empty text ("") shows a dot.
 */
public class QBadgeView extends View implements Badge {

    private View targetView;
    private int badgeNumber;
    private String badgeText;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private int backgroundColor = 0xFFE84E40;
    private int textColor = Color.WHITE;
    private float padding;
    private boolean showShadow = true;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QBadgeView(Context context) {
        super(context);
        textPaint.setTextSize(dp(11, true, TypedValue.COMPLEX_UNIT_SP));
        textPaint.setTextAlign(Paint.Align.CENTER);
        padding = dp(5, true, TypedValue.COMPLEX_UNIT_DIP);
        offsetX = dp(1, true, TypedValue.COMPLEX_UNIT_DIP);
        offsetY = offsetX;
    }

    private float dp(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }

    @Override
    public Badge bindTarget(View view) {
        if (view == null) throw new IllegalStateException("targetView can not be null");
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            FrameLayout frame = new FrameLayout(getContext());
            parent.addView(frame, index, params);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        targetView = view;
        invalidate();
        return this;
    }

    @Override
    public View getTargetView() {
        return targetView;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        badgeNumber = number;
        badgeText = number < 0 ? "" : number > 99 ? "99+" : number == 0 ? null : Integer.toString(number);
        setVisibility(badgeText == null ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeText(String text) {
        badgeText = text;
        badgeNumber = 1;
        setVisibility(text == null ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is stored in this stub; the library's QBadgeView instead throws
        // IllegalStateException for a gravity outside its fixed set of start, end, top, bottom and
        // centre combinations.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeGravity() {
        return gravity;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = dp(x, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        offsetY = dp(y, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textColor = color;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeTextColor() {
        return textColor;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(dp(size, isSpValue, TypedValue.COMPLEX_UNIT_SP));
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float value, boolean isDpValue) {
        padding = dp(value, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored in this stub: the badge is cleared and hidden at once,
        // unlike the library, where hide(true) animates the badge away before clearing it.
        badgeText = null;
        badgeNumber = 0;
        setVisibility(GONE);
    }

    /** The badge covers its target and never makes the frame larger than the target. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (targetView != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) return;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        boolean dot = TextUtils.isEmpty(badgeText);
        float height = dot ? padding * 2 : textHeight + padding;
        float width = dot ? height : Math.max(height, textPaint.measureText(badgeText) + padding * 2);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2f : getWidth() - width - offsetX;
        float top = vertical == Gravity.TOP ? offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2f : getHeight() - height - offsetY;
        backgroundPaint.setColor(backgroundColor);
        if (showShadow) backgroundPaint.setShadowLayer(2, 0, 1, 0x33000000);
        canvas.drawRoundRect(new RectF(left, top, left + width, top + height), height / 2, height / 2, backgroundPaint);
        if (!dot) {
            textPaint.setColor(textColor);
            canvas.drawText(badgeText, left + width / 2, top + height / 2 - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }
}
