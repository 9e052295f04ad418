package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent trace list view.
 */

public interface TalentTraceView extends BaseView {
    /**
     * Sets the trace type used by this list.
     */
    void setTraceType(int traceType);

    void setTracePosition(int traceCount);

    void showTraceError(int message);

    void showLoading();

    void hideLoading();

    void showTraceCount(int traceCount);

    void showEmpty();


}
