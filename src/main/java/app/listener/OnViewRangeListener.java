/*
 * Callback receiving a View with a left and right index range.
 */
package app.listener;

import android.view.View;

public interface OnViewRangeListener {
    void onRangeChanged(View view, int leftIndex, int rightIndex);
}
