/*
 * Shows the follow-up traces of one store page by page, in one of two modes: shop mode when no
 * owner user id was routed in, or a per-user business mode otherwise, which switches the
 * endpoints, the id parameter and the follow type. onCreate builds the ListView presenter, fills
 * the route fields, then loads the first page and the counts. The presenter calls back here for
 * taps and paging. loadTraces replaces traceList and page and loadMoreTraces appends to traceList;
 * both go through requestTraces, which reads filterType.
 */
package com.synovia.crm.app.store.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.store.entity.TraceCount;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.storage.PreferenceStore;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.trace.CommentDialog;
import app.store.auth.StoreAuthHelper;
import store.trace.TraceDeleteCallback;
import store.trace.TraceListPresenter;
import store.trace.TraceListView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.List;

public class ListActivity extends BaseActivity implements TraceListView {

    public String storeId;

    public String storeName;

    /**
     * Empty or null selects shop mode; otherwise traces and counts are fetched for this user's
     * business, keyed by storeId.
     */
    public String ownerUserId;

    public TraceListPresenter presenter;
    /**
     * 0 shows all traces, while 1 and 2 filter by result; the presenter's tabs set it before they
     * reload.
     */
    public int filterType;
    /**
     * Null until the first page loads, then replaced by each first-page load and appended to by
     * later pages; every row action reads it by position.
     */
    public List<Trace> traceList;
    /**
     * Paging state from the last response that carried rows; load-more asks for its current page
     * plus one.
     */
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_store_activity_trace_list);
        this.presenter = new ListView(this, this);
        // Must run before the add-menu check and the first load, which read ownerUserId and
        // storeId.
        ARouter.getInstance().inject(this);
        // The add action is offered in shop mode or when the logged-in user is the owner.
        this.presenter.setAddMenuVisible(isUserIdEmpty() || isSelf());
        this.presenter.setRefreshing(true);
        loadTraces();
    }

    @Override
    public void setFilterType(int type) {
        this.filterType = type;
    }

    @Override
    public void loadTraces() {
        requestTraces(1, new MessageCallback<ListWrapper<Trace>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Trace> wrapper = response.succeed();
                    traceList = wrapper.getDataList();
                    page = wrapper.getPage();
                    presenter.showTraces(traceList, page);
                } else {
                    presenter.showError(response.failed());
                }
                // Runs on both success and failure so the spinner stops either way.
                presenter.setRefreshing(false);
            }
        });

        // The count request runs alongside the list request; a failed count leaves the labels as
        // they were.
        SimpleUrlRequest.Api builder = Kalle.get(isUserIdEmpty() ? ApiUrls.SHOP_TRACE_COUNT : ApiUrls.BUSINESS_TRACE_COUNT);
        builder.param(isUserIdEmpty() ? "shop_id" : "business_id", storeId);
        builder.perform(new MessageCallback<TraceCount>(this) {
            @Override
            public void onResponse(SimpleResponse<TraceCount, String> response) {
                if (response.isSucceed()) {
                    TraceCount count = response.succeed();
                    presenter.setTraceCount(count);
                }
            }
        });
    }

    @Override
    public void loadMoreTraces() {
        // Relies on page from an earlier successful load; with page 2 of 3 stored, this asks for
        // page 3.
        requestTraces(page.getCurrentPage() + 1, new MessageCallback<ListWrapper<Trace>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Trace>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Trace> wrapper = response.succeed();
                    List<Trace> list = wrapper.getDataList();
                    // An empty or null page changes nothing, so page keeps its old value and the
                    // next load-more asks for the same number again.
                    if (list != null && !list.isEmpty()) {
                        traceList.addAll(list);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showError(response.failed());
                }
                // Called after failures too, so the load-more footer is reset with the unchanged
                // page.
                presenter.showPage(page);
            }
        });
    }

    /**
     * filterType 1 maps to result "10", 2 to "20", and anything else to an empty result meaning
     * all traces; follow type is 10 in shop mode and 40 in owner mode, the same values
     * onShopInfoClick switches on, and page size is fixed at 20.
     */
    public final <S, F> void requestTraces(int page, Callback<S, F> callback) {
        String result;
        switch (filterType) {
            case 1:
                result = "10";
                break;
            case 2:
                result = "20";
                break;
            default:
                result = "";
                break;
        }

        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TRACES);
        builder.param("follow_type", isUserIdEmpty() ? 10 : 40);
        builder.param("page", page);
        builder.param("per-page", 20);
        builder.param("result", result);
        // The same storeId goes out under a different key in each mode.
        builder.param(isUserIdEmpty() ? "talent_shop_id" : "follow_object_id", storeId);
        builder.param("staff_type", "all");
        builder.tag(this);
        builder.perform(callback);
    }

    @Override
    public void onAddTraceClick() {
        // Shop mode passes the shop check before opening the add screen; owner mode opens it
        // directly with the boolean flag set; another user's list does nothing. Request code 1 is
        // handled in onActivityResult.
        if (isUserIdEmpty()) {
            StoreAuthHelper.getInstance().checkShopByType(this, storeId, 1, () -> {
                Postcard postcard = ARouter.getInstance().build("/app/store/trace/add");
                postcard.withString("KEY_STORE_ID", storeId);
                postcard.withString("KEY_STORE_NAME", storeName);
                postcard.navigation(ListActivity.this, 1);
            });
        } else if (isSelf()) {
            Postcard postcard = ARouter.getInstance().build("/app/store/trace/add");
            postcard.withString("KEY_STORE_ID", storeId);
            postcard.withString("KEY_STORE_NAME", storeName);
            postcard.withBoolean("KEY_BOOLEAN", true);
            postcard.navigation(this, 1);
        }
    }

    @Override
    public void onShopInfoClick(int position) {
        // Follow type 10 opens the store details by shop id and 40 opens the chance detail by
        // follow object id; any other type is ignored.
        switch (traceList.get(position).getFollowType()) {
            case 10: {
                Postcard postcard = ARouter.getInstance().build("/app/store/details");
                postcard.withString("KEY_STORE_ID", traceList.get(position).getShopId());
                postcard.navigation();
            }
            break;
            case 40: {
                Postcard postcard = ARouter.getInstance().build("/app/store/chance/detail");
                postcard.withString("KEY_STORE_ID", traceList.get(position).getFollowObjectId());
                postcard.navigation();
            }
            break;
        }
    }

    public final boolean isSelf() {
        // False when ownerUserId is null, since equals(null) returns false.
        return PreferenceStore.getInstance().getUserToken().getUserId().equals(ownerUserId);
    }

    public final boolean isUserIdEmpty() {
        return TextUtils.isEmpty(ownerUserId);
    }

    @Override
    public void onDeleteClick(int position) {
        presenter.showConfirmDialog(
                R.string.app_store_message_delete_talent,
                R.string.app_dialog_message_operation_cannot_restore,
                dialog -> {
                    // The row is looked up when the user confirms, not when the dialog opens; the
                    // position is also handed to the delete callback.
                    final Trace trace = traceList.get(position);
                    BodyRequest.Api params = Kalle.delete(ApiUrls.TRACES);
                    params.path(trace.getId());
                    SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) params;
                    builder.tag(this);
                    builder.perform(new TraceDeleteCallback(this, this, position));
                },
                dialog -> {
                    // Cancel.
                }
        );
    }

    @Override
    public void onCommentClick(int position) {
        final Trace trace = traceList.get(position);
        // The dialog's key is built from the trace id, so each trace gets its own.
        CommentDialog.showCommentDialog(this, content -> addComment(trace, content), "talent_trace_comment_" + trace.getId());
    }

    /**
     * Posts the comment for the trace; on success the list reloads from page 1, dropping any later
     * pages loaded before.
     */
    public final void addComment(Trace trace, String content) {
        BodyRequest.Api params = Kalle.post(ApiUrls.TRACE_COMMENT);
        params.param("follow_record_id", trace.getId());
        params.param("content", content);
        SimpleBodyRequest.Api builder = (SimpleBodyRequest.Api) params;
        builder.tag(this);
        builder.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    presenter.showToast(R.string.app_comment_success);
                    presenter.setRefreshing(true);
                    loadTraces();
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Opened with request code 2, so a RESULT_OK return reloads the list.
        Postcard postcard = ARouter.getInstance().build("/app/mine/follow/records/id");
        postcard.withString("KEY_FOLLOWRECORDS_ID", traceList.get(position).getId());
        postcard.navigation(this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and results other than RESULT_OK, are ignored.
        switch (requestCode) {
            case 1: {
                // The list is reloaded from page 1, so the new trace shows up however many rows
                // were loaded.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setRefreshing(true);
                    loadTraces();
                }
            }
            break;
            case 2: {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setRefreshing(true);
                    loadTraces();
                }
            }
            break;
        }
    }

    /**
     * Returns the activity's own list, so callers see and change the same rows the activity
     * indexes by position; it is null before the first load.
     */
    public static List<Trace> getTraceList(ListActivity activity) {
        return activity.traceList;
    }
}
