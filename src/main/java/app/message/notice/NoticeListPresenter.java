/*
 * Abstract presenter contract for the notice list, built on a View and reporting to a
 * NoticeListView. NoticeFragment uses it to show rows, redraw one or all rows, set the footer and
 * toggle refreshing.
 */
package app.message.notice;

import android.view.View;

import com.synovia.crm.app.message.entity.Notice;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class NoticeListPresenter extends BasePresenter<NoticeListView> {

    public NoticeListPresenter(View itemView, NoticeListView view) {
        super(itemView, view);
    }

    public abstract void showNotices(List<Notice> notices);

    public abstract void notifyNoticesChanged();

    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

    public abstract void notifyNoticeChanged(int position);

    public abstract void setRefreshing(boolean refresh);
}
