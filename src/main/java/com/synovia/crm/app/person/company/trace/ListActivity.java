/*
 * Lists the follow-up records of one company, loaded page by page from the follow record endpoint
 * with an optional result filter. refresh reloads page 1 and the record count, and loadMore
 * appends the next page. The ListView built in onCreate shows the results and calls back through
 * the TraceListView methods. traces and page are shared by these calls: refresh replaces both,
 * loadMore extends them, and the position-based actions index into traces. Adding a record,
 * returning from a record's detail page or posting a comment each starts a new refresh.
 */
package com.synovia.crm.app.person.company.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.store.entity.TraceCount;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.trace.CommentDialog;
import app.person.company.trace.TraceDeleteCallback;
import app.person.company.trace.TraceListPresenter;
import app.person.company.trace.TraceListView;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;

import java.util.List;

public class ListActivity extends BaseActivity implements TraceListView {

    public String companyId;

    public String companyName;

    /**
     * Records currently shown. openCompany, deleteTrace, removeTraceAt and openTraceDetail index
     * into this list by position.
     */
    public List<Trace> traces;
    /**
     * Filter index set by setResultFilter. 1 sends result "10", 2 sends "20", and any other value
     * sends no filter.
     */
    public int resultFilter;
    public TraceListPresenter view;
    /**
     * Paging info from the last response that carried data. loadMore reads it, so a successful
     * first load must have set it.
     */
    public Page page;

    public static List getTraces(ListActivity activity) {
        return activity.traces;
    }

    public static Page getPage(ListActivity activity) {
        return activity.page;
    }

    public static List setTraces(ListActivity activity, List traces) {
        return activity.traces = traces;
    }

    public static Page setPage(ListActivity activity, Page page) {
        return activity.page = page;
    }

    /**
     * Lets the dialog listener in removeTraceAt reach postComment.
     */
    public static void submitComment(ListActivity activity, Trace trace, String content) {
        activity.postComment(trace, content);
    }

