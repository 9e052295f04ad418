package com.synovia.crm.widget;

import android.content.Context;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.synovia.crm.R;

/**
 * This widget wraps a CheckBox and a ProgressBar so the visible
 * state of checkbox and progress bar could be determined by the
 * listener(OnToggleListener.onToggle(boolean)).
 */
public class ToggleCheckBox extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    public CheckBox checkBox;
    public ProgressBar progressBar;
    public OnToggleListener listener;
    public boolean notifyEnabled = true;

    public ToggleCheckBox(Context context) {
        this(context, null, 0);
    }

    public ToggleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.crm_sub_view_switcher, this);

        checkBox = findViewById(R.id.checkBox);
        progressBar = findViewById(R.id.progressBar);

        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * Only a user change with a listener shows the progress bar and locks the box; it stays locked
     * until setChecked is called. With no listener the click is toggled back, so the box keeps its
     * state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            // Changes made through setChecked arrive here with notifyEnabled false and are
            // ignored.
            if (notifyEnabled) {
                progressBar.setVisibility(VISIBLE);
                checkBox.setVisibility(INVISIBLE);
                checkBox.setEnabled(false);

                listener.onToggle(isChecked);
            }
        } else {
            buttonView.toggle();
        }
    }

    /**
     * Set the toggle state of the checkbox
     *
     * @param newState desiredState
     */
    public void setChecked(boolean newState) {
        // The flag stops this change from starting the progress state or calling the listener.
        // This call is how the listener ends the progress state.
        notifyEnabled = false;
        checkBox.setChecked(newState);
        progressBar.setVisibility(GONE);
        checkBox.setVisibility(VISIBLE);
        checkBox.setEnabled(true);
        notifyEnabled = true;
    }

    /**
     * Sets the enabled state of the checkbox
     *
     * @param enable enabled or not
     */
    @Override
    public void setEnabled(boolean enable) {
        // Only the inner checkbox is changed; the frame's own enabled state stays as it was.
        checkBox.setEnabled(enable);
    }

    /**
     * Register a callback to be invoked when the toggle state of this view
     * is changed.
     *
     * @param listener the callback that will run
     */
    public void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener;
    }

    /**
     * Interface definition for a callback to be invoked when the toggle button is clicked.
     */
    public interface OnToggleListener {

        /**
         * Called when a ToggleCheckBox has been toggled.
         *
         * @param isChecked The new state of ToggleCheckBox.
         */
        @UiThread
        void onToggle(boolean isChecked);
    }

}
