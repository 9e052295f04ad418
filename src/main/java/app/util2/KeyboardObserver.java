/*
 * Watches an activity's decor view on every global layout and compares the visible frame height
 * with the last accepted height. A drop of more than 200 px counts as the keyboard showing and a
 * rise of more than 200 px as it hiding, each reported with the size of the change. Smaller
 * changes are ignored and do not move the baseline.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 根据窗口可见区域高度的变化（超过 200px）判断软键盘的显示与隐藏
 */
public class KeyboardObserver {

    public View decorView;
    /**
     * 0 means no layout has been seen yet. The first layout only records the baseline.
     */
    public int lastHeight;
    public KeyboardVisibilityListener listener;

    public KeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int height = rect.height();
                System.out.println("" + height);
                if (lastHeight == 0) {
                    lastHeight = height;
                } else {
                    if (lastHeight == height) {
                        return;
                    }
                    // e.g. 1900 → 1100 reports shown(800) and makes 1100 the new baseline. A
                    // change of 150 px matches neither branch and leaves lastHeight as it was.
                    if (lastHeight - height > 200) {
                        // show
                        if (listener != null)
                            listener.onKeyboardShown(lastHeight - height);
                        lastHeight = height;
                    } else if (height - lastHeight > 200) {
                        // hide
                        if (listener != null)
                            listener.onKeyboardHidden(height - lastHeight);
                        lastHeight = height;
                    }
                }
            }
        });
    }

    public final void setListener(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * The caller keeps no reference, but the layout listener (an anonymous inner class) holds the
     * observer, so it lives as long as the view tree keeps that listener. Nothing in this class
     * removes it.
     */
    public static void watch(Activity activity, KeyboardVisibilityListener listener) {
        new KeyboardObserver(activity).setListener(listener);
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
