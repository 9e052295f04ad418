package app.task;

import com.synovia.mvp.BaseView;

/**
 * Selection callbacks: refresh, remove or move by position, and select all.
 */
public interface TaskItemSelectView extends BaseView {

    void onRefresh();

    void onItemRemoved(int position);

    void onItemMoved(int fromPosition, int toPosition);

    void onSelectAll();

}
