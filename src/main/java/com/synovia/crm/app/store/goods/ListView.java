/*
 * Presenter for the goods list screen. The constructor connects pull-to-refresh to loadData and
 * row taps to openGoodsDetails. It also sets up a vertical SwipeRecyclerView with edit and delete
 * swipe items on each row, adds a load-more footer that calls loadMore, and marks the all tab as
 * selected to match the null type the activity starts with. Results arrive through showGoods,
 * showPage, showCount and notifyGoodsRemoved. onViewClick switches the type filter and reloads.
 */
package com.synovia.crm.app.store.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import store.goods.GoodsCountPresenter;
import store.goods.GoodsCountView;
import app.util.ScreenUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.crm.app.store.entity.GoodsCount;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class ListView extends GoodsCountPresenter {

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.tv_all)
    public TextView mTvAll;

    @BindView(R.id.tv_material)
    public TextView mTvMaterial;

    @BindView(R.id.tv_service)
    public TextView mTvService;

    public ListAdapter adapter;

    public ListView(Activity activity, GoodsCountView view) {
        super(activity, view);
        mRefreshLayout.setOnRefreshListener(() -> getView().loadData());

        int space = getResources().getDimensionPixelSize(R.dimen.space);
        // Zero width and one space of height, giving only a vertical gap between rows.
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.bgList), 0, space));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every row gets the same two items on its right side.
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem mEditItem = new SwipeMenuItem(getContext())
                    .setBackground(getDrawable(R.drawable.bg_swipe_edit))
                    .setImage(R.drawable.ic_swipe_edit)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(ScreenUtils.dpToPx(64));

            SwipeMenuItem mDeleteItem = new SwipeMenuItem(getContext())
                    .setBackground(getDrawable(R.drawable.bg_swipe_delete))
                    .setImage(R.drawable.ic_swipe_delete)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(ScreenUtils.dpToPx(64));

            // The order of addition fixes the menu positions read below: edit is 0 and delete is
            // 1.
            rightMenu.addMenuItem(mEditItem);
            rightMenu.addMenuItem(mDeleteItem);
        });

        mRecyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu(); // 关闭被点击的菜单。

            // This is the index within the swipe menu; position is the adapter row.
            int menuPosition = menuBridge.getPosition();
            switch (menuPosition) {
                case 0:
                    getView().editGoods(position);
                    break;
                case 1:
                    // The delete runs only after the user confirms. removeGoods then performs the
                    // shop check and the server delete.
                    showConfirm(R.string.shop_goods, R.string.delete_goods_tip,
                            which -> getView().removeGoods(position), null);
                    break;
            }
        });

        mRecyclerView.setOnItemClickListener((itemView, position) -> getView().openGoodsDetails(position));

        // One view serves as both the load-more indicator and the footer, so it is registered and
        // also added.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Matches the activity's starting type of null.
        mTvAll.setSelected(true);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showGoods(List<GoodsInfo> goodsList, Page page) {
        adapter.setGoodsList(goodsList);
        adapter.notifyDataSetChanged();

        boolean empty = goodsList == null || goodsList.isEmpty();
        // The arguments are whether the data is empty and whether more pages remain. Page 2 of 5
        // keeps load-more enabled; page 5 of 5 stops it.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showCount(GoodsCount goodsCount) {
        mTvAll.setText(getString(R.string.shop_goods_all, goodsCount.getTotalCount()));
        mTvMaterial.setText(getString(R.string.shop_goods_goods, goodsCount.getMaterial()));
        mTvService.setText(getString(R.string.shop_goods_service, goodsCount.getService()));
    }

    @Override
    public void notifyGoodsRemoved(int index) {
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void showPage(Page page) {
        // A full refresh, because loadMore appended an unknown number of rows to the shared list.
        // The data is never reported as empty here.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getInflater().inflate(R.menu.menu, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The only menu action handled; other ids are ignored.
            case R.id.action_add:
                getView().addGoods();
                break;
        }
    }

    // Type filter: null for all, "1" for material, "2" for service.
    public void onViewClick(View view) {
        // Each tab sets its type, selects itself and deselects the other two, shows the spinner
        // and reloads from page 1.
        switch (view.getId()) {
            case R.id.tv_all:
                getView().setType(null);
                mTvAll.setSelected(true);
                mTvService.setSelected(false);
                mTvMaterial.setSelected(false);
                setRefreshing(true);
                getView().loadData();
                break;
            case R.id.tv_material:
                getView().setType("1");
                mTvAll.setSelected(false);
                mTvService.setSelected(false);
                mTvMaterial.setSelected(true);
                setRefreshing(true);
                getView().loadData();
                break;
            case R.id.tv_service:
                getView().setType("2");
                mTvAll.setSelected(false);
                mTvService.setSelected(true);
                mTvMaterial.setSelected(false);
                setRefreshing(true);
                getView().loadData();
                break;
        }
    }
}
