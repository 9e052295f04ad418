/*
 * Builds the search screen's view layer: a pull-to-refresh list of reports with swipe edit and
 * delete buttons, a load-more footer and a search box. Its constructor wires every widget listener
 * to the ReportSearchView passed in, which performs the requests, and the overriding methods let
 * that view push results and row changes back into the list adapter. The widget fields must be set
 * before the constructor body runs, since it uses them at once.
 */
package com.synovia.crm.app.person.company.report;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.person.company.report.ReportSearchPresenter;
import app.person.company.report.ReportSearchView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class SearchView extends ReportSearchPresenter {

    /**
     * Widget fields filled by SearchView_ViewBinding from the ids refreshLayout, recyclerView and
     * ed_search_key.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public EditText mSearchView;

    /**
     * Created in the constructor; showSearchResults hands it each new report list through
     * setReports.
     */
    public ListAdapter adapter;

    public SearchView(Activity activity, ReportSearchView searchView) {
        super(activity, searchView);

        // A pull reruns the query with the stored keyword; the refresh layout shows its own
        // spinner for the gesture, so setRefreshing is not called here.
        mRefreshLayout.setOnRefreshListener(() -> {
            getView().refresh();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One dp converted to pixels, used as the divider line height between rows.
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, lineHeight));
        // 条目点击事件
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            getView().openReport(position);
        });
        // 侧滑菜单
        // 设置监听器。
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            // 右侧编辑按钮
            SwipeMenuItem search = new SwipeMenuItem(getContext());
            search.setImage(R.drawable.ic_edit_white);
            search.setBackgroundColor(getColor(R.color.buttonAider));
            search.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_50));
            search.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so the edit button is menu position 0 in the click listener below.
            rightMenu.addMenuItem(search);
            // 右侧删除按钮
            SwipeMenuItem delete = new SwipeMenuItem(getContext());
            delete.setImage(R.drawable.ic_delete_white);
            delete.setBackgroundColor(getColor(R.color.buttonPrimary));
            delete.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_50));
            delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added second, so delete is menu position 1.
            rightMenu.addMenuItem(delete);
        });
        // 响应菜单的点击事件，根据menu的不同做对应的事情。
        mRecyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu(); // 关闭被点击的菜单

            // getPosition is the index of the tapped menu button, while position is the row's
            // index in the list.
            switch (menuBridge.getPosition()) {
                case 0:
                    // 编辑报表
                    getView().editReport(position);
                    break;
                case 1:
                    // 删除报表
                    getView().confirmDeleteReport(position);
                    break;
                default:
                    // do nothing...
                    break;
            }
        });
        // 自定义加载更多
        final MMLoadMoreView loadMoreFooter = new MMLoadMoreView(getContext());
        // The same footer is shown below the rows and registered as the view that loadMoreFinish
        // updates.
        mRecyclerView.addFooterView(loadMoreFooter);
        mRecyclerView.setLoadMoreView(loadMoreFooter);
        mRecyclerView.setLoadMoreListener(() -> {
            getView().loadMore();
        });
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // 执行查询
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; returning false for other actions
            // leaves their default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchKey = mSearchView.getText().toString().trim();
                hideKeyboard();
                // The keyword is stored before refresh so the new query uses it. Surrounding
                // spaces are trimmed first.
                getView().setSearchKeyword(searchKey);
                setRefreshing(true);
                getView().refresh();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setRefreshing(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showSearchResults(List<Report> reports, Page page) {
        // The new list is set before the full redraw so the adapter shows it.
        adapter.setReports(reports);
        adapter.notifyDataSetChanged();
        boolean empty = reports == null || reports.isEmpty();
        // Reports whether the result is empty and whether more pages remain: currentPage 1 of
        // pageCount 3 gives true, 3 of 3 gives false; page must not be null.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void loadSearchResults(Page page) {
        // Redraws everything because rows may have been appended; it never reports empty, since
        // earlier rows remain.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void notifyItemChanged(int position) {
        // Redraws just the edited row instead of the whole list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }
}
