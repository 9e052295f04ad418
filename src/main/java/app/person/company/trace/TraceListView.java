/*
 * View contract for the trace list: open, delete or remove a row, open its company, filter by
 * result, refresh, page, add.
 */
package app.person.company.trace;

import com.synovia.mvp.BaseView;

/**
 * Trace list view.
 */

public interface TraceListView extends BaseView {

    void openTraceDetail(int position);

    void removeTraceAt(int position);

    void setResultFilter(int filter);

    void openCompany(int position);

    void deleteTrace(int position);

    void refresh();

    void loadMore();

    void addTrace();

}
