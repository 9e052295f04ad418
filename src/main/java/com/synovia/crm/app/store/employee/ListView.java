/*
 * Acts as the presenter for the employee list screen. It wires the refresh layout, the swipe-menu
 * RecyclerView, the load-more footer and the adapter, and forwards each gesture to the
 * TalentChildListView it was built with. ListActivity does the loading and calls showChildren,
 * showPage, updateRow, removeRow and setRefreshing to redraw. The constructor uses mRefreshLayout
 * and mRecyclerView right after super returns, so both must already be assigned by then.
 */
package com.synovia.crm.app.store.employee;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.person.talent.TalentChildListPresenter;
import app.person.talent.TalentChildListView;
import app.util.ScreenUtils;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class ListView extends TalentChildListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, TalentChildListView iView) {
        super(activity, iView);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always restarts from page one.
                getView().loadFirstEmployeePage();
            }
        });

        int space = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.dividerLineColor), 0, space));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets edit, then delete, on its right side; the order of addMenuItem sets the
        // positions 0 and 1 that the click listener switches on.
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            // A height of -1 lets the item fill the row height, and the width is 64 dp converted
            // to pixels.
            SwipeMenuItem editItem = new SwipeMenuItem(getContext())
                    .setBackground(getDrawable(R.drawable.selector_button_aider))
                    .setImage(R.drawable.ic_edit_white)
                    .setHeight(-1)
                    .setWidth(ScreenUtils.dpToPx(64));
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(getDrawable(R.drawable.selector_button_primary))
                    .setImage(R.drawable.ic_delete_white)
                    .setHeight(-1)
                    .setWidth(ScreenUtils.dpToPx(64));
            rightMenu.addMenuItem(editItem);
            rightMenu.addMenuItem(deleteItem);
        });
        mRecyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition();
            switch (menuPosition) {
                case 0:
                    getView().editEmployee(position);
                    break;
                case 1:
                    // Delete asks for confirmation first, while edit goes straight to the
                    // permission check in the activity.
                    showConfirmDialog(R.string.title_dialog, R.string.employee_list_text,
                            which -> getView().deleteEmployee(position), null);
                    break;
            }
        });
        // The same view serves as both the load-more indicator and a footer, and the load-more
        // listener calls loadNextEmployeePage.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadNextEmployeePage());
        // A row tap goes to openEmployee, which either picks the employee or opens its details.
        mRecyclerView.setOnItemClickListener((view, position) -> getView().openEmployee(position));

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showChildren(List<TalentInfo> children, Page page) {
        adapter.setTalents(children);
        adapter.notifyDataSetChanged();
        boolean isEmpty = children == null || children.isEmpty();
        // The second flag says more pages exist: page 1 of 3 gives true, and page 3 of 3 gives
        // false. The first flag marks an empty result, with null treated as empty.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // An append is never reported as empty here, even when the extra page brought no rows.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void updateRow(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void removeRow(int position) {
        // Expects the row to have been removed from the shared list already.
        adapter.notifyItemRemoved(position);
    }

    /**
     * Bound to the add button by ListView_ViewBinding.
     */
    public void onClickListener(View view) {
        getView().addEmployee();
    }
}
