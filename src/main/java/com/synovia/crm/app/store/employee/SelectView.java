/*
 * Drives the talent selection screen's widgets and forwards user actions to the TalentListView it
 * was built with. The constructor wires pull-to-refresh, load-more, row clicks and the add menu
 * item to that view's load, return and open methods, then installs a SelectAdapter. Results come
 * back through showTalents, which hands the adapter a new list, and showPage, which only redraws
 * the list the adapter already holds and updates the footer.
 */
package com.synovia.crm.app.store.employee;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.person.talent.TalentListPresenter;
import app.person.talent.TalentListView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * {@link SelectView} is the view of the talent selection page.
 */
public class SelectView
    extends TalentListPresenter {

  // UI
  public SwipeRefreshLayout mRefreshLayout;

  public SwipeRecyclerView mRecyclerView;

  public AppCompatButton mBtnAdd;

  public SelectAdapter adapter;

  public SelectView(Activity activity, TalentListView listView) {
    super(activity, listView);
    // The inline add button is hidden; adding goes through the menu_add item in
    // onOptionsItemSelected instead.
    mBtnAdd.setVisibility(View.GONE);

    // Pull-to-refresh reloads page one through loadFirstTalentPage.
    mRefreshLayout.setOnRefreshListener(() -> {
      TalentListView presenter = getPresenter();
      presenter.loadFirstTalentPage();
    });

    // dividerHeight is the pixel size of dp_1, passed to the divider as its height.
    int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
    mRecyclerView.addItemDecoration(
        new Api21ItemDivider(getColor(R.color.dd_base_divider), 0, dividerHeight));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // The same view serves as both the load-more indicator and the list footer.
    MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
    mRecyclerView.setLoadMoreView(loadMoreView);
    mRecyclerView.addFooterView(loadMoreView);

    // Reaching the end of the list requests the next page through loadNextTalentPage.
    mRecyclerView.setLoadMoreListener(() -> {
      TalentListView presenter = getPresenter();
      presenter.loadNextTalentPage();
    });

    // Row clicks hand the adapter position to returnTalent, which ends the screen with that
    // talent.
    mRecyclerView.setOnItemClickListener((itemView, adapterPosition) -> {
      TalentListView presenter = getPresenter();
      presenter.returnTalent(adapterPosition);
    });

    adapter = new SelectAdapter(getContext());
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void setRefreshing(final boolean refreshing) {
    mRefreshLayout.setRefreshing(refreshing);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_link_search_add, menu);
  }

  @Override
  public void onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.menu_add) {
      getPresenter().openAddTalent();
    }
  }

  @Override
  public void showTalents(List<TalentInfo> allTalents, Page page) {
    adapter.setTalents(allTalents);
    adapter.notifyDataSetChanged();

    boolean isEmpty = allTalents == null || allTalents.isEmpty();
    // The first argument says whether the data is empty and the second whether more pages remain.
    // Page 1 of 3 allows more loading; page 3 of 3 stops it.
    mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
  }

  @Override
  public void showPage(Page page) {
    adapter.notifyDataSetChanged();

    // The data is never reported empty here. If the next page came back empty, page stays at, for
    // example, 2 of 5, so the footer still offers more.
    mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
  }
}
