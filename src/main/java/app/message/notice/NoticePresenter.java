package app.message.notice;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Notice;
import com.synovia.crm.app.message.notice.NoticeDetailView;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter bound to an Activity and a NoticeDetailView; subclasses show a single notice and step
 * back in its web view history.
 */
public abstract class NoticePresenter extends BasePresenter<NoticeDetailView> {

    public NoticePresenter(Activity activity, NoticeDetailView view) {
        super(activity, view);
    }

    public abstract void showNotice(Notice notice);

    public abstract boolean goBackInWebView();

    public void onDestroy() {
    }
}
