/*
 * Shows the category list for the selection activity and passes user actions back to it through
 * getPresenter. The constructor sends pull-to-refresh to loadCategories and row check changes to
 * toggleCategory, and the confirm menu item leads to submitSelection. The activity drives the
 * screen through setRefreshing, showCategories, setConfirmVisible and notifyCategoryChanged.
 */
package com.synovia.crm.app.goods.category.parent;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.goods.category.CategoryEditView;
import app.goods.category.CategoryPresenter;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

/**
 * The category view.
 */

public class SelectView extends CategoryPresenter {

    private MenuItem menuItem;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;

    private SelectAdapter adapter;

    public SelectView(Activity activity, CategoryEditView editView) {
        // The bound views are used right after this call, so they must already be filled when
        // super returns.
        super(activity, editView);

        // Pull-to-refresh reloads through the activity's loadCategories.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadCategories());

        // 1.RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getColor(R.color.colorPrimary), 0, getResources().getDimensionPixelSize(R.dimen.dp_1));
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new SelectAdapter(getContext());
        // Set before setAdapter so that every holder the adapter creates receives this listener.
        adapter.setOnItemCheckedListener((checkable, adapterPosition, isChecked) -> {
            //回传坐标将选中状态更新
            getPresenter().toggleCategory(adapterPosition);
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_category_parent, menu);
        // Kept so that setConfirmVisible can hide it, which means that call relies on this method
        // having run first.
        menuItem = menu.findItem(R.id.menu_ok);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCategories(List<GoodsCategory> categories) {
        adapter.setCategories(categories);
        // setCategories only swaps the reference, so a full refresh is needed here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setConfirmVisible(boolean show) {
        menuItem.setVisible(show);
    }

    @Override
    public void notifyCategoryChanged(int position) {
        // Rebinds one row from its model, which resets a CheckBox the user changed when that
        // change was refused.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            getPresenter().submitSelection();
        }
    }
}
