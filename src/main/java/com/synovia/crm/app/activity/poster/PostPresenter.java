/*
 * Runs the screen that lists the stores attached to one activity. It loads them page by page from
 * ApiUrls.ACTIVITY_STORE, lets the user delete, inspect or act on each one, and submits the list.
 * PostView forwards taps, refreshes and scroll-to-end events to the methods here. Each server
 * reply comes back through a Kalle callback that updates mData and mPage and then tells mView what
 * to redraw. mData and mPage are first set by loadStores(), and loadMoreStores(), decreaseTotal()
 * and submitStores() depend on them. Pages opened for a result with request codes 1 and 2 trigger
 * a reload from page 1 when they return.
 */
package com.synovia.crm.app.activity.poster;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.activity.view.ActivityListView;
import app.activity.view.StoreListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.activity.QualificationDialog;
import com.synovia.crm.app.activity.entity.Qualification;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class PostPresenter extends BaseActivity implements ActivityListView {

    /**
     * Activity id from the launching Intent. It is sent as activity_id on the list, qualification
     * and submit requests, and passed on to the store selection page.
     */
    public String mActivityId;

    /**
     * When true, tapping a store checks its qualification; when false, the tap opens the address
     * page instead.
     */
    public boolean mSelectable;

    /**
     * Passed to PostView for row drawing and forwarded unchanged to the store selection page.
     */
    public boolean mEditable;

    public StoreListPresenter mView;

    /**
     * Stores currently shown. loadStores() replaces the list, loadMoreStores() appends to it and
     * deleteStore() removes from it. Adapter positions index straight into this list.
     */
    public List<StoreInfo> mData;
    /**
     * Paging state from the last successful response. Its total count is the number shown on the
     * submit button.
     */
    public Page mPage;

    /**
     * The order matters here. inject() must run before PostView is built, because the constructor
     * reads mEditable and mSelectable. loadStores() runs last, so mView exists when its callback
     * fires.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_post);
        ARouter.getInstance().inject(this);
        mView = new PostView(this, this, mEditable, mSelectable);
        mView.setRefreshing(true);
        loadStores();
    }

    @Override
    public void showCause(int position) {
        // position comes from the adapter, so it indexes mData directly.
        mView.showDialog(R.string.activity_select_store_message_dialog, mData.get(position).getCause());
    }

    @Override
    public void onStoreAction(int position) {
        if (mSelectable) {
            // Checks the qualification of the store.
            Kalle.get(ApiUrls.ACTIVITY_STORE_QUALIFICATION).param("activity_id", mActivityId)
                    .param("shop_id", mData.get(position).getShopId())
                    .perform(new DialogCallback<Qualification>(this) {
                        @Override
                        public void onResponse(SimpleResponse<Qualification, String> result) {
                            if (result.isSucceed()) {
                                // Shows the qualification returned by the server in a dialog.
                                QualificationDialog dialog = QualificationDialog.create(PostPresenter.this);
                                dialog.bind(result.succeed());
                                dialog.show();
                            } else {
                                mView.showMessage(result.failed());
                            }
                        }
                    });
        } else {
            // Opens the address setting page.
            StoreInfo store = mData.get(position);
            String shopId = store.getShopId();
            // The activity id here is read from the store record, not from mActivityId.
            String activityId = store.getAcctivityId();
            // Request code 2 makes onActivityResult reload the list when this page returns
            // RESULT_OK.
            ARouter.getInstance().build("/app/activity/store/set/address")
                    .withString("KEY_STRING", shopId)
                    .withString("KEY_ACTIVITY_ID", activityId)
                    .withInt("KEY_INTEGER", 1)
                    .navigation(this, 2);
        }
    }

    @Override
    public void deleteStore(int position) {
        // The store is read before the request, so its id is fixed now. The callback later removes
        // by the same position once the server confirms.
        StoreInfo store = mData.get(position);
        Kalle.delete(ApiUrls.ACTIVITY_STORE)
                .path(store.getId())
                .param("id", store.getId())
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> result) {
                        if (result.isSucceed()) {
                            // The row is removed locally rather than by a reload. decreaseTotal(1)
                            // then lowers the total, for example from 12 to 11, and updates the
                            // button.
                            mData.remove(position);
                            mView.notifyStoreRemoved(position);
                            decreaseTotal(1);
                            // When the last row is gone, reload from page 1 so the server decides
                            // whether anything is left.
                            if (mData.isEmpty()) {
                                mView.setRefreshing(true);
                                loadStores();
                            }
                        } else {
                            mView.showMessage(result.failed());
                        }
                    }
                });
    }

    /**
     * Request code 1 routes the selection page's result back to onActivityResult, which reloads on
     * RESULT_OK.
     */
    @Override
    public void openStoreSelect() {
        // Opens the store selection page.
        ARouter.getInstance().build("/app/activity/store/select")
                .withString("KEY_STRING", mActivityId)
                .withBoolean("KEY_OBJECT", mEditable)
                .withBoolean("KEY_BOOLEAN", mSelectable)
                .navigation(this, 1);
    }

    @Override
    public void loadStores() {
        // Always asks for page 1 with 10 per page, so this call both starts and restarts the list.
        Kalle.get(ApiUrls.ACTIVITY_STORE).param("activity_id", mActivityId)
                .param("page", 1)
                .param("per-page", 10)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> result) {
                        if (result.isSucceed()) {
                            // Success initialization.
                            ListWrapper<StoreInfo> data = result.succeed();
                            // The whole list is replaced, which drops any pages that
                            // loadMoreStores() appended.
                            mData = data.getDataList();
                            mPage = data.getPage();

                            mView.showStores(mData, mPage);

                            // A decrease of 0 changes no count, but it refreshes the submit
                            // button's enabled state and text from the new page.
                            decreaseTotal(0);
                        } else {
                            mView.showMessage(result.failed());
                        }

                        // The refresh spinner is stopped on failure as well as on success.
                        mView.setRefreshing(false);
                    }
                });
    }

    /**
     * Loads the page after mPage's current one; current page 2 requests page 3. mPage must already
     * be set by a successful loadStores().
     */
    @Override
    public void loadMoreStores() {
        Kalle.get(ApiUrls.ACTIVITY_STORE).param("activity_id", mActivityId)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 10)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> result) {
                        if (result.isSucceed()) {
                            // Success load more.
                            ListWrapper<StoreInfo> data = result.succeed();
                            List<StoreInfo> dataList = data.getDataList();
                            // An empty page leaves mPage as it was, so the current page does not
                            // advance.
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                mData.addAll(dataList);
                                mPage = data.getPage();
                            }
                        } else {
                            mView.showMessage(result.failed());
                        }

                        // Runs on failure too, so the load-more footer is finished either way.
                        mView.showPage(mPage);
                    }
                });
    }

    /**
     * Subtracts count from the page's total and refreshes the submit button. The button is enabled
     * only while mData holds stores and is labelled with the new total. mPage must already be set.
     */
    public final void decreaseTotal(int count) {
        mPage.setTotalCount(mPage.getTotalCount() - count);
        boolean isEmpty = CollectionUtils.isEmpty(mData);
        mView.setSubmitEnabled(!isEmpty);
        mView.setSubmitText(getString(R.string.poster_post_string, mPage.getTotalCount()));
    }

    /**
     * Submits the store list. Does nothing when CollectionUtils.isEmpty(mData) holds.
     */
    @Override
    public void submitStores() {
        if (CollectionUtils.isEmpty(mData)) {
            return;
        }

        // At most 50 stores can be submitted.
        if (mData.size() > 50) {
            // For example, 51 stores shows this message and sends nothing.
            mView.showMessage(R.string.poster_post_view);
            return;
        }

        // Only activity_id is sent, not the store list itself.
        Kalle.post(ApiUrls.ACTIVITY_STORE_SUBMIT).param("activity_id", mActivityId)
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> result) {
                        if (result.isSucceed()) {
                            // Request success.
                            mView.showToast(R.string.succeed);
                            // RESULT_OK tells the launching page that submission succeeded before
                            // this screen closes.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            mView.showMessage(result.failed());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both request codes reload page 1 on RESULT_OK. Any other result code leaves the list as
        // it is.
        switch (requestCode) {
            case 1:
                if (Activity.RESULT_OK == resultCode) {
                    // Refresh data list.
                    mView.setRefreshing(true);
                    loadStores();
                }
                break;
            case 2:
                if (Activity.RESULT_OK == resultCode) {
                    mView.setRefreshing(true);
                    loadStores();
                }
                break;
            default:
                break;
        }
    }
}
