/*
 * Switches one input area between the soft keyboard and a panel shown in its place, driven by a
 * toggle icon and an edit text. The setters and bind methods must all run before either is tapped,
 * because the click paths use contentView, panel, toggleIcon and editText without null checks.
 * Before each switch, the content view's height is pinned; after a 250 ms delay it is released
 * back to weight 1, so the content does not jump while the keyboard animates. The measured
 * keyboard height is cached and reused as the panel's height. A KeyboardObserver hides
 * keyboardView when the keyboard closes by other means.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synovia.widget.R;

/**
 * 软键盘与快捷面板的切换管理
 */
public class KeyboardHelper {

    public final Activity activity;
    public View contentView, keyboardView, panel;
    public ImageView toggleIcon;
    public EditText editText;
    public InputMethodManager inputMethodManager;
    /**
     * 0 means not yet measured. getKeyboardHeight fills it once, and showPanel uses it as the
     * panel's height.
     */
    public int keyboardHeight = 0;
    /* 主动收起键盘时为 true，此时键盘隐藏回调不隐藏 keyboardView */
    public boolean keyboardShown;

    /**
     * The observer's hidden callback skips hiding keyboardView when the hide came from
     * hideKeyboard, then clears the flag so the next hide from elsewhere is acted on.
     */
    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        KeyboardObserver.watch(activity, new KeyboardObserver.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                if (keyboardView != null && !keyboardShown) {
                    keyboardView.setVisibility(View.GONE);
                }
                keyboardShown = false;
            }
        });
    }

    public static KeyboardHelper create(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public KeyboardHelper setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public KeyboardHelper setKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
        return this;
    }

    public KeyboardHelper setPanel(View panel) {
        this.panel = panel;
        return this;
    }

    /**
     * Three cases, checked in order: the panel is open, the keyboard is open, or neither is. The
     * first two swap one for the other behind a pinned content height.
     */
    public KeyboardHelper bindToggle(ImageView toggle) {
        this.toggleIcon = toggle;
        toggle.setOnClickListener(view -> {
            if (panel.isShown()) {
                /* 固定内容布局高度 */
                fixContentHeight();
                /* 面板已显示，这里显示键盘，并重新调整布局 */
                showKeyboard();
                // The 250 ms wait lets the keyboard start showing before the panel is removed and
                // the content is allowed to stretch again.
                panel.postDelayed(() -> {
                    hidePanel();
                    /* 调整布局 */
                    expandContent();
                }, 250);
            } else if (isKeyboardOpen()) {
                /* 固定内容布局高度 防止键盘弹出影响工具栏位置 */
                fixContentHeight();
                /* 获取键盘高度 */
                getKeyboardHeight();
                /* 以显示键盘，但布局仍未被挤压，此时隐藏键盘，再显示面板（快捷工具列表） */
                hideKeyboard();
                // Same delay in the other direction: the keyboard closes first, then the panel
                // takes its measured height.
                panel.postDelayed(() -> {
                    showPanel();
                    /* 调整布局 */
                    expandContent();
                }, 250);

            } else {
                /* 什么都没打开，显示需要的工具列表 */
                showPanel();
            }
        });
        return this;
    }

    /**
     * The click does nothing when the keyboard is already open. Otherwise it closes the panel and
     * opens the keyboard.
     */
    public KeyboardHelper bindEditText(EditText editText) {
        this.editText = editText;
        this.editText.setOnClickListener(view -> {
            if (!isKeyboardOpen()) {
                /* 固定内容布局高度 防止键盘弹出影响工具栏位置 */
                fixContentHeight();
                /* 控件选择了自己，说明选择键盘，收起工具列表 */
                hidePanel();
                /* 打开键盘 */
                showKeyboard();
                /* 键盘打开了，重新调整布局 */
                editText.postDelayed(() -> {
                    expandContent();
                    // The layout params were edited in place, so requestLayout makes the restored
                    // weight take effect.
                    contentView.requestLayout();
                }, 250);
            }
        });
        return this;
    }

    /**
     * Pins the content view to its current pixel height with weight 0. Params other than
     * LinearLayout.LayoutParams are left untouched, so this and expandContent have no effect
     * outside a LinearLayout.
     */
    public final void fixContentHeight() {
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).height = contentView.getHeight();
            ((LinearLayout.LayoutParams) lp).weight = 0;
        }
    }

    /**
     * Reverses fixContentHeight: height 0 with weight 1 lets the LinearLayout share out the
     * remaining space again.
     */
    public final void expandContent() {
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).height = 0;
            ((LinearLayout.LayoutParams) lp).weight = 1;
        }
    }

    /**
     * A measurement of 0, taken when no keyboard is up, is not cached, so a later call measures
     * again. Once a non-zero value is stored, it is kept.
     */
    public final int getKeyboardHeight() {
        if (keyboardHeight == 0) {
            /* 第一次获取高度，获取以后就不需要再获取了 */
            keyboardHeight = calculateKeyboardHeight();
        }
        return keyboardHeight;
    }

    /**
     * 获取虚拟导航栏高度
     */
    public final int getNavigationBarHeight() {
        // The difference between the real and usable display heights, e.g. 2000 real and 1900
        // usable give 100. It returns 0 when they are equal.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Subtracts the bottom of the visible frame from the root view's height, then removes the
     * navigation bar height on API 20 and above, e.g. 2000 − 1100 − 100 = 800.
     */
    public final int calculateKeyboardHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // 获 取 屏 幕 的 高 度
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // 计 算 要 显 示 键 盘 的 空 间 大 小
        int keyboardHeight = screenHeight - r.bottom;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            keyboardHeight -= getNavigationBarHeight();
        }
        return keyboardHeight;
    }

    /**
     * Measured afresh on every call rather than read from the cached keyboardHeight.
     */
    public final boolean isKeyboardOpen() {
        return calculateKeyboardHeight() != 0;
    }

    /**
     * Reports whether a visible panel was closed, returning false when there was nothing to close.
     */
    public boolean tryHidePanel() {
        if (panel.isShown()) {
            hidePanel();
            return true;
        } else {
            return false;
        }
    }

    public final void showKeyboard() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.VISIBLE);
        }
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        // The height is measured 250 ms later so the keyboard has had time to appear. An earlier
        // reading could be 0 and would not be cached.
        panel.postDelayed(this::getKeyboardHeight, 250);
    }

    /**
     * The flag is set before the hide request so that the observer's callback, which comes later,
     * sees it and leaves keyboardView visible for the panel.
     */
    public final void hideKeyboard() {
        keyboardShown = true;
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public final void hidePanel() {
        if (panel.isShown()) {
            panel.setVisibility(View.GONE);
            toggleIcon.setImageResource(R.drawable.widget_phrase);
        }
    }

    /**
     * performClick runs the listener from bindEditText, so that method must be called first for
     * this to open the keyboard.
     */
    public KeyboardHelper clickEditTextDelayed() {
        editText.postDelayed(() -> editText.performClick(), 250);
        return this;
    }

    /**
     * The panel's existing params object is resized in place before it is made visible, and the
     * toggle icon switches to the keyboard image.
     */
    public final void showPanel() {
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        lp.height = keyboardHeight;
        panel.setVisibility(View.VISIBLE);
        toggleIcon.setImageResource(R.drawable.widget_keyboard);
    }

}
