/*
 * Abstract presenter for a talent's paged trace list, built from an android View; subclasses draw
 * Trace lists with their Page, redraw after more load, toggle refreshing and update the list when
 * a row is removed.
 */
package app.person.talent.list;

import android.view.View;

import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Talent trace list presenter.
 */

public abstract class TalentTracePresenter extends BasePresenter<TalentTraceView> {

    public TalentTracePresenter(View view, TalentTraceView traceView) {
        super(view, traceView);
    }

    public abstract void showMoreTraces(Page page);

    public abstract void showTraces(List<Trace> dataList, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void notifyTraceRemoved(int position);
}
