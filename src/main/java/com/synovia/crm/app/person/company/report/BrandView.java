/*
 * UI for a company's brand list. The constructor wires pull-to-refresh, scroll-to-end paging and
 * row clicks to the ReportBrandView, and the options menu offers add and search. showBrandPage
 * puts a new first page into the adapter. loadBrandPage only refreshes after rows were appended in
 * place. Both set the footer from the returned Page.
 */
package com.synovia.crm.app.person.company.report;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.person.company.report.ReportBrandPresenter;
import app.person.company.report.ReportBrandView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

/**
 * Brand view
 */
public class BrandView extends ReportBrandPresenter {
    /**
     * This field and mRecyclerView are used right after super returns, so they must already be
     * bound then.
     */
    SwipeRefreshLayout mRefreshLayout;

    SwipeRecyclerView mRecyclerView;

    // Brand adapter.
    private BrandAdapter adapter;

    public BrandView(@NonNull Activity activity, @NonNull ReportBrandView reportView) {
        super(activity, reportView);

        // Pull-to-refresh reloads from page 1 via refresh.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        // A divider of width 0 and height dp_0_5 in color_d9 goes between rows.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.color_d9), 0, dividerHeight));
        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        // The same MMLoadMoreView is both the load-more indicator and the footer.
        mRecyclerView.addFooterView(mmLoadMoreView);
        // Reaching the end of the list fetches the next page via loadMore.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        // A row tap opens the report list for the brand at that adapter position.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openReports(position));
        adapter = new BrandAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setBrandRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // menu_filter must define add_brand_report and search_brand_report for the switch below to
        // react.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // add_brand_report opens the add-report route through addReport, and search_brand_report
        // opens the search route through openSearch. Other items are ignored.
        switch (menuItem.getItemId()) {
            case R.id.add_brand_report:
                getPresenter().addReport();
                break;
            case R.id.search_brand_report:
                getPresenter().openSearch();
                break;
        }
    }

    @Override
    public void showBrandPage(List<ReportBrand> brands, Page page) {
        // The adapter keeps this list reference, and later loadMore calls append to it.
        adapter.setBrands(brands);
        adapter.notifyDataSetChanged();
        boolean isEmpty = brands == null || brands.isEmpty();
        // Paging continues while the current page is below the page count. For example, 1 of 4
        // enables it and 4 of 4 disables it.
        boolean loadMoreEnable = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isEmpty, loadMoreEnable);
    }

    @Override
    public void loadBrandPage(Page page) {
        // Rows were added in place by the activity, so only a notify is needed.
        adapter.notifyDataSetChanged();
        boolean loadMoreEnable = page.getCurrentPage() < page.getPageCount();
        // isEmpty is false because earlier pages remain on screen.
        mRecyclerView.loadMoreFinish(false, loadMoreEnable);
    }

}
