/*
 * Actions on the trace list: choosing a filter type, loading and paging, adding, and clicks on a
 * row, its shop info, delete or comment.
 */
package store.trace;

import com.synovia.mvp.BaseView;

public interface TraceListView extends BaseView {

    void setFilterType(int type);

    void loadTraces();

    void loadMoreTraces();

    void onAddTraceClick();

    void onShopInfoClick(int position);

    void onDeleteClick(int position);

    void onCommentClick(int position);

    void onItemClick(int position);

}
