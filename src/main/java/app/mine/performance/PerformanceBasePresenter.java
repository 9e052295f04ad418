/*
 * Fragment base for performance tabs whose subclasses accept a period through setTime.
 */
package app.mine.performance;

import app.base.BaseFragment;

public abstract class PerformanceBasePresenter extends BaseFragment {

    public abstract void setTime(long time);
}
