/*
 * Activity that loads a store's poster list from the server page by page and hands it to a
 * StoreActivityView. onCreate injects storeId from the intent, builds the view, shows the refresh
 * spinner and requests page 1. The view then calls back for refresh, load-more and item clicks.
 * The two load callbacks share posters and page: the first page replaces both, and later pages
 * append to posters and advance page. Item clicks index into posters, so adapter positions must
 * match this list.
 */
package com.synovia.crm.app.store.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.entity.ApiUrls;
import app.activity.view.poster.PosterRouter;
import app.store.activity.ActivityPresenter;
import app.store.activity.ActivityView;
import app.base.BaseActivity;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * 门店-活动通告列表
 */
public class StoreActivityPresenter extends BaseActivity implements ActivityPresenter {

    public ActivityView view;

    public String storeId; // 店铺ID

    public List<Poster> posters;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the first load, because it sets storeId, which is sent as shop_id.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.app_activity_store_activity);
        // The view is created after setContentView, with this presenter as the target of its
        // refresh, load-more and click callbacks.
        view = new StoreActivityView(this, this);

        view.showRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        // Requests page 1 with 20 items. On success the server list replaces posters; on failure
        // the old list stays and an error is shown. The spinner stops in both cases.
        Kalle.get(ApiUrls.STORE_POSTER_LIST)
                .param("shop_id", storeId)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Poster>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Poster>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Poster> listWrapper = response.succeed();
                            posters = listWrapper.getDataList();
                            page = listWrapper.getPage();

                            view.showPosters(posters, page);
                        } else {
                            view.showError(response.failed());
                        }

                        view.showRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // Asks for the page after the last one loaded and appends it to posters, so loadFirstPage
        // must have set both first.
        Kalle.get(ApiUrls.STORE_POSTER_LIST)
                .param("shop_id", storeId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Poster>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Poster>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Poster> listWrapper = response.succeed();
                            List<Poster> data = listWrapper.getDataList();
                            // A null or empty page leaves posters and page unchanged, so the view
                            // gets the previous page's hasMore flag.
                            if (null != data && !data.isEmpty()) {
                                posters.addAll(data);
                                page = listWrapper.getPage();
                            }
                        } else {
                            view.showError(response.failed());
                        }

                        // This runs after both success and failure, so the load-more footer always
                        // leaves its loading state.
                        view.showLoadMoreResult(page);
                    }
                });
    }

    @Override
    public void onItemClick(int adapterPosition) {
        // Opens the detail screen of the poster at the clicked position, using its id.
        PosterRouter.getInstance().openPosterDetail(this, posters.get(adapterPosition).getId());
    }
}
