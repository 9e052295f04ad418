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
import d.n.d.b0.d_2;
import d.n.d.b0.g_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.c_2;
import d.n.d.i_2;
import d.n.d.o;

import java.util.List;

/**
 * Lists a company's follow-up records 20 per page. It supports refresh, load more, delete and
 * comments.
 */
public class ListActivity extends BaseActivity implements TraceListView {

    public String companyId;

    public String companyName;

    /**
     * Records from every loaded page. A refresh replaces the list and load more appends to it.
     */
    public List<Trace> traces;
    /**
     * Filter index set by setTracePosition. 1 sends result "10", 2 sends "20", and any other value
     * sends no filter.
     */
    public int followMethod;
    public TraceListPresenter view;
    /**
     * Paging info from the last response that carried data. hideLoading reads it, so a successful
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

    public static void submitComment(ListActivity activity, Trace trace, String content) {
        activity.postComment(trace, content);
    }

    @Override
    public void showLoading() {
        // Refresh: page 1 replaces the whole list, and the count is fetched separately. The
        // spinner stops whatever the outcome.
        this.requestTraces(1, new MessageCallback<ListWrapper<Trace>>(this) {
            @Override
            public void a(j_2<ListWrapper<Trace>, String> response) {
                if (response.d()) {
                    ListWrapper<Trace> wrapper = response.e();
                    ListActivity.this.setTraces(ListActivity.this, wrapper.getDataList());
                    ListActivity.this.setPage(ListActivity.this, wrapper.getPage());
                    view.showTraces(ListActivity.this.getTraces(ListActivity.this), ListActivity.this.getPage(ListActivity.this));
                } else {
                    view.showMessage(response.b());
                }

                view.setRefreshing(false);
            }
        });
        ((k_2.b_2) i_2.b(ApiUrls.COMPANY_FOLLOW_COUNT).a("company_id", this.companyId)).a(new MessageCallback<TraceCount>(this) {
            @Override
            public void a(j_2<TraceCount, String> response) {
                if (response.d()) {
                    TraceCount count = response.e();
                    view.showTraceCount(count);
                }

            }
        });
    }

    @Override
    public void hideLoading() {
        // Asks for current page + 1. An empty or failed page leaves page unchanged, so the same
        // page is asked for next time. loadTraces is called in every case.
        this.requestTraces(this.page.getCurrentPage() + 1, new MessageCallback<ListWrapper<Trace>>(this) {
            @Override
            public void a(j_2<ListWrapper<Trace>, String> response) {
                if (response.d()) {
                    ListWrapper<Trace> wrapper = response.e();
                    List<Trace> newTraces = wrapper.getDataList();
                    if (newTraces != null && !newTraces.isEmpty()) {
                        traces.addAll(newTraces);
                        page = wrapper.getPage();
                    }
                } else {
                    view.showMessage(response.b());
                }

                view.loadTraces(page);
            }
        });
    }

    @Override
    public void showTraceCount(int position) {
        Postcard postcard = ARouter.getInstance().build("/app/company/profile");
        // Opens the company named by the record's follow_object_id.
        postcard.withString("KEY_COMPANY_ID", traces.get(position).getFollowObjectId());
        postcard.navigation();
    }

    @Override
    public void showEmpty() {
        Postcard postcard = ARouter.getInstance().build("/app/company/trace/add");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.withString("KEY_COMPANY_NAME", companyName);
        // Request code 1. The RESULT_OK from the add page is handled in onActivityResult.
        postcard.navigation(this, 1);
    }

    @Override
    public void showTraceError(final int position) {
        // The second handler does nothing on cancel. TraceDeleteCallback is given the position so
        // it can act on that row.
        this.view.showConfirmDialog(R.string.talent_trace_delete_title, R.string.delete, which -> {
            Trace trace = (Trace) traces.get(position);
            c_2.a_2 builder = i_2.a(ApiUrls.FOLLOW_RECORD);
            builder.a(trace.getId());
            o.a_2 request = (g_2.b_2) builder;
            request.a(this);
            ((g_2.b_2) request).a(new TraceDeleteCallback(this, this, position));
        }, which -> {
        });
    }

    @Override
    public void removeTraceAt(int position) {
        final Trace trace = (Trace) this.traces.get(position);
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
        this.view = new com.synovia.crm.app.person.company.trace.ListView(this, this);
        ARouter.getInstance().inject(this);
        // The spinner is shown before the first load, and showLoading's callback turns it off.
        this.view.setRefreshing(true);
        this.showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == -1) {
                    // Reloads after an add only while fewer than 20 records are loaded. With 20 or
                    // more, the list stays as it is.
                    if (this.traces == null || this.traces.size() < 20) {
                        this.view.setRefreshing(true);
                        this.showLoading();
                    }
                }
                break;
            case 2:
                // Request 2 comes back from the record detail page. RESULT_OK reloads from page 1.
                if (resultCode == Activity.RESULT_OK) {
                    this.view.setRefreshing(true);
                    this.showLoading();
                }
        }

    }

    public final <S, F> void requestTraces(int page, d_2<S, F> callback) {
        String result = "";
        switch (this.followMethod) {
            case 0:
            default:
                break;
            case 1:
                result = "10";
                break;
            case 2:
                result = "20";
        }

        // follow_type 30 matches what AddActivity posts, and per-page 20 matches the size check in
        // onActivityResult.
        o.a_2 request = (k_2.b_2) ((k_2.b_2) ((k_2.b_2) ((k_2.b_2) ((k_2.b_2) ((k_2.b_2) i_2.b(ApiUrls.FOLLOW_RECORD).a("follow_type", 30)).a("page", page)).a("per-page", 20)).a("result", (String) result)).a("follow_object_id", this.companyId)).a("staff_type", "all");
        request.a(this);
        ((k_2.b_2) request).a(callback);
    }

    @Override
    public void setTraceListType(int position) {
        Postcard postcard = ARouter.getInstance().build("/app/mine/follow/records/id");
        postcard.withString("KEY_FOLLOWRECORDS_ID", this.traces.get(position).getId());
        postcard.navigation(this, 2);
    }

    @Override
    public void setTracePosition(int position) {
        // Only stores the index. The next request sent picks it up.
        this.followMethod = position;
    }

    /**
     * A successful comment reloads the list from page 1.
     */
    public final void postComment(Trace trace, String content) {
        o.a_2 request = (g_2.b_2) ((g_2.b_2) i_2.c(ApiUrls.FOLLOW_RECORD_COMMENT).a("follow_record_id", trace.getId())).a("content", content);
        request.a(this);
        ((g_2.b_2) request).a(new DialogCallback<String>(this) {
            @Override
            public void a(j_2<String, String> response) {
                if (response.d()) {
                    ListActivity.this.view.showMessage(R.string.talent_trace_submit_success);
                    view.setRefreshing(true);
                    showLoading();
                } else {
                    view.showMessage(response.b());
                }

            }
        });
    }

}
