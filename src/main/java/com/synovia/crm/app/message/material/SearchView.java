/*
 * Builds the search screen UI: a search box, a pull-to-refresh layout and a recycler with a
 * load-more footer, with materials shown through a MaterialAdapter. Submitting a search stores the
 * keyword in the contract and starts a first-page load. Refresh and load-more call loadFirstPage
 * and loadNextPage, and adapter clicks map to previewImage, playVideo and shareMaterial. The
 * contract reports back through setRefreshing, showMaterials, notifyMaterialsChanged and
 * showLoadState.
 */
package com.synovia.crm.app.message.material;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.message.material.ui.SearchContract;
import app.message.material.ui.SearchPresenter;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SearchView extends SearchPresenter {

  @BindView(R.id.app_components_refresh_layout)
  public SwipeRefreshLayout mRefreshLayout;

  @BindView(R.id.app_components_recycler_view)
  public SwipeRecyclerView mRecyclerView;

  @BindView(R.id.app_search_edittext)
  public EditText mSearchView;

  public MaterialAdapter adapter;

  public SearchView(Activity activity, SearchContract contract) {
    // The bound fields are used as soon as super returns, so binding has to be finished by then.
    super(activity, contract);

    // Refresh reuses whatever keyword setKeyword last stored.
    mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
    mRecyclerView.addFooterView(loadMoreView);
    mRecyclerView.setLoadMoreView(loadMoreView);
    mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

    adapter = new MaterialAdapter(getContext());
    adapter.setChildClickListener(
        (view, recyclerPosition, imagePosition) ->
            getPresenter().previewImage(recyclerPosition, imagePosition));
    adapter.setItemClickListener(
        (view, position) -> getPresenter().playVideo(position));
    adapter.setItemLongClickListener(
        (view, position) -> getPresenter().shareMaterial(position));
    mRecyclerView.setAdapter(adapter);

    mSearchView.setOnEditorActionListener((v, actionId, event) -> {
      // Handles only the keyboard's search action. Returning false for other actions leaves them
      // to the default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // The text is trimmed, so "  shoes " searches "shoes", and a blank box sends an empty
        // keyword.
        String key = mSearchView.getText().toString().trim();
        closeInputMethod();
        getPresenter().setKeyword(key);
        // The loadFirstPage callback clears the spinner.
        setRefreshing(true);
        getPresenter().loadFirstPage();
        return true;
      }
      return false;
    });
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    mRefreshLayout.setRefreshing(refreshing);
  }

  @Override
  public void notifyMaterialsChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showMaterials(List<Material> materials) {
    adapter.setMaterials(materials);
  }

  @Override
  public void showLoadState(boolean isEmpty, boolean hasMore) {
    mRecyclerView.loadMoreFinish(isEmpty, hasMore);
  }
}
