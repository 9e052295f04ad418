/*
 * Callback for a Checkable view reporting an index and its new checked state.
 */
package app.listener;

import android.widget.Checkable;

public interface OnCheckableChangeListener {
    void onCheckedChanged(Checkable view, int index, boolean isChecked);
}
