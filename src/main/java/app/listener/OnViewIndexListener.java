/*
 * Callback receiving a View together with a single index.
 */
package app.listener;

import android.view.View;

public interface OnViewIndexListener {
    void onViewIndex(View view, int index);
}
