/*
 * Acts as presenter for the detail screen of one follow record. It reads the record id from the
 * intent, creates the FollowRecordsDetailView, and loads the record and the first page of its
 * comments over HTTP with Kalle. The comment list and the current Page are kept here and shared by
 * loadComments, loadMoreComments and submitComment, so loadMoreComments depends on an earlier
 * successful loadComments having set mPage. Deleting the record sets RESULT_OK and closes the
 * screen.
 */
package com.synovia.crm.app.mine.records.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.ApiConstants;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.FollowRecords;
import app.base.BaseActivity;
import com.synovia.crm.base.dialog.InputDialog;
import com.synovia.crm.base.http.HttpCallback;
import com.synovia.crm.base.http.HttpCallback2;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.List;

public class FollowRecordsDetailActivity extends BaseActivity implements FollowRecordsDetailContract.Presenter {

    private FollowRecordsDetailContract.View2 view;

    /**
     * This is the same list instance handed to the view in setComments; loadMoreComments appends
     * to it and then only notifies the adapter.
     */
    private List<Comment> comments;
    private Page mPage;

    private String recordId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_follow_records_detail);

        // Every request below uses this id; it is null if the intent lacks the extra.
        recordId = getIntent().getStringExtra("KEY_FOLLOWRECORDS_ID");

        view = new FollowRecordsDetailView(this, this);

        loadComments();
        // Both requests start at once, so the comment list and the record header may be filled in
        // either order.
        loadRecord();
    }

    @Override
    public void loadComments() {
        // Always passes page 1 and per-page 20, so a refresh replaces whatever pages were loaded
        // before.
        SimpleUrlRequest.Api aRequest = Kalle.get(ApiConstants.FOLLOW_RECORDS_COMMENTS_URL)
                .N("follow_record_id", recordId)
                .o("page", 1)
                .o("per-page", 20)
                .J(this);

        aRequest.perform(new HttpCallback<ListWrapper<Comment>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Comment>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Comment> value = response.succeed();
                    comments = value.getDataList();
                    mPage = value.getPage();
                    view.setComments(comments);
                    // Load-more stays open while the current page is below the page count: page 1
                    // of 3 gives true, page 3 of 3 gives false.
                    view.setLoadMoreState((comments == null || comments.isEmpty()),
                            mPage.getCurrentPage() < mPage.getPageCount());
                }
                // Runs on failure too, so the refresh spinner stops either way.
                view.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadRecord() {
        SimpleUrlRequest.Api aRequest = Kalle.get(ApiConstants.FOLLOW_RECORDS_URL)
                .cA(recordId)
                .J(this);

        aRequest.perform(new HttpCallback<FollowRecords>(this) {
            @Override
            public void onResponse(SimpleResponse<FollowRecords, String> response) {
                if (response.isSucceed()) {
                    FollowRecords value = response.succeed();
                    view.showRecord(value);
                } else {
                    view.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void loadMoreComments() {
        SimpleUrlRequest.Api aRequest = Kalle.get(ApiConstants.FOLLOW_RECORDS_COMMENTS_URL)
                .N("follow_record_id", recordId)
                .o("page", mPage.getCurrentPage() + 1)
                .o("per-page", 20)
                .J(this)
                .J(this);

        aRequest.perform(new HttpCallback<ListWrapper<Comment>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Comment>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Comment> value = response.succeed();

                    mPage = value.getPage();
                    List<Comment> comments = value.getDataList();
                    if (comments != null) {
                        FollowRecordsDetailActivity.this.comments.addAll(comments);
                    }
                } else {
                    view.showError(response.failed());
                }

                // Here comments is the activity field, because the local list is scoped to the
                // success branch, so the empty check covers all loaded comments. On failure the
                // old mPage is used.
                view.notifyDataChanged();
                view.setLoadMoreState((comments == null || comments.isEmpty()),
                        mPage.getCurrentPage() < mPage.getPageCount());
            }
        });
    }

    @Override
    public void deleteRecord() {
        SimpleBodyRequest.Api aRequest = Kalle.delete(ApiConstants.FOLLOW_RECORDS_URL)
                .path(recordId)
                .tag(this);

        aRequest.perform(new HttpCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    view.showToast(R.string.app_followrecords_delete_success);
                    // Sets RESULT_OK for the caller before the screen finishes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    view.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void showCommentDialog() {
        /* 输入评论内容 */
        InputDialog.showInputDialog(this, new InputDialog.InputListener() {
            @Override
            public void onInput(String content) {
                /* 提交评论 */
                submitComment(content);
            }
        }, "talent_trace_comment_" + recordId);
    }

    /**
     * Posts follow_record_id and content as body params. On success the list is reloaded from page
     * 1.
     */
    private void submitComment(String content) {
        SimpleBodyRequest.Api aRequest = Kalle.post(ApiConstants.FOLLOW_RECORDS_COMMENTS_URL)
                .param("follow_record_id", recordId)
                .param("content", content)
                .tag(this);

        aRequest.perform(new HttpCallback2<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    view.showToast(R.string.app_store_track_comment_succeed);
                    // Shows the spinner, then reloads page 1 so the new comment appears;
                    // loadComments turns the spinner off when its reply arrives.
                    view.setRefreshing(true);
                    loadComments();
                } else {
                    view.showError(response.failed());
                }
            }
        });
    }
}
