package app.person.company.trace;

import com.synovia.mvp.BaseView;

/**
 * Trace detail view.
 */

public interface TraceDetailView extends BaseView {

    void showTraceDetail();

    void setTraceType(int traceType);

    /**
     * Removes by list position, while the presenter deletes by string id.
     */
    void removeTrace(int position);

    void finishTrace();

    void showTraceEmpty();

    void showTraceItem(int resId, String tag);
}
