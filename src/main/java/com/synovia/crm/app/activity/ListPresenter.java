/*
 * Runs the marketing activity list screen. It loads pages of activities from ACTIVITY_LIST through
 * Kalle, keeps the loaded rows and paging state, and pushes them to a ListView, which calls back
 * refresh, reset and selectTab. Selecting a row opens the details screen for that activity.
 */
package com.synovia.crm.app.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.activity.view.ActivityListPresenter;
import app.activity.view.ListActions;
import app.base.BaseActivity;
import app.entity.ApiUrls;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Activity;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ListPresenter extends BaseActivity implements ListActions {

    /**
     * The view side of the screen, created in onCreate and used by every callback.
     */
    public ActivityListPresenter listView;

    /**
     * Rows gathered across pages. refresh replaces the list, reset extends it, and selectTab
     * indexes into it.
     */
    public List<Activity> activities;

    /**
     * Paging state from the latest response that brought data; reset reads its current page.
     */
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        listView = new ListView(this, this);

        // Shows the refresh indicator before the first request; the refresh callback turns it off.
        listView.setRefreshing(true);
        refresh();

    }

    @Override
    public void refresh() {

        // Always asks for the first page of 20 rows.
        Kalle.get(ApiUrls.ACTIVITY_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Activity>>(ListPresenter.this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Activity>, String> response) {

                        if (response.isSucceed()) {
                            ListWrapper<Activity> data = response.succeed();
                            activities = data.getDataList();
                            page = data.getPage();
                            listView.showActivities(activities, page);
                        } else {
                            listView.showMessage(response.failed());
                        }
                        // Runs on both success and failure, so the indicator stops once any
                        // response arrives.
                        listView.setRefreshing(false);
                    }
                });
    }


    @Override
    public void reset() {

        // Requests the page after the stored one, for example page 3 when currentPage is 2. page
        // and activities must therefore already be set by a successful refresh.
        Kalle.get(ApiUrls.ACTIVITY_LIST)
                .param("per-page", 20)
                .param("page", page.getCurrentPage() + 1)
                .perform(new MessageCallback<ListWrapper<Activity>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Activity>, String> response) {

                        if (response.isSucceed()) {
                            ListWrapper<Activity> data = response.succeed();
                            List<Activity> list = data.getDataList();
                            // An empty page leaves both the list and page unchanged. New rows are
                            // appended to the same list that was passed to showActivities.
                            if (CollectionUtils.isNotEmpty(list)) {
                                activities.addAll(list);
                                page = data.getPage();
                            }
                        } else {
                            listView.showMessage(response.failed());
                        }
                        // Called after success, an empty result or failure alike, so the view
                        // always learns that the load finished.
                        listView.showPage(page);
                    }
                });
    }

    @Override
    public void selectTab(int position) {
        // position indexes activities, so it must match the row order shown.
        Activity activity = activities.get(position);

        // The route matches DetailsPresenter's @Route. Only KEY_STRING is set, so the details
        // screen keeps mInitialTab and mSubId at their defaults and opens on the first tab.
        Postcard postcard = ARouter.getInstance().build("/app/activity/detail");
        postcard.withString("KEY_STRING", activity.getId());
        postcard.navigation();

    }
}
