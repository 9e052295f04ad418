/*
 * Lists one store's activities page by page, twenty per request, from the shop activity list
 * endpoint. onCreate builds the ListView presenter, injects storeId and starts the first load. The
 * presenter then calls loadActivities on pull-to-refresh and loadMoreActivities when the list
 * reaches its footer. The two loads share activities and page: the first replaces both, and the
 * second appends to activities and advances page.
 */
package com.synovia.crm.app.store.madian.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Activity;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import app.entity.ApiUrls;
import store.statistics.ActivityPresenter;
import store.statistics.ActivityView;
import app.base.BaseActivity;

import java.util.List;

public class ListActivity extends BaseActivity implements ActivityView {

    public String storeId;

    public ActivityPresenter listView;

    public List<Activity> activities;

    /**
     * Paging state from the last response that brought rows; loadMoreActivities asks for its
     * current page plus one.
     */
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpd_list);

        // The presenter sets up its views here, before storeId is injected; only the later
        // requests read storeId.
        listView = new ListView(this, this);

        // Injection fills storeId from the intent. It must run before loadActivities sends storeId
        // as shop_id.
        ARouter.getInstance().inject(this);

        listView.setRefreshing(true);

        loadActivities();
    }

    @Override
    public void loadActivities() {
        Kalle.get(ApiUrls.SHOP_ACTIVITY_LIST)
                .param("shop_id", storeId)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Activity>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Activity>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Activity> wrapper = response.succeed();
                            // Replaces both the list and the page. The adapter holds this same
                            // list, so appends made in loadMoreActivities show up after a notify.
                            activities = wrapper.getDataList();
                            page = wrapper.getPage();
                            listView.showActivities(activities, page);
                        } else {
                            listView.showError(response.failed());
                        }
                        // The spinner is cleared whether or not the request succeeded.
                        listView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreActivities() {
        Kalle.get(ApiUrls.SHOP_ACTIVITY_LIST)
                .param("shop_id", storeId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Activity>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Activity>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Activity> wrapper = response.succeed();
                            List<Activity> data = wrapper.getDataList();
                            // A null or empty batch leaves page unchanged, so showPage below
                            // reports the same paging state as before.
                            if (data != null && !data.isEmpty()) {
                                activities.addAll(data);
                                page = wrapper.getPage();
                            }
                        } else {
                            listView.showError(response.failed());
                        }
                        // Runs on success and failure alike; it redraws any rows appended above
                        // and closes the load-more footer.
                        listView.showPage(page);
                    }
                });
    }
}
