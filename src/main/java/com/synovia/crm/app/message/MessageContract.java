package com.synovia.crm.app.message;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Message;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;
import com.synovia.mvp.BaseView;

import java.util.List;

/**
 * The message list's two sides: the Presenter (the activity) loads the pages and opens a tapped
 * message; the View shows the messages, the refresh spinner and the load-more state.
 */
public final class MessageContract {

    private MessageContract() {
    }

    public interface Presenter extends BaseView {

        void refresh();

        void loadMore();

        void onItemClick(int position);
    }

    public abstract static class View extends BasePresenter<Presenter> {

        public View(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setRefreshing(boolean refreshing);

        public abstract void showMessages(List<Message> messages, Page page);

        public abstract void updateLoadMoreState(Page page);
    }
}
