/*
 * Shows one follow record and its comments, and lets the user comment on it, delete it, or open
 * what it refers to. onCreate reads the record id from the intent, builds a DetailView presenter
 * with this activity as its view, then starts the comment and record requests together. Each Kalle
 * callback stores its result in the public fields (trace, comments, page) and pushes it to the
 * presenter. The presenter's listeners call back into loadComments, loadMoreComments, addComment,
 * deleteTrace and the open methods. Every request carries recordId and is tagged with this
 * activity.
 */
package com.synovia.crm.app.mine.trace.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.entity.ApiUrls;
import app.mine.trace.CommentDialog;
import app.mine.trace.TraceDetailPresenter;
import app.mine.trace.TraceDetailView;
import app.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进记录详情。
 */
public class DetailActivity extends BaseActivity implements TraceDetailView {

    /**
     * Read once in onCreate and then used by every request, as a query parameter or a path
     * segment, and in the comment dialog key.
     */
    public String recordId;

    /**
     * Stays null until a refreshDetail response succeeds; the open methods read it.
     */
    public Trace trace;

    /**
     * Replaced by every first-page load. loadMoreComments appends to this same list and then only
     * asks the presenter to redraw.
     */
    public List<Comment> comments;

    /**
     * Set only by comment loads. loadMoreComments reads it to ask for the next page, so a first
     * comment load must have finished before more can load.
     */
    public Page page;

    /**
     * Created in onCreate before any request starts, because every response callback reports
     * through it.
     */
    public TraceDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_trace_detail);

        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // record id.
        recordId = getIntent().getStringExtra("KEY_FOLLOWRECORDS_ID");
        presenter = new DetailView(DetailActivity.this, this);

        // Both requests run at the same time, and either one can answer first, so neither response
        // may rely on the other.
        loadComments();
        refreshDetail();
    }

    @Override
    public void loadComments() {
        // Always asks for page 1 with 20 items, so it resets the list. The same method serves
        // first load, pull-to-refresh and the reload after a new comment.
        Kalle.get(ApiUrls.FOLLOW_RECORD_COMMENT)
                .param("follow_record_id", recordId)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Comment>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Comment>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Comment> data = response.succeed();
                            comments = data.getDataList();
                            page = data.getPage();
                            presenter.showComments(comments);
                            // hasMore compares the returned page numbers. For example, page 1 of 3
                            // gives true and page 3 of 3 gives false. isEmpty is true for a null
                            // or empty list.
                            presenter.setLoadMoreResult((comments == null || comments.isEmpty()), (page.getCurrentPage() < page.getPageCount()));
                        }
                        // Runs on failure as well, so the refresh indicator always stops; a failed
                        // load leaves comments and page as they were.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreComments() {

        // Asks for the page after the last one received; if the current page is 2, it requests
        // page 3.
        Kalle.get(ApiUrls.FOLLOW_RECORD_COMMENT)
                .param("follow_record_id", recordId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Comment>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Comment>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Comment> data = response.succeed();
                            // Updated only on success, so after a failure the next attempt asks
                            // for the same page again.
                            page = data.getPage();

                            List<Comment> more = data.getDataList();
                            if (more != null) comments.addAll(more);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs on both outcomes, so the load-more footer is always released.
                        presenter.refreshComments();
                        presenter.setLoadMoreResult((comments == null || comments.isEmpty()), (page.getCurrentPage() < page.getPageCount()));
                    }
                });
    }

    @Override
    public void refreshDetail() {

        // The record is fetched by using its id as a path segment under the record URL.
        Kalle.get(ApiUrls.FOLLOW_RECORD)
                .path(recordId)
                .tag(this)
                .perform(new MessageCallback<Trace>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Trace, String> response) {
                        if (response.isSucceed()) {
                            trace = response.succeed();
                            presenter.showTrace(trace);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void addComment() {
        // The entered text goes to submitComment. The key string includes recordId, so it differs
        // for each record.
        CommentDialog.showCommentDialog(this,
                this::submitComment,
                "talent_trace_comment_" + recordId);
    }

    /**
     * Posts a new comment. On success it turns the refresh indicator on and reloads page 1 so the
     * new comment appears; loadComments turns the indicator off again.
     */
    public final void submitComment(String content) {

        Kalle.post(ApiUrls.FOLLOW_RECORD_COMMENT)
                .param("follow_record_id", recordId)
                .param("content", content)
                .tag(this)
                .perform(new DialogCallback<String>(this) {

                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            presenter.showMessage(R.string.comment_success);
                            presenter.setRefreshing(true);
                            loadComments();
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void openAuthInventory() {
        // Relies on refreshDetail having already set trace.
        List<AuthInventory> data = trace.getAuthInventoryList();

        ARouter.getInstance().build("/app/store/auth/inventory/detail")
                .withInt("KEY_INTEGER", 1)
                .withSerializable("KEY_OBJECT", (ArrayList<AuthInventory>) data)
                .withString("KEY_STORE_ID", trace.getShopId())
                .navigation();
    }

    @Override
    public void openFollowTarget() {

        // Taps made before the record has loaded are ignored.
        if (trace != null) {
            // Type 10 opens the store by its shop id, and type 40 opens the chance detail by its
            // follow object id. Any other type does nothing.
            if (trace.getFollowType() == 10) {
                ARouter.getInstance().build("/app/store/details").withString("KEY_STORE_ID", trace.getShopId()).navigation();
            } else if (trace.getFollowType() == 40) {
                ARouter.getInstance().build("/app/store/chance/detail").withString("KEY_STORE_ID", trace.getFollowObjectId()).navigation();
            }
        }
    }

    @Override
    public void deleteTrace() {

        // On success, RESULT_OK tells the caller that the record is gone before this screen
        // closes.
        Kalle.delete(ApiUrls.FOLLOW_RECORD)
                .path(recordId)
                .tag(this)
                .perform(new MessageCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            presenter.showMessage(R.string.mine_trace_delete_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }
}
