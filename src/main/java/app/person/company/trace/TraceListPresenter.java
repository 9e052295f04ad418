/*
 * Abstract presenter for a paged list of Trace entries. Subclasses draw a list with its Page,
 * redraw after more traces load given only the Page, show a TraceCount summary, toggle refreshing,
 * and update the list when a row is removed.
 */
package app.person.company.trace;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.store.entity.TraceCount;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Trace list presenter.
 */

public abstract class TraceListPresenter extends BasePresenter<TraceListView> {

    public TraceListPresenter(Activity activity, TraceListView view) {
        super(activity, view);
    }

    public abstract void notifyTraceRemoved(int position);

    /**
     * Takes a TraceCount entity.
     */
    public abstract void showTraceCount(TraceCount traceCount);

    public abstract void showMoreTraces(Page page);

    public abstract void showTraces(List<Trace> traces, Page page);

    public abstract void setRefreshing(boolean refreshing);
}