    @Override
    public void refresh() {
        // Requests page 1. On success traces and page are replaced outright, and the spinner is
        // turned off whether the request succeeds or fails.
        this.requestTraces(1, new MessageCallback<ListWrapper<Trace>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Trace> wrapper = response.succeed();
                    ListActivity.this.setTraces(ListActivity.this, wrapper.getDataList());
                    ListActivity.this.setPage(ListActivity.this, wrapper.getPage());
                    view.showTraces(ListActivity.this.getTraces(ListActivity.this), ListActivity.this.getPage(ListActivity.this));
                } else {
                    view.showMessage(response.failed());
                }

                view.setRefreshing(false);
            }
        });
        // The count request runs alongside the list request. A failed count leaves the old count
        // on screen with no message.
        Kalle.get(ApiUrls.COMPANY_FOLLOW_COUNT).param("company_id", this.companyId).perform(new MessageCallback<TraceCount>(this) {
            @Override
            public void onResponse(SimpleResponse<TraceCount, String> response) {
                if (response.isSucceed()) {
                    TraceCount count = response.succeed();
                    view.showTraceCount(count);
                }

            }
        });
    }

    @Override
    public void loadMore() {
        // Asks for current page + 1. An empty or failed page leaves page unchanged, so the same
        // page is asked for next time. showMoreTraces is called in every case.
        this.requestTraces(this.page.getCurrentPage() + 1, new MessageCallback<ListWrapper<Trace>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Trace> wrapper = response.succeed();
                    List<Trace> newTraces = wrapper.getDataList();
                    if (newTraces != null && !newTraces.isEmpty()) {
                        // addAll adds to the list object set by the last refresh rather than
                        // building a new one.
                        traces.addAll(newTraces);
                        page = wrapper.getPage();
                    }
                } else {
                    view.showMessage(response.failed());
                }

                view.showMoreTraces(page);
            }
        });
    }

    @Override
    public void openCompany(int position) {
        Postcard postcard = ARouter.getInstance().build("/app/company/profile");
        // Opens the company stored on the record, not the companyId this screen was launched with.
        postcard.withString("KEY_COMPANY_ID", traces.get(position).getFollowObjectId());
        postcard.navigation();
    }

    @Override
    public void addTrace() {
        Postcard postcard = ARouter.getInstance().build("/app/company/trace/add");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.withString("KEY_COMPANY_NAME", companyName);
        // Request code 1. AddActivity returns RESULT_OK after a successful post, and
        // onActivityResult then reloads.
        postcard.navigation(this, 1);
    }

    @Override
    public void deleteTrace(final int position) {
        // The record is looked up by position only after the user confirms, and the cancel action
        // does nothing.
        this.view.showConfirmDialog(R.string.talent_trace_delete_title, R.string.delete, which -> {
            Trace trace = traces.get(position);
            // The record id is added to the delete request's path, and the result goes to
            // TraceDeleteCallback with this activity and the position.
            BodyRequest.Api builder = Kalle.delete(ApiUrls.FOLLOW_RECORD);
            builder.path(trace.getId());
            Request.Api request = (SimpleBodyRequest.Api) builder;
            request.tag(this);
            ((SimpleBodyRequest.Api) request).perform(new TraceDeleteCallback(this, this, position));
        }, which -> {
        });
    }

    @Override
    public void removeTraceAt(int position) {
        // The record is read before the dialog opens, so the comment goes to whichever record held
        // this position at that moment. The dialog key includes that record's id.
        final Trace trace = this.traces.get(position);
        CommentDialog.showCommentDialog(this, new CommentDialog.CommentListener() {
            @Override
            public void onCommentSubmitted(String comment) {
                submitComment(ListActivity.this, trace, comment);
            }
        }, "talent_trace_comment_" + trace.getId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trace_list_activity);
        // The view is built before inject, so companyId is not yet set while it is constructed,
        // but it is set before the first refresh sends it.
        this.view = new com.synovia.crm.app.person.company.trace.ListView(this, this);
        ARouter.getInstance().inject(this);
        // The spinner is shown before the first load, and refresh's callback turns it off.
        this.view.setRefreshing(true);
        this.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Reloads from page 1 after an add, however many records are loaded.
                    this.view.setRefreshing(true);
                    this.refresh();
                }
                break;
            case 2:
                // Returning from the detail page reloads in the same way as after an add.
                if (resultCode == Activity.RESULT_OK) {
                    this.view.setRefreshing(true);
                    this.refresh();
                }
        }

    }

    /**
     * Builds the list query for one page. For example, with resultFilter 2 and page 3, it carries
     * result 20, page 3, per-page 20, staff_type all and this company's id.
     */
    public final <S, F> void requestTraces(int page, Callback<S, F> callback) {
        String result = "";
        switch (this.resultFilter) {
            case 0:
            default:
                break;
            case 1:
                result = "10";
                break;
            case 2:
                result = "20";
        }

        // follow_type 30 matches what AddActivity posts.
        Request.Api request = Kalle.get(ApiUrls.FOLLOW_RECORD).param("follow_type", 30).param("page", page).param("per-page", 20).param("result", result).param("follow_object_id", this.companyId).param("staff_type", "all");
        request.tag(this);
        ((SimpleUrlRequest.Api) request).perform(callback);
    }

    @Override
    public void openTraceDetail(int position) {
        Postcard postcard = ARouter.getInstance().build("/app/mine/follow/records/id");
        postcard.withString("KEY_FOLLOWRECORDS_ID", this.traces.get(position).getId());
        // Request code 2. A RESULT_OK from the detail page triggers a reload.
        postcard.navigation(this, 2);
    }

    @Override
    public void setResultFilter(int filter) {
        // Only stores the filter and reloads nothing, so the new filter takes effect on the next
        // refresh or loadMore.
        this.resultFilter = filter;
    }

    public final void postComment(Trace trace, String content) {
        Request.Api request = Kalle.post(ApiUrls.FOLLOW_RECORD_COMMENT).param("follow_record_id", trace.getId()).param("content", content);
        request.tag(this);
        ((SimpleBodyRequest.Api) request).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                // After a successful comment, the list reloads from page 1 with the spinner on.
                if (response.isSucceed()) {
                    ListActivity.this.view.showMessage(R.string.talent_trace_submit_success);
                    view.setRefreshing(true);
                    refresh();
                } else {
                    view.showMessage(response.failed());
                }

            }
        });
    }

}
