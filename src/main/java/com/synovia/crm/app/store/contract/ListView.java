/*
 * Presenter for the contract list. Its constructor sets up the SwipeRecyclerView with a divider, a
 * vertical layout, a load-more footer and a two-item swipe menu. It sends list, menu and refresh
 * events to the activity through getPresenter(). The activity calls back into setRefreshing,
 * showContracts, setFlags and notifyContractsChanged to update the views. mRefreshLayout and
 * mRecyclerView are used as soon as the constructor body runs.
 */
package com.synovia.crm.app.store.contract;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreContract;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.list.StoreContractPresenter;
import app.store.list.StoreContractView;
import app.util.ScreenUtils;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * 合同列表
 */
public class ListView extends StoreContractPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, StoreContractView view) {
        super(activity, view);

        int dividerSize = getResources().getDimensionPixelSize(R.dimen.divider_size_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.app_background), 0, dividerSize));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer asks the activity for the next page; setFlags later tells the footer
        // whether more pages remain.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        mRecyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // This is the index of the tapped menu button, 0 for edit and 1 for delete in the
            // order itemMenuCreator adds them; adapterPosition is the row.
            int position = menuBridge.getPosition();
            switch (position) {
                case 0: { //编辑
                    getPresenter().updateItem(adapterPosition);
                    break;
                }
                case 1: { //删除
                    // removeContract is passed as the confirm handler, and null is passed as the
                    // other handler.
                    showConfirmDialog(R.string.store_delete_contract, R.string.app_confirm_ok,
                            which -> getPresenter().removeContract(adapterPosition), null);
                    break;
                }
            }
        });
        adapter = new ListAdapter(getContext());
        mRecyclerView.setSwipeMenuCreator(itemMenuCreator);
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openContract(position));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.store_contract_list, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add_contract: {
                getPresenter().addContract();
                break;
            }
        }
    }

    @Override
    public void showContracts(List<StoreContract> contracts) {
        adapter.setContracts(contracts);
    }

    @Override
    public void setFlags(boolean isEmpty, boolean hasMore) {
        // loadMoreFinish takes the empty flag first and the has-more flag second.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void notifyContractsChanged() {
        // Full refresh, used after rows are appended to or removed from the shared list.
        adapter.notifyDataSetChanged();
    }

    public SwipeMenuCreator itemMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Height -1 is MATCH_PARENT, so each button fills the row height; the width is 64dp
        // converted to pixels.
        SwipeMenuItem updateItem = new SwipeMenuItem(getContext())
                .setBackground(getDrawable(R.drawable.bg_menu_primary_right))
                .setImage(R.drawable.ic_menu_edit)
                .setHeight(-1)
                .setWidth(ScreenUtils.dpToPx(64.0F));

        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                .setBackground(getDrawable(R.drawable.bg_menu_red_right))
                .setImage(R.drawable.ic_menu_delete)
                .setHeight(-1)
                .setWidth(ScreenUtils.dpToPx(64.0F));

        // Adding edit before delete makes their positions 0 and 1, and the item menu listener
        // depends on that order.
        rightMenu.addMenuItem(updateItem);
        rightMenu.addMenuItem(deleteItem);
    };
}
