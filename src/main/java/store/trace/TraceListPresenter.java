/*
 * Abstract presenter for a trace list. It shows traces page by page, removes a row by position,
 * sets the trace count, and toggles the add menu and the refresh indicator.
 */
package store.trace;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.store.entity.TraceCount;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TraceListPresenter extends BasePresenter<TraceListView> {

    public TraceListPresenter(Activity activity, TraceListView view) {
        super(activity, view);
    }

    public abstract void setAddMenuVisible(boolean visible);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showTraces(List<Trace> data, Page page);

    public abstract void removeTrace(int pos);

    public abstract void showPage(Page page);

    public abstract void setTraceCount(TraceCount count);

}
