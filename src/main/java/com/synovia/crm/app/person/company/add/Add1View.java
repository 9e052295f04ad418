/*
 * Connects the company list screen's widgets to the CompanyEditView passed in, reached through
 * getPresenter. Spinner picks, pull-to-refresh and search submits each store their value on that
 * presenter and call loadCompanies. The activity then calls showList, showTip, setAddButtonVisible
 * and setRefreshing to update the screen. The widget fields are set by Add1View_ViewBinding, and
 * the constructor dereferences them right after super returns, so they must be bound by then.
 */
package com.synovia.crm.app.person.company.add;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.ListAdapter;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.listener.EmptyItemSelectedListener;
import app.person.company.edit.CompanyEditPresenter;
import app.person.company.edit.CompanyEditView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class Add1View extends CompanyEditPresenter {

    public ListAdapter adapter;

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public Spinner mSpinnerFilter;
    public Spinner mSpinnerType;
    public TextView mTvTip;
    public Button mBtnAdd;
    public SearchView searchView;

    public Add1View(Activity activity, CompanyEditView view) {
        super(activity, view);
        // Each selection shows the indicator, stores the new position and reloads; a failed load
        // ends with a toast instead.
        mSpinnerFilter.setOnItemSelectedListener(new EmptyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setRefreshing(true);
                getPresenter().setFilterIndex(position);
                getPresenter().loadCompanies();
            }
        });
        mSpinnerType.setOnItemSelectedListener(new EmptyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setRefreshing(true);
                getPresenter().setTypeIndex(position);
                getPresenter().loadCompanies();
            }
        });
        // A pull reloads with the current name and indexes; the refresh layout shows its own
        // indicator.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadCompanies());
        // 10dp is converted to pixels here and used as the divider height.
        int divHeight = getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.divider), 0, divHeight));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view serves as both footer and load-more view, and showList updates it through
        // loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The adapter position goes straight to openCompanyDetails, which indexes the activity's
        // company list.
        mRecyclerView.setOnItemClickListener((itemView, position) ->
                getPresenter().openCompanyDetails(position));
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        setHomeAsUpEnabled(false);
    }

    public void showTip(String tip) {
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.setText(tip);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.btnAdd) {
            getPresenter().openAddCompany();
        }
    }

    @Override
    public void setupMenu(Menu menuInfo) {
        getMenuInflater().inflate(R.menu.menu_search, menuInfo);
        searchView = (SearchView) menuInfo.findItem(R.id.action_search).getActionView();
        searchView.setIconifiedByDefault(true);
        // The search field is iconified by default but is expanded at once when the menu is set
        // up.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true marks the close as handled.
                close();
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The submitted text becomes the company name, so the reload filters by it and
                // refreshTip can then offer adding it.
                hideInputMethod();
                getPresenter().setCompanyName(s);
                setRefreshing(true);
                getPresenter().loadCompanies();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false keeps the default handling, so typing alone does not reload.
                return false;
            }
        });
    }

    public void setAddButtonVisible(boolean visible) {
        // GONE also removes the button from the layout, so it takes no space while hidden.
        mBtnAdd.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    public void showList(List<CompanyInfo> companyList, Page page) {
        adapter.setCompanies(companyList);
        adapter.notifyDataSetChanged();
        // The page is dereferenced without a check, so callers must pass a non-null page.
        boolean empty = companyList == null || companyList.isEmpty();
        // More pages exist while currentPage is below pageCount, for example page 1 of 3 gives
        // true and page 3 of 3 gives false.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }
}
