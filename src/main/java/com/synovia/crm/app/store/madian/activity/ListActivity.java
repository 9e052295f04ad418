package com.synovia.crm.app.store.madian.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Activity;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import d.a.a.a.e.a_2;
import d.n.d.b0.j_2;
import d.n.d.i_2;

import app.entity.ApiUrls;
import store.statistics.ActivityPresenter;
import store.statistics.ActivityView;
import app.base.BaseActivity;

import java.util.List;

/**
 * Lists a shop's activities 20 per page. Refresh restarts at page 1, and load-more fetches the
 * following page.
 */
public class ListActivity extends BaseActivity implements ActivityView {

    public String storeId;

    public ActivityPresenter listView;

    public List<Activity> activities;

    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpd_list);

        listView = new ListView(this, this);

        // Injection fills storeId from the intent. It must run before loadStatistics sends storeId
        // as shop_id.
        a_2.b().a(this);

        listView.setRefreshing(true);

        loadStatistics();
    }

    @Override
    public void loadStatistics() {
        i_2.b(ApiUrls.SHOP_ACTIVITY_LIST)
                .a("shop_id", storeId)
                .a("page", 1)
                .a("per-page", 20)
                .a(new MessageCallback<ListWrapper<Activity>>(this) {
                    @Override
                    public void a(j_2<ListWrapper<Activity>, String> response) {
                        if (response.d()) {
                            ListWrapper<Activity> wrapper = response.e();
                            // Replaces both the list and the page. The adapter holds this same
                            // list, so appends made in loadActivities show up after a notify.
                            activities = wrapper.getDataList();
                            page = wrapper.getPage();
                            listView.showActivities(activities, page);
                        } else {
                            listView.showError(response.b());
                        }
                        listView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadActivities() {
        // Asks for the page after the last one loaded. For example, if the current page is 2, this
        // requests page 3.
        i_2.b(ApiUrls.SHOP_ACTIVITY_LIST)
                .a("shop_id", storeId)
                .a("page", page.getCurrentPage() + 1)
                .a("per-page", 20)
                .a(new MessageCallback<ListWrapper<Activity>>(this) {
                    @Override
                    public void a(j_2<ListWrapper<Activity>, String> response) {
                        if (response.d()) {
                            ListWrapper<Activity> wrapper = response.e();
                            List<Activity> data = wrapper.getDataList();
                            // An empty or null page leaves the list and page unchanged, so the
                            // next load-more asks for the same page number again.
                            if (data != null && !data.isEmpty()) {
                                activities.addAll(data);
                                page = wrapper.getPage();
                            }
                        } else {
                            listView.showError(response.b());
                        }
                        // This runs after a failure too, so the load-more footer always receives a
                        // result.
                        listView.showPage(page);
                    }
                });
    }
}
