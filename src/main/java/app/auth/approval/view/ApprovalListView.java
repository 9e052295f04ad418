/*
 * Callbacks the approval list fragment implements: next page, item tap, refresh.
 */
package app.auth.approval.view;

import com.synovia.mvp.BaseView;

public interface ApprovalListView extends BaseView {

    void loadData();

    void onItemClick(int position);

    void refresh();
}
