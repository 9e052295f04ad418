/*
 * Callback receiving the left, top, right and bottom edges of a rectangle.
 */
package app.listener;

public interface OnRectChangedListener {
    void onRectChanged(int left, int top, int right, int bottom);
}
