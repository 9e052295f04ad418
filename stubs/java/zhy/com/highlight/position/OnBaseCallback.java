/*
 * Stand-in for HighLight (zhy.com.highlight), which no registry here serves: a guide overlay that
 * dims the screen, lights up one view and shows a tip layout beside it.
 */
package zhy.com.highlight.position;


import zhy.com.highlight.HighLight;

/**
 * Places the tip relative to the lit view, offset by a margin in pixels.
 */
public abstract class OnBaseCallback implements HighLight.OnPosCallback {

    protected float offset;

    public OnBaseCallback() {
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }
}
