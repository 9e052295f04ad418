/*
 * Callback for a Checkable view reporting a left-right index range and its checked state.
 */
package app.listener;

import android.widget.Checkable;

public interface OnCheckableRangeListener {
    void onCheckableRangeChanged(Checkable view, int leftIndex, int rightIndex, boolean isChecked);
}
