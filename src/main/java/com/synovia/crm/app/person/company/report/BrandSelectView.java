/*
 * UI for picking a brand. It binds a swipe-refresh layout, a paged brand list and a search box,
 * and sends their events to the BrandReportView. The constructor wires every listener. The show
 * methods then redraw the list and set the load-more footer from the returned Page.
 */
package com.synovia.crm.app.person.company.report;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.person.company.report.BrandReportPresenter;
import app.person.company.report.BrandReportView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

/**
 * Brand selection view.
 */
public class BrandSelectView extends BrandReportPresenter {
    /**
     * This field and the two below are used as soon as super returns, so they must already be
     * bound by then.
     */
    SwipeRefreshLayout mRefreshLayout;

    SwipeRecyclerView mRecyclerView;

    EditText mSearchView;

    //Brand adapter.
    private BrandAdapter adapter;

    public BrandSelectView(@NonNull Activity activity, @NonNull BrandReportView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        // A divider of width 0 and height dp_0_5 in color_d9 is drawn between rows.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.color_d9), 0, dividerHeight));
        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        // The same MMLoadMoreView serves as the load-more indicator and as the list footer.
        mRecyclerView.addFooterView(mmLoadMoreView);
        // Scrolling to the end loads the next page through loadMore.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        // A tap on a row selects that brand; the activity returns it and finishes.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().selectBrand(position));
        adapter = new BrandAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled. Other actions return false and get their
            // normal handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, and an empty keyword still triggers a reload.
                String content = mSearchView.getText().toString().trim();
                closeInputMethod();
                // The keyword is stored before refresh so the reload uses it. The spinner set
                // below is cleared when that request answers.
                getPresenter().setBrandKeyword(content);
                setRefreshing(true);
                getPresenter().refresh();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showBrandReports(List<ReportBrand> items, Page page) {
        // The list reference is kept by the adapter, which lets later appends show up with just a
        // notify.
        adapter.setBrands(items);
        adapter.notifyDataSetChanged();
        boolean isEmpty = items == null || items.isEmpty();
        // More pages remain while the current page is below the count. For example, page 2 of 3
        // enables loading, and 3 of 3 disables it.
        boolean loadMoreEnable = page.getCurrentPage() < page.getPageCount();
        // isEmpty tells the list whether the first page had no rows at all.
        mRecyclerView.loadMoreFinish(isEmpty, loadMoreEnable);
    }

    @Override
    public void loadBrandReports(Page page) {
        // The activity has already appended rows to the list the adapter holds, so only a notify
        // is needed.
        adapter.notifyDataSetChanged();
        boolean loadMoreEnable = page.getCurrentPage() < page.getPageCount();
        // Passes false for isEmpty because rows from earlier pages are still shown.
        mRecyclerView.loadMoreFinish(false, loadMoreEnable);
    }

}
