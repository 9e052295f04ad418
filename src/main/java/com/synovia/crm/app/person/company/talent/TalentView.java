/*
 * Builds the company talent list screen: a pull-to-refresh layout around a swipe-menu recycler
 * view with a load-more footer. It forwards the user's gestures to the TalentListContract
 * presenter, and the presenter pushes data and state back through setDataList, addDataList,
 * removeTalentAt and setRefresh. mDataList holds the very list object the presenter passed in, so
 * removals here also shrink the presenter's list. mRefreshLayout and mRecyclerView must already be
 * assigned when super returns, because the constructor uses them right after.
 */
package com.synovia.crm.app.person.company.talent;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.person.list.TalentListContract;
import app.person.list.TalentListPresenter;
import app.util.ScreenUtils;

import com.synovia.crm.app.person.talent.ListAdapter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class TalentView extends TalentListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    private List<TalentInfo> mDataList;

    public TalentView(Activity activity, TalentListContract listener) {
        super(activity, listener);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // The divider thickness is the dp_1 dimension converted to whole pixels.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_1);

        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.dividerLineColor), 0, space));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().openTalentDetail(position));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        // Every row gets the same two right-side items, each 64dp wide and full height: edit first
        // at menu index 0, then delete at index 1.
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem item1 = new SwipeMenuItem(getContext())
                    .setBackground(getDrawable(R.drawable.selector_button_aider))
                    .setImage(R.drawable.ic_edit_white)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(ScreenUtils.dpToPx(64.0F));

            SwipeMenuItem item2 = new SwipeMenuItem(getContext())
                    .setBackground(getDrawable(R.drawable.selector_button_primary))
                    .setImage(R.drawable.ic_delete_white)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(ScreenUtils.dpToPx(64.0F));

            swipeRightMenu.addMenuItem(item1);
            swipeRightMenu.addMenuItem(item2);
        });

        mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                menuBridge.closeMenu(); // 关闭菜单.

                // getPosition is the menu item index, matching the order the items were added
                // above, while position is the adapter row.
                switch (menuBridge.getPosition()) {
                    case 0:
                        getPresenter().editTalent(position);
                        break;
                    case 1:
                        // Unlinking goes through a confirm dialog first. Only the positive action
                        // calls setFilter, and the negative action has no listener.
                        showConfirmDialog(R.string.title_dialog, R.string.talent_text,
                                dialog -> getPresenter().setFilter(position), null);
                        break;
                }
            }
        });

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void removeTalentAt(int position) {
        // Removes the row from the shared list and notifies only that row, so every later row's
        // position shifts down by one.
        mDataList.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void setDataList(List<TalentInfo> list, Page page) {
        mDataList = list;
        adapter.setData(list);
        adapter.notifyDataSetChanged();

        // The first flag reports an empty page and the second whether more pages remain. For
        // example, currentPage 1 with pageCount 3 passes true, so reaching the footer calls
        // loadMore.
        boolean hasNull = list == null || list.isEmpty();
        int currentPage = page.getCurrentPage();
        int pageCount = page.getPageCount();

        mRecyclerView.loadMoreFinish(hasNull, currentPage < pageCount);
    }

    @Override
    public void addDataList(Page page) {
        // The presenter has already appended rows to the shared list, so a full adapter refresh is
        // enough, and the empty flag is always false here.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    /**
     * Reached through the click binding in TalentView_ViewBinding. Only the talent_on_view_click
     * view starts addTalent.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.talent_on_view_click) {
            getPresenter().addTalent();
        }
    }
}
