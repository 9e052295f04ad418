/*
 * Builds the category picker's two columns and forwards user actions to SelectActivity through
 * getPresenter. Pulling to refresh reloads, tapping a left row opens that parent, and toggling a
 * right row's box reports that child. In the other direction, the activity calls in to replace
 * either adapter's data, redraw single rows, and show or hide the refresh spinner.
 */
package com.synovia.crm.app.store.category;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreCategory;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.category.StoreCategoryPresenter;
import app.store.category.StoreCategoryView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * 选择商品分类.
 */

public class SelectView extends StoreCategoryPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mLeftList;

    public SwipeRecyclerView mRightList;

    public ParentAdapter parentAdapter;

    public ChildAdapter childAdapter;

    /**
     * 选择商品分类.
     *
     * @param context  上下文对象
     * @param listener 监听控件事件
     */
    public SelectView(Activity context, StoreCategoryView listener) {
        super(context, listener);

        // 刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadCategories());

        mLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        parentAdapter = new ParentAdapter(getContext());
        mLeftList.setOnItemClickListener((view, adapterPosition) -> getPresenter().onCategoryClick(adapterPosition));
        mLeftList.setAdapter(parentAdapter);

        mRightList.setLayoutManager(new LinearLayoutManager(getContext()));
        int dpValue = getResources().getDimensionPixelSize(R.dimen.dp_1);
        // The divider between child rows uses the dividerLineColor colour and the dp_1 dimension
        // in pixels.
        mRightList.addItemDecoration(new Api20ItemDivider(getColor(R.color.dividerLineColor), 0, dpValue));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRightList.setLoadMoreView(loadMoreView);
        // The same view serves as both load-more indicator and footer, so the footer follows the
        // loadMoreFinish calls in showChildCategories.
        mRightList.addFooterView(loadMoreView);
        childAdapter = new ChildAdapter(getContext());
        // The position is the row within the current parent's children, which is what checkChild
        // expects.
        childAdapter.setCheckListener((checkBox, position, isChecked) -> getPresenter().checkChild(position, isChecked));
        mRightList.setAdapter(childAdapter);
    }

    @Override
    public void showCategories(List<StoreCategory> categories) {
        parentAdapter.setCategories(categories);
        // ParentAdapter.setCategories does not notify, so this full redraw is what makes the new
        // list appear.
        parentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void notifyChildChanged(int adapterPosition) {
        // Rebinding the row resets its check box from the model, which is how a check refused in
        // checkChild is undone.
        childAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void notifyCategoryChanged(int position) {
        // Redraws one parent row so that its selected state follows the category's checked flag.
        parentAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the refresh menu item is handled. It calls onConfirm, which SelectActivity uses to
        // finish with the selection.
        if (item.getItemId() == R.id.id_menu_refresh) {
            getPresenter().onConfirm();
        }
    }

    /**
     * 显示二级分类.
     * @param categories 二级分类.
     */
    @Override
    public void showChildCategories(List<StoreCategory> categories) {
        childAdapter.setCategories(categories);
        childAdapter.notifyDataSetChanged();

        // A null list counts as empty, matching ChildAdapter, which shows no rows for null.
        boolean empty = categories == null || categories.isEmpty();
        mRightList.loadMoreFinish(empty, false);
    }
}
