package store.trace;

import com.synovia.mvp.BaseView;

/**
 * View contract for the trace list, with per-row update and removal.
 */
public interface TraceListView extends BaseView {

    void showLoading();

    void hideLoading();

    void showEmptyView();

    void notifyItemChanged(int pos);

    void removeItem(int pos);

    void showError(int resId);

    void showTotal(int total);

    void showCount(int count);

}
