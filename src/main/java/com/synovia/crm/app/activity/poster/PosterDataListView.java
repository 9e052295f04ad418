/*
 * Sets up a paged recycler of FormPost rows for the presenter returned by getPresenter().
 * showForms replaces the rows, and showPage redraws after more rows are appended. Both finish
 * load-more, telling the recycler whether pages remain.
 */
package com.synovia.crm.app.activity.poster;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.activity.view.FormPresenter;
import app.activity.view.StoreSaveView;

import com.synovia.crm.app.activity.entity.FormPost;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class PosterDataListView extends FormPresenter {
    public SwipeRecyclerView mRecyclerView;

    public PosterDataAdapter mAdapter;

    public PosterDataListView(View rootView, StoreSaveView view) {
        super(rootView, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Scrolling to the end asks the presenter for the next page through loadNextPage().
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        mAdapter = new PosterDataAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showForms(List<FormPost> formPosts, Page page) {
        mAdapter.setItems(formPosts);

        boolean isEmpty = formPosts == null || formPosts.isEmpty();
        // More pages remain while the current page is below the page count. For example, page 3 of
        // 3 gives false and stops further loads.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(Page page) {
        mAdapter.notifyDataSetChanged();
        // Unlike showForms, this always passes false for empty, since it runs after a next page
        // rather than a fresh load.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
