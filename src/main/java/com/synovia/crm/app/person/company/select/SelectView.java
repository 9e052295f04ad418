/*
 * Builds the company picker screen: a pull-to-refresh list with dividers, a load-more footer, item
 * clicks and a search box. Each user action is forwarded to the contract through getPresenter().
 * The activity pushes results back through showCompanies, setPage and setRefreshing, which update
 * the adapter and the footer's has-more state. The constructor uses mRefreshLayout, mRecyclerView
 * and mSearchView right after super, so they must already be bound by then.
 */
package com.synovia.crm.app.person.company.select;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.person.list.CompanySearchContract;
import app.person.list.CompanySearchPresenter;

import com.synovia.crm.app.person.company.ListAdapter;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SelectView extends CompanySearchPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public EditText mSearchView;

    public ListAdapter adapter;

    public SelectView(Activity activity, CompanySearchContract contract) {
        super(activity, contract);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        int color = getColor(R.color.dividerLineColor);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_10);

        mRecyclerView.addItemDecoration(new Api20ItemDivider(color, 0, size));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The load-more view is set as the indicator and also added as a footer, so it shows under
        // the rows.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().selectCompany(position));

        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mSearchView.setHint(getString(R.string.select_string_2));
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. Other actions return false, so the
            // EditText keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mSearchView.getText().toString().trim();
                hideKeyboard();
                getPresenter().cancelRequest();
                // The keyword is stored before refresh() because buildRequest reads the stored
                // keyword when it builds the query.
                getPresenter().setKeyword(keyword);
                setRefreshing(true);
                getPresenter().refresh();
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showCompanies(List<CompanyInfo> companies, Page page) {
        adapter.setCompanies(companies);
        adapter.notifyDataSetChanged();

        boolean dataNull = companies == null || companies.isEmpty();
        // Example: page 2 of 5 gives hasMore true, while page 5 of 5 gives false and the footer
        // stops asking for more.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(dataNull, hasMore);
    }

    @Override
    public void setPage(Page page) {
        adapter.notifyDataSetChanged();

        // Reports no empty data even when the appended page was empty, since the earlier rows are
        // still shown.
        mRecyclerView.loadMoreFinish(false,
                page.getCurrentPage() < page.getPageCount());
    }
}
