package app.person.company.trace;

import com.synovia.mvp.BaseView;

/**
 * Trace list view.
 */

public interface TraceListView extends BaseView {

    void setTraceListType(int traceListType);

    /**
     * Entries are addressed by list position.
     */
    void removeTraceAt(int position);

    void setTracePosition(int position);

    void showTraceCount(int count);

    void showTraceError(int message);

    void showLoading();

    void hideLoading();

    void showEmpty();

}
