/*
 * Detects when a NestedScrollView stops scrolling by sampling its scroll Y every 200 ms after
 * start(); two equal samples in a row mean the view is idle. start() reports onIdle to the
 * listener and a later stop reports onStop, each only on a state change.
 */
package app.scroll;

import android.os.Handler;
import android.support.v4.widget.NestedScrollView;

/**
 * {@link NestedScrollView}滚动停止检测
 */

public class ScrollIdleDetector {

    private static final int STATE_SCROLL_STOP = 0;
    private static final int STATE_SCROLL_IDLE = 1;// 滚动停止

    public Handler handler = new Handler();

    public NestedScrollView scrollView;

    /**
     * Starts in the idle state, so the first start() is a state change and triggers a callback.
     */
    public int state = STATE_SCROLL_IDLE;

    public IdleListener listener;

    public interface IdleListener {
        void onStop();

        void onIdle();
    }

    public int lastY;

    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            int currentY = scrollView.getScrollY();
            if (currentY == lastY) {
                // Example: samples of 300 then 300 set the idle state, while 300 then 420 schedule
                // another check 200 ms later.
                setState(STATE_SCROLL_IDLE);
            } else {
                // 开启新检测
                handler.postDelayed(checkRunnable, 200);
            }
            lastY = currentY;
        }
    };

    public ScrollIdleDetector(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setListener(IdleListener listener) {
        this.listener = listener;
    }

    public void start() {
        setState(STATE_SCROLL_STOP);
        // Clears pending checks, so repeated start calls leave only one check in flight.
        handler.removeCallbacksAndMessages(null);

        lastY = scrollView.getScrollY();
        handler.postDelayed(checkRunnable, 200);
    }

    public final void setState(int state) {
        if (state != this.state) {
            this.state = state;
            switch (this.state) {
                case STATE_SCROLL_STOP:
                    listener.onIdle();
                    break;
                default:
                    listener.onStop();
                    break;
            }
        }
    }
}
