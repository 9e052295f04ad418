/*
 * Wraps PopupWindow behind a builder. The builder writes fields into this instance, and build or
 * create calls createPopupWindow. That method inflates or takes the content view, optionally dims
 * the host activity window, sizes the popup, applies the optional settings and picks either the
 * default touch handling or the custom handling. The instance registers itself as the
 * PopupWindow's dismiss listener, so every dismissal ends in dismissPopup, which runs the caller's
 * listener and restores the window alpha. showAsDropDown does nothing until a build has run.
 */
package com.synovia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/*
 * description : 自定义封装的PopupWindow弹出框
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    /**
     * Null until createPopupWindow runs, and replaced on each later build.
     */
    public PopupWindow popupWindow;

    public Context context;

    /**
     * If either size is 0, the popup wraps its content, and the measured width and height are
     * written back into these fields for the outside-touch test.
     */
    public int popupWidth;//弹出框宽度

    public int popupHeight;//弹出框高度

    public boolean focusable = true; // 是否获得焦点，默认获得焦点

    public boolean outsideTouchable = true;// 是否响应点击事件，默认响应

    public View contentView;

    /**
     * -1 means no layout resource. setContentView resets it because the given view is used
     * instead.
     */
    public int layoutResId = -1;

    public PopupWindow.OnDismissListener dismissListener;

    /**
     * -1 here and in inputMethodMode and softInputMode means the PopupWindow default is left
     * untouched.
     */
    public int animationStyle = -1;

    public boolean clippingEnabled = true;

    public boolean ignoreCheekPress = false;

    public int inputMethodMode = -1;

    public int softInputMode = -1;

    public View.OnTouchListener touchInterceptor;

    public boolean touchable = true;

    /**
     * Holds the host activity window only when dimming was applied. dismissPopup restores alpha
     * only when this is non-null.
     */
    public Window window;
    public boolean backgroundDark = false; //弹出后背景是否变暗
    public float dimAlpha = 0;

    /**
     * false switches to the custom branch, which handles the back key through a key listener and
     * filters touches outside the measured size.
     */
    public boolean useDefaultHandling = true; //使用默认的点击处理方式

    public CustomPopWindow(Context context) {
        this.context = context;
    }

    /**
     * 显示弹出框
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        // Returns this for chaining whether or not anything was shown.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    /**
     * 关闭弹出框
     */
    public void dismissPopup() {
        // Runs the caller's listener, restores full window alpha, then dismisses. When called
        // directly on a showing popup, dismiss() fires onDismiss, which re-enters here and runs
        // the listener and alpha reset once.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // This cleanup runs when the popup is no longer showing, which is the case when
        // PopupWindow calls onDismiss after it closes.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1.0f;
            window.setAttributes(params);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // PopupWindow calls this after it has closed, so dismissPopup skips the dismiss branch and
        // runs the listener and alpha cleanup.
        dismissPopup();
    }

    /**
     * 创建弹出框
     */
    public final PopupWindow createPopupWindow() {
        if (null == this.contentView) {
            // A layout is inflated only when no view was given, and it is inflated without a
            // parent.
            this.contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }

        // The content view's context must be an Activity for this cast to succeed.
        Activity activity = (Activity) contentView.getContext();

        if (null != activity && backgroundDark) {
            // dimAlpha is clamped to at most 1, then raised to at least 0.7. The default 0 gives
            // 0.7, 0.85 stays 0.85, and 2 gives 1.
            float percent = 1 > dimAlpha ? dimAlpha : 1; //防止透明度大于1情况
            float alpha = Math.max(percent, 0.7f);
            this.window = activity.getWindow();
            WindowManager.LayoutParams wl = this.window.getAttributes();
            wl.alpha = alpha; //0.7-1.0
            // FLAG_DIM_BEHIND is added to the activity window together with the lowered alpha.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.window.setAttributes(wl);
        }

        // 设置宽高
        if (popupWidth != 0 && popupHeight != 0) {
            popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        // Any dismiss listener set here is replaced by this instance further down, so the caller's
        // listener runs from dismissPopup instead.
        applySettings(popupWindow);

        // 设置宽、高，如果未设置采用测量值
        if (popupWidth == 0 || popupHeight == 0) {
            //宽进行测量
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            // The content is measured with no constraints, and the result is kept for the
            // interceptor's bounds check.
            popupWidth = popupWindow.getContentView().getMeasuredWidth();

            popupHeight = popupWindow.getContentView().getMeasuredHeight();
        }

        // This must come after applySettings so that this instance, not the caller's listener,
        // receives the dismiss callback.
        popupWindow.setOnDismissListener(this);

        // The custom branch makes the popup focusable with no background. The back key closes it
        // through the content view's key listener. The interceptor set here replaces any
        // touchInterceptor applied by applySettings.
        if (!useDefaultHandling) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            //设置contentView
            View contentView = popupWindow.getContentView();
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();
                        return true;
                    }

                    return false;
                }
            });

            //在contentView不向下传递触摸事件的情况下，点击外部进行消失
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Coordinates are compared with the measured size. For a 300x200 popup, a down
                    // at (310, 50) counts as outside.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    //根据坐标点和contentView的大小判断点击事件是否在contentView内
                    boolean isOutSide =
                            (x < 0) || (x >= popupWidth) || (y < 0) || (y >= popupHeight);

                    //点击Button等外，返回false。否则返回true，contentView不向下传递触摸事件
                    if (event.getAction() == MotionEvent.ACTION_DOWN && isOutSide) {
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }

                    return false;
                }
            });
        } else {
            popupWindow.setFocusable(focusable);
            // 设置PopWindow的背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置PopWindow是否能响应外部点击事件
            popupWindow.setOutsideTouchable(outsideTouchable);
        }
        // 刷新状态
        popupWindow.update();
        // Runs after update(), which has already applied the branch settings. Outside touch keeps
        // the configured value for default handling and stays off for custom handling.
        popupWindow.setOutsideTouchable(useDefaultHandling && outsideTouchable);
        return popupWindow;
    }

    /**
     * Sentinel -1 values are skipped, cheek-press ignoring is only ever turned on, and touchable
     * is always applied.
     */
    public final void applySettings(PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        if (touchInterceptor != null) {
            popupWindow.setTouchInterceptor(touchInterceptor);
        }

        popupWindow.setTouchable(touchable);
    }

    /**
     * class describe : 功能类的Builder
     */
    public static class PopupWindowBuilder {
        /**
         * Builder setters write straight into this instance. Calling build again creates a new
         * PopupWindow and stores it in the same object.
         */
        public CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        /**
         * 设置弹窗的宽度和高度
         *
         * @param width  宽度
         * @param height 高度
         */
        public PopupWindowBuilder setSize(int width, int height) {
            popWindow.popupWidth = width;
            popWindow.popupHeight = height;
            return this;
        }

        public PopupWindowBuilder setUseDefaultHandling(boolean useDefaultHandling) {
            popWindow.useDefaultHandling = useDefaultHandling;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            popWindow.focusable = focusable;
            return this;
        }

        /**
         * 设置弹窗内容view
         */
        public PopupWindowBuilder setContentView(View contentView) {
            popWindow.contentView = contentView;
            // Marks that no layout resource is in use, so the given view is the one shown.
            popWindow.layoutResId = -1;
            return this;
        }

        /**
         * 关闭监听
         */
        public PopupWindowBuilder setDismissListener(PopupWindow.OnDismissListener dismissListener) {
            popWindow.dismissListener = dismissListener;
            return this;
        }

        /**
         * 设置弹出后背景是否变暗
         */
        public PopupWindowBuilder setBackgroundDark(boolean isDimmness) {
            popWindow.backgroundDark = isDimmness;
            return this;
        }

        /**
         * This method and the ones below it are aliases that forward to the setters above and
         * write the same fields.
         */
        public PopupWindowBuilder size(int width, int height) {
            return setSize(width, height);
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            popWindow.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
            return setDismissListener(dismissListener);
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDimmness) {
            return setBackgroundDark(isDimmness);
        }

        public PopupWindowBuilder setView(View contentView) {
            return setContentView(contentView);
        }

        public CustomPopWindow create() {
            return build();
        }

        /**
         * 创建弹出框
         */
        public CustomPopWindow build() {
            // 构造弹出框
            popWindow.createPopupWindow();
            return popWindow;
        }
    }

}
