/*
 * Actions the notice list calls back into: open a row, reload from the start, fetch the next page.
 */
package app.message.notice;

import com.synovia.mvp.BaseView;

public interface NoticeListView extends BaseView {

    // 打开
    void openNotice(int position);

    // 刷新
    void loadNotices();

    // 加载更多
    void loadMore();
}
