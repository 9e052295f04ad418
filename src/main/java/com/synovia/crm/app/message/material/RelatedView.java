/*
 * Builds the related-materials list UI: a vertical recycler with a load-more footer inside a
 * pull-to-refresh layout, plus a MaterialAdapter. Pull-to-refresh calls the contract's
 * loadFirstPage, reaching the footer calls loadNextPage, and adapter clicks call the item actions.
 * The contract answers through setRefreshing, showMaterials, notifyMaterialsChanged and
 * showLoadState.
 */
package com.synovia.crm.app.message.material;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import app.message.material.ui.RelatedListContract;
import app.message.material.ui.RelatedListPresenter;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class RelatedView extends RelatedListPresenter {

  @BindView(R.id.app_components_refresh_layout)
  public DefaultRefreshLayout mRefreshLayout;

  @BindView(R.id.app_components_recycler_view)
  public SwipeRecyclerView mRecyclerView;

  public MaterialAdapter adapter;

  public RelatedView(Activity activity, RelatedListContract contract) {
    // The bound views are used as soon as super returns, so they must already be bound by then.
    super(activity, contract);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
    mRecyclerView.addFooterView(loadMoreView);
    mRecyclerView.setLoadMoreView(loadMoreView);
    mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
    mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());

    adapter = new MaterialAdapter(getContext());
    // A tap on an image opens the preview, a tap on a row plays its video, and a long press starts
    // sharing.
    adapter.setChildClickListener(
        (view, recyclerPosition, imagePosition) ->
            getPresenter().previewImage(recyclerPosition, imagePosition));
    adapter.setItemClickListener(
        (view, position) -> getPresenter().playVideo(position));
    adapter.setItemLongClickListener(
        (view, position) -> getPresenter().shareMaterial(position));
    mRecyclerView.setAdapter(adapter);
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
    // Called with first-page results only. Later pages reach the adapter through
    // notifyMaterialsChanged instead.
    adapter.setMaterials(materials);
  }

  @Override
  public void showLoadState(boolean isEmpty, boolean hasMore) {
    // isEmpty and hasMore come from the contract's page check.
    mRecyclerView.loadMoreFinish(isEmpty, hasMore);
  }
}
