/*
 * Presenter that owns the category selection views: a refreshable left list of top-level
 * categories, a right list of their children with a load-more footer, and two tabs for material
 * and service goods. User actions go to the CategoryView2, which loads data and calls back into
 * showCategories, showSubCategories, notifyCategoryChanged and setRefreshing.
 */
package com.synovia.crm.app.goods.category.child;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.goods.category.CategoryListPresenter;
import app.goods.category.CategoryView2;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * {@link SelectView} 用于分类选择
 */
public class SelectView extends CategoryListPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mLeftList;

    public SwipeRecyclerView mRightList;

    public TextView mTvMaterial;

    public TextView mTvService;

    public ParentAdapter parentAdapter;
    public ChildAdapter childAdapter;

    public SelectView(Activity activity, CategoryView2 view) {
        // The view fields are used right after this call, so they must already be set when the
        // super constructor returns.
        super(activity, view);

        // Set refresh listener
        mRefreshLayout.setOnRefreshListener(() -> getView().loadCategories());

        // Left list
        mLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        parentAdapter = new ParentAdapter(getContext());
        // Left-list taps arrive through the SwipeRecyclerView item click listener with the adapter
        // position, which setTabIndex uses as the top-level index.
        mLeftList.setOnItemClickListener((view1, adapterPosition) -> getView().setTabIndex(adapterPosition));
        mLeftList.setAdapter(parentAdapter);

        // Right list
        mRightList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item decoration
        int itemDecoration = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Dividers use the shallow primary color, with 0 and the dp_10 size in pixels as their two
        // size arguments.
        mRightList.addItemDecoration(new Api20ItemDivider(
                getColor(R.color.colorPrimaryShallow1)
                , 0
                , itemDecoration));
        // Use load view
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRightList.setLoadMoreView(loadMoreView);
        // The same view serves as both the load-more view and a footer, so it appears below the
        // child rows.
        mRightList.addFooterView(loadMoreView);
        // Attach adapter
        childAdapter = new ChildAdapter(getContext());
        childAdapter.setOnItemClickListener((view12, adapterPosition) -> getView().selectSubCategory(adapterPosition));
        mRightList.setAdapter(childAdapter);

        // Material is selected by default
        mTvMaterial.setSelected(true);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCategories(List<GoodsCategory> categories) {
        parentAdapter.setCategories(categories);
        // A full refresh is needed because the whole list object is replaced.
        parentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubCategories(List<GoodsCategory> categories) {
        childAdapter.setCategories(categories);
        childAdapter.notifyDataSetChanged();

        boolean isEmpty = categories == null || categories.isEmpty();
        // Tells the load-more footer whether the child list is empty and that no more pages
        // follow, since the children come all at once from their parent.
        mRightList.loadMoreFinish(isEmpty, false);
    }

    @Override
    public void notifyCategoryChanged(int position) {
        // Only the left list is refreshed, one row at a time; setTabIndex calls this for both the
        // old index and the new one.
        parentAdapter.notifyItemChanged(position);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            // Both tabs set the type before reloading, because loadCategories reads it for the
            // is_virtual parameter: 0 for material, 1 for service.
            case R.id.tv_material:
                // 实物
                getView().setType(0);
                mTvMaterial.setSelected(true);
                mTvService.setSelected(false);

                // Load goods category
                getView().loadCategories();
                break;
            case R.id.tv_service:
                // 服务
                getView().setType(1);
                mTvMaterial.setSelected(false);
                mTvService.setSelected(true);

                // Load goods category
                getView().loadCategories();

                break;
        }
    }
}
