package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Reports a view clicked the given number of times in a row, each click within half a second of
 * the one before.
 */
public abstract class MultiClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500;

    private final int mCount;
    private int mClicks;
    private long mLastClick;

    public MultiClickListener(int count) {
        this.mCount = count;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        mClicks = now - mLastClick <= INTERVAL ? mClicks + 1 : 1;
        mLastClick = now;
        if (mClicks >= mCount) {
            mClicks = 0;
            onMultiClick(v, mCount);
        }
    }

    public abstract void onMultiClick(View v, int clickCount);
}
