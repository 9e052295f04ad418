/*
 * Stand-in for HighLight (zhy.com.highlight), which no registry here serves: a guide overlay that
 * dims the screen, lights up one view and shows a tip layout beside it.
 */
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the views to light up, then show() lays the overlay over the activity's content.
 */
public class HighLight {

    /**
     * Where the tip goes, given the lit view's rectangle in the overlay and the space to its right
     * and below.
     */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /**
     * Cuts the lit shape out of the dimmed layer.
     */
    public interface LightShape {
        void shape(Canvas canvas, Paint clearPaint, RectF rectF);
    }

    /**
     * Margins of the tip layout inside the overlay; unset sides are -1.
     */
    public static class MarginInfo {
        public float leftMargin = -1;
        public float topMargin = -1;
        public float rightMargin = -1;
        public float bottomMargin = -1;
    }

    private static class Item {
        int viewId;
        int decorLayoutId;
        OnPosCallback posCallback;
        LightShape lightShape;
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean shadow = true;
    private int maskColor = 0xCC000000;
    private FrameLayout overlay;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /**
     * This stub stores the flag but never reads it, so it draws no blurred edge around the lit
     * shape, unlike the library's shadow option.
     */
    public HighLight shadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public HighLight maskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        Item item = new Item();
        item.viewId = viewId;
        item.decorLayoutId = decorLayoutId;
        item.posCallback = onPosCallback;
        item.lightShape = lightShape;
        items.add(item);
        return this;
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public HighLight show() {
        Activity activity = activity();
        if (activity == null || overlay != null) return this;
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) return this;
        overlay = new Overlay(context, content);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    private class Overlay extends FrameLayout {
        private final ViewGroup content;
        private final List<RectF> rects = new ArrayList<>();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<View> tips = new ArrayList<>();

        Overlay(Context context, ViewGroup content) {
            super(context);
            this.content = content;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Item item : items) {
                View tip = inflater.inflate(item.decorLayoutId, this, false);
                tips.add(tip);
                addView(tip);
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (autoRemove) remove();
                }
            });
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            rects.clear();
            int[] origin = new int[2];
            getLocationInWindow(origin);
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                View anchor = content.getRootView().findViewById(item.viewId);
                RectF rect = new RectF();
                if (anchor != null) {
                    int[] at = new int[2];
                    anchor.getLocationInWindow(at);
                    rect.set(at[0] - origin[0], at[1] - origin[1],
                            at[0] - origin[0] + anchor.getWidth(), at[1] - origin[1] + anchor.getHeight());
                }
                rects.add(rect);
                MarginInfo margin = new MarginInfo();
                if (item.posCallback != null) {
                    item.posCallback.getPos(getWidth() - rect.right, getHeight() - rect.bottom, rect, margin);
                }
                View tip = tips.get(i);
                int x = margin.leftMargin >= 0 ? (int) margin.leftMargin
                        : margin.rightMargin >= 0 ? (int) (getWidth() - margin.rightMargin - tip.getMeasuredWidth()) : 0;
                int y = margin.topMargin >= 0 ? (int) margin.topMargin
                        : margin.bottomMargin >= 0 ? (int) (getHeight() - margin.bottomMargin - tip.getMeasuredHeight()) : 0;
                tip.layout(x, y, x + tip.getMeasuredWidth(), y + tip.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(maskColor);
            for (int i = 0; i < items.size() && i < rects.size(); i++) {
                LightShape shape = items.get(i).lightShape;
                if (shape != null) shape.shape(canvas, clearPaint, rects.get(i));
                else canvas.drawRect(rects.get(i), clearPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            return intercept;
        }
    }
}
