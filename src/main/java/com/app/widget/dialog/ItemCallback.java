package com.app.widget.dialog;

/**
 * Receives the index of the item chosen in a list dialog.
 */
public interface ItemCallback {

    void onItemClick(int index);
}
