package app.listener;

import android.view.animation.Animation;

/**
 * An animation listener for callers that only care about the end of the animation.
 */
public abstract class OnAnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
