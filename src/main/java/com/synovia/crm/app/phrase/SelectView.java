/*
 * Wires the phrase list widgets and forwards user actions to the PhraseSelectView returned by
 * getView(): pull-to-refresh goes to loadFirstPage, reaching the end of the list goes to
 * loadNextPage, a row tap goes to selectItem, and the add and cancel buttons go to addPhrase and
 * cancelSelection. The presenter then pushes results back through the show and notify methods,
 * which refresh the adapter and the load-more footer.
 */
package com.synovia.crm.app.phrase;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.phrase.entity.Phrase;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.phrase.view.PhraseSelectPresenter;
import app.phrase.view.PhraseSelectView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SelectView extends PhraseSelectPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter adapter;

    public SelectView(View view, PhraseSelectView selectView) {
        super(view, selectView);

        // mRefreshLayout and mRecyclerView must already be bound when the superclass constructor
        // returns, because they are used here.
        mRefreshLayout.setOnRefreshListener(() -> getView().loadFirstPage());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getContext().getResources().getColor(R.color.line_gray),
                0,
                getContext().getResources().getDimensionPixelOffset(R.dimen.line_size)));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The same footer view is added to the list and also serves as its load-more indicator.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadNextPage());
        mRecyclerView.setOnItemClickListener((itemView, position)
                -> getView().selectItem(position));

        adapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    public void onClickView(View view) {
        // Any id other than the two buttons is ignored.
        switch (view.getId()) {
            case R.id.button_add:
                getView().addPhrase();
                break;
            case R.id.button_cancel:
                getView().cancelSelection();
                break;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Posting queues the change on the layout's UI thread instead of applying it inline.
        mRefreshLayout.post(() -> mRefreshLayout.setRefreshing(loading));
    }

    @Override
    public void showPhrasePage(List<Phrase> phrases, Page page) {
        adapter.setPhrases(phrases);
        adapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(phrases);
        // Reports whether the first page came back empty and whether the server has more pages;
        // page must be non-null here.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // Empty is passed as false because earlier pages are already shown.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void notifyPhraseInserted(int index) {
        adapter.notifyItemInserted(index);
        // Scrolls to the top so the new first row is visible.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void notifyPhrasesChanged() {
        adapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
    }
}
