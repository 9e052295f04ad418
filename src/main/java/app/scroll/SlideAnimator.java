package app.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.annotation.Px;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滑动动画助手。
 */
public class SlideAnimator {

    /**
     * inAnimator is used by slideIn and outAnimator by slideOut. inAnimator clears itself when it
     * ends; outAnimator stays set until cancelOut.
     */
    public ObjectAnimator outAnimator;
    public ObjectAnimator inAnimator;

    public View target;

    /**
     * Resting translationX that slideIn returns to, in pixels; defaults to 0.
     */
    @Px
    public float offset;

    public SlideAnimator(View target) {
        this.target = target;
    }

    /**
     * 元素滑入。
     */
    public final void slideIn() {
        // Stop any running slide-out first so both animations never drive translationX at once.
        cancelOut();

        // A slide-in already running is left alone rather than restarted.
        if (inAnimator != null) {
            return;
        }

        float x = target.getTranslationX();
        inAnimator = ObjectAnimator.ofFloat(target, "translationX", x, offset);
        // Clearing on end lets a later slideIn start again.
        inAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                inAnimator = null;
            }
        });
        inAnimator.start();
    }

    /**
     * 取消离开动画。
     */
    public final void cancelOut() {
        if (outAnimator != null) {
            outAnimator.cancel();
            outAnimator = null;
        }
    }

    /**
     * 取消进入动画。
     */
    public final void cancelIn() {
        if (inAnimator != null) {
            inAnimator.cancel();
            inAnimator = null;
        }
    }

    /**
     * 滚动状态变化时做出反应。
     *
     * @param recyclerView 列表。
     * @param newState     新状态。
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling both hide the view; only idle brings it back; other states are
        // ignored.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                slideOut();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                slideOut();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                slideIn();
                break;
        }
    }

    /**
     * 滚动时做出反应。
     *
     * @param recyclerView 列表。
     * @param dx           x轴偏移量。
     * @param dy           y轴偏移量。
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * 元素滑出。
     */
    public final void slideOut() {
        cancelIn();

        // outAnimator has no end listener, so after one slide-out later slideOut calls return here
        // until slideIn cancels it.
        if (outAnimator != null) {
            return;
        }

        float startX = target.getTranslationX();
        float endX = startX + target.getMeasuredWidth();

        // Target is two thirds of start plus width: startX 30, width 300 gives endX 330 and a
        // target of 220.
        outAnimator = ObjectAnimator.ofFloat(target, "translationX", startX, endX * 2 / 3);
        outAnimator.start();
    }

}
