/*
 * An activity that also acts as the message-list presenter: it builds the ListView, loads the
 * first page of messages over HTTP, and answers the view's refresh, load-more and item-click
 * calls. The messages list and mPage are shared state, replaced by refresh and extended by
 * loadMore, and the adapter shows the same list object. loadMore reads mPage, so it relies on a
 * refresh having succeeded first.
 */
package com.synovia.crm.app.message;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Message;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.bridetra.push.ActionUrl;
import com.push.alias.PushAliasManager;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class ListPresenter extends BaseActivity implements MessageContract.Presenter {

    private MessageContract.View view;

    private List<Message> messages;
    private Page mPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_message);

        // Components initialization.
        this.view = new ListView(this, this);
        // The spinner is shown before the first request, so the initial load looks like a
        // pull-to-refresh.
        view.setRefreshing(true);
        // Load network data.
        refresh();
    }

    @Override
    public void refresh() {
        // Always asks for page 1 with 20 items, and tags the request with this activity.
        Kalle.get(ApiUrls.MESSAGE_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Message>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Message>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Message> listWrapper = response.succeed();
                            // Replaces the whole list, so a refresh drops any pages loaded
                            // earlier.
                            messages = listWrapper.getDataList();
                            mPage = listWrapper.getPage();
                            view.showMessages(messages, mPage);

                            // The unread-count request is sent only after a successful list load.
                            loadUnreadCount();
                        } else view.showError(response.failed());
                        // Runs after both success and failure, so the spinner always stops.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Asks for the page after the current one; for example, if the current page is 2, this
        // requests page 3.
        Kalle.get(ApiUrls.MESSAGE_LIST)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Message>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Message>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Message> listWrapper = response.succeed();
                            List<Message> messageList = listWrapper.getDataList();
                            // Only a non-empty page is appended and advances mPage; otherwise the
                            // old page info stays, and the view's hasMore check uses the previous
                            // numbers.
                            if (messageList != null && !messageList.isEmpty()) {
                                // Appending to the list the adapter already holds makes the new
                                // rows appear when updateLoadMoreState calls notifyDataSetChanged.
                                messages.addAll(messageList);
                                mPage = listWrapper.getPage();
                            }
                        } else view.showError(response.failed());
                        // Also called after an error, so the footer always leaves its loading
                        // state.
                        view.updateLoadMoreState(mPage);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // The position is an index into messages; the message's action url is handed to the push
        // alias manager to open.
        ActionUrl url = messages.get(position).getUrl();
        PushAliasManager.getInstance().open(this, url);
    }

    private void loadUnreadCount() {
        // The request is sent and its result is ignored.
        Kalle.put(ApiUrls.MESSAGE_UNREAD_COUNT)
                .perform(new SimpleCallback<Integer>() {
                    @Override
                    public void onResponse(SimpleResponse<Integer, String> response) {
                        // The response is not used.
                    }
                });
    }
}
