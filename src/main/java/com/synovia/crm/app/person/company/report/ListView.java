/*
 * Sets up the report list screen's pull-to-refresh, divided rows, swipe menus and load-more
 * footer. Each gesture becomes a call on the object getPresenter returns: pulling refreshes,
 * tapping opens a report, the swipe menu edits or deletes, scrolling to the end loads more, and
 * the toolbar items add or search. The overriding methods are the updates the activity calls to
 * redraw rows and to tell the footer whether more pages remain.
 */
package com.synovia.crm.app.person.company.report;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.synovia.crm.R;
import app.person.company.report.ReportListPresenter;
import app.person.company.report.ReportListView;
import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class ListView extends ReportListPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, ReportListView view) {
        super(activity, view);

        // mRefreshLayout and mRecyclerView are read here, so both must be set by the time the
        // superclass constructor returns.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Converts dp_12 to pixels for the divider between rows.
        int px = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.common_divider), 0, px));

        mRecyclerView.setOnItemClickListener((itemView, position) ->
                getPresenter().openReport(position)
        );

        // 菜单创建器。
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            // 在Item右侧添加一个菜单。
            SwipeMenuItem check = new SwipeMenuItem(getContext());
            check.setImage(R.drawable.ic_check);
            check.setBackgroundColor(getColor(R.color.amber_500));
            check.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_72));
            check.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so this item has menu position 0, which the menu click listener maps to
            // edit.
            swipeRightMenu.addMenuItem(check);

            SwipeMenuItem error = new SwipeMenuItem(getContext());
            error.setImage(R.drawable.ic_error);
            error.setBackgroundColor(getColor(R.color.red_500));
            error.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_72));
            error.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added second, so this item has menu position 1, which maps to delete.
            swipeRightMenu.addMenuItem(error);
        });

        mRecyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();

            // 被点击的菜单项的位置。
            int menuPosition = menuBridge.getPosition();

            int position = adapterPosition;
            // Any other menu position is ignored.
            switch (menuPosition) {
                case 0:
                    getPresenter().editReport(position);
                    break;

                case 1:
                    getPresenter().deleteReport(position);
                    break;
            }
        });

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The same view serves as the list footer and as the load-more indicator the list drives.
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() ->
                getPresenter().loadMore()
        );

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void createMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_add, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.nav_add:
                getPresenter().addReport();

                break;

            case R.id.nav_search:
                getPresenter().openSearch();

                break;
        }
    }

    @Override
    public void showReports(List<Report> reports, Page page) {
        adapter.setReports(reports);
        adapter.notifyDataSetChanged();

        boolean empty = reports == null || reports.isEmpty();
        // The first argument is whether there are no rows. The second is whether more pages
        // remain: page 1 of 3 gives 1 < 3, true, while page 3 of 3 gives false, which tells the
        // list there is nothing left to load.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void loadReports(Page page) {
        adapter.notifyDataSetChanged();
        // The data is never reported empty here, because rows from earlier pages are still shown;
        // only the more-pages test comes from page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
