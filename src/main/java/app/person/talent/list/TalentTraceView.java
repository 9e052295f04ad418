package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent trace list view.
 */

public interface TalentTraceView extends BaseView {
    /**
     * Opens the detail page of the trace at this position.
     */
    void openTraceDetail(int position);

    void commentTrace(int position);

    void deleteTrace(int position);

    void refresh();

    void loadMore();

    void openTalent(int position);

    void addTrace();


}
