/*
 * Callback receiving a View with a first and last index.
 */
package app.listener;

import android.view.View;

public interface OnViewSpanListener {
    void onViewSpan(View view, int firstIndex, int lastIndex);
}
