/*
 * Forwards a RecyclerView's scroll events to a SlideAnimator on the given view, which slides the
 * view out while the list drags or settles and back in when it goes idle.
 */
package app.scroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideScrollListener extends RecyclerView.OnScrollListener {

    public SlideAnimator animator;

    public SlideScrollListener(View target) {
        this.animator = new SlideAnimator(target);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        animator.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        animator.onScrolled(recyclerView, dx, dy);
    }
}
