/*
 * A placeholder view with an image, a message and an action button, inflated into itself. It is
 * configured from XML attributes and later through setters. Button clicks are forwarded to the
 * single listener set with setActionClickListener. setType replaces the message text with a preset
 * for two type values.
 */
package com.synovia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErrorView extends LinearLayout implements View.OnClickListener {

    public TextView messageView;
    public ImageView imageView;
    public Button actionButton;
    public OnClickListener actionClickListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read and recycled before inflation. Only non-empty texts and a
        // non-null image replace the layout's defaults, and the action button is visible unless
        // the attribute says false.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ErrorView);

        Drawable image = a.getDrawable(R.styleable.ErrorView_image);

        String text = a.getString(R.styleable.ErrorView_text);

        String actionText = a.getString(R.styleable.ErrorView_actionText);

        boolean actionVisible = a.getBoolean(R.styleable.ErrorView_actionVisible, true);

        a.recycle();

        setGravity(Gravity.CENTER);
        // The layout is attached into this view, so findViewById below searches its children.
        inflate(context, R.layout.widget_error_view, this);
        this.imageView = findViewById(R.id.iv_message);
        this.messageView = findViewById(R.id.tv_message);
        this.actionButton = findViewById(R.id.btn_action);
        this.actionButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(actionText)) {
            this.actionButton.setText(actionText);
        }

        if (!TextUtils.isEmpty(text)) {
            this.messageView.setText(text);
        }

        if (image != null) {
            this.imageView.setImageDrawable(image);
        }

        this.actionButton.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The button is passed on as the clicked view. With no listener set, the click is ignored.
        if (this.actionClickListener != null) {
            this.actionClickListener.onClick(v);
        }
    }

    public void setActionClickListener(OnClickListener listener) {
        this.actionClickListener = listener;
    }

    public void setActionText(CharSequence text) {
        this.actionButton.setText(text);
    }

    public void setActionText(@StringRes int resId) {
        this.actionButton.setText(resId);
    }

    public void setActionVisible(boolean visible) {
        this.actionButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setImage(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    public void setImage(@DrawableRes int resId) {
        this.imageView.setImageResource(resId);
    }

    /**
     * 1 selects the network message and 2 the location message. Any other value leaves the text
     * unchanged.
     */
    public void setType(int type) {
        switch (type) {
            case 1:
                this.messageView.setText(R.string.widget_error_network);
                break;
            case 2:
                this.messageView.setText(R.string.widget_error_location);
                break;
        }
    }
}
