/*
 * Wires the material list widgets to the presenter it extends. The constructor sets up
 * pull-to-refresh for the first page, a footer load-more view for the next page, and row listeners
 * for image preview, video play and share. The presenter drives the list back through
 * showMaterials, notifyMaterialsChanged, setRefreshing and showLoadState.
 */
package com.synovia.crm.app.message.material;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.message.material.ui.MaterialListContract;
import app.message.material.ui.MaterialListPresenter;
import com.synovia.crm.app.message.entity.Material;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class MaterialListView extends MaterialListPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public MaterialAdapter adapter;

    public MaterialListView(View view, MaterialListContract contract) {
        super(view, contract);

        // 初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is added as the footer and registered as the load-more indicator, so
        // loadMoreFinish updates the row shown at the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end of the list requests the next page, and a pull-to-refresh requests the
        // first page again.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());

        // 设置文案适配器
        adapter = new MaterialAdapter(getContext());
        // A tap on an image gives the row position and the image's index inside that row, so the
        // presenter can find the exact picture.
        adapter.setChildClickListener((itemView, itemPosition, viewPosition) -> getPresenter().previewImage(itemPosition, viewPosition));
        adapter.setItemClickListener((itemView, position) -> getPresenter().playVideo(position));
        // The long-click listener is fired by the share area in the row holder, so a tap there
        // leads to shareMaterial.
        adapter.setItemLongClickListener((itemView, position) -> getPresenter().shareMaterial(position));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置刷新状态
     *
     * @param active 是否刷新中
     */
    @Override
    public void setRefreshing(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }

    /**
     * 刷新列表数据
     */
    @Override
    public void notifyMaterialsChanged() {
        // Redraws from the list reference the adapter already holds, so it shows only changes made
        // to that same list object.
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示文案列表
     *
     * @param materials 文案列表
     */
    @Override
    public void showMaterials(List<Material> materials) {
        adapter.setMaterials(materials);
    }

    /**
     * 展示加载更多状态
     */
    @Override
    public void showLoadState(boolean isEmpty, boolean hasMore) {
        // The first flag reports an empty result and the second whether another page exists; both
        // go straight to the list's load-more footer.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
