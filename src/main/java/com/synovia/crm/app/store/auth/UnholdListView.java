/*
 * Holds the authorization list screen's widgets and implements the display calls the activity
 * makes: titles, labels, header, member text, rows and paging state. It sends the user's gestures
 * back through getPresenter(). The widget fields are assigned by UnholdListView_ViewBinding. The
 * constructor uses mRefreshLayout and mRecyclerView right after super, so both must already be
 * bound by then.
 */
package com.synovia.crm.app.store.auth;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.AuthType;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.visit.VisitAdapter;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.auth2.AuthListPresenter;
import app.store.auth2.AuthListView;
import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class UnholdListView extends AuthListPresenter {
    // 成员
    public TextView mTvMember;
    // 顶部条说明
    public TextView mTvHeader;
    // 刷新控件
    public SwipeRefreshLayout mRefreshLayout;
    // 列表控件
    public SwipeRecyclerView mRecyclerView;

    public MenuItem filterMenuItem;
    public VisitAdapter adapter;
    //授权类型
    public TextView mTvAuthType;
    //日期
    public TextView mTvDate;

    public UnholdListView(Activity activity, AuthListView view) {
        super(activity, view);
        // Pull-to-refresh reloads page 1 through loadStores. Reaching the list end loads the
        // next page through loadMoreStores.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStores());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One footer view is both added to the list and registered as the load-more view, so it
        // shows the loading and no-more states.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreStores());
        // The position indexes the activity's storeList.
        mRecyclerView.setOnItemClickListener((view1, position) -> getPresenter().openStore(position));//点击值
        adapter = new VisitAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void setDateText(String text) {
        mTvDate.setText(text);
    }

    @Override
    public void setAuthTypeText(String text) {
        // Empty text means no types are checked, so the default auth-type label is shown instead.
        if (TextUtils.isEmpty(text)) {
            mTvAuthType.setText(R.string.tip_auth_type);
        } else {
            mTvAuthType.setText(text);
        }
    }

    @Override
    public void showStores(List<StoreInfo> getStores, Page page) {
        // The adapter receives the new list before loadMoreFinish. An empty list marks the list as
        // empty, and hasMore decides whether scrolling can load more. page must be non-null.
        adapter.setStores(getStores);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(getStores);
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
        }
    }

    @Override
    public void showTotalCount(int total) {
        // Replaces the header's resource text with a formatted string that includes the total.
        mTvHeader.setText(getString(R.string.tip_auth_type_sum, total));
    }

    @Override
    public void setMemberText(String text) {
        mTvMember.setText(text);
    }

    @Override
    public void showAuthTypeLabel() {
        if (mTvAuthType != null) {
            mTvAuthType.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // Kept so setFilterVisible can hide the item. Until the menu is created it is null, and
        // setFilterVisible does nothing.
        filterMenuItem = menu.findItem(R.id.menu_filter);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        super.onMenuItemClick(item);
        // Any menu item click opens the filter after the superclass handles it.
        getPresenter().openFilter();
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // Passes false for empty because this runs after appending, so only hasMore changes the
        // footer.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void showDateLabel() {
        mTvDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeader(int header) {
        mTvHeader.setVisibility(View.VISIBLE);
        mTvHeader.setText(header);
    }

    @Override
    public void setRefreshing(boolean checked) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(checked);
        }
    }

    @Override
    public void setFilterVisible(boolean visible) {
        if (filterMenuItem != null) {
            filterMenuItem.setVisible(visible);
        }
    }

    @Override
    public void showAuthTypes(List<AuthType> authTypes) {
        // A new popup is built on each call. Any index event from the holder applies the checked
        // types and closes the popup. The empty background, together with outside-touchable, lets
        // a tap outside dismiss it.
        View authTypeView = View.inflate(getContext(), R.layout.dialog_authtype, null);
        PopupWindow popupWindow = new PopupWindow(authTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AuthTypeViewHolder authTypeViewHolder = new AuthTypeViewHolder(getContext(), authTypeView, authTypes);
        authTypeViewHolder.setListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                UnholdListView.this.getPresenter().applyAuthTypes();
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mTvAuthType);
    }

    public void onClickView(View view) {
        // Only the member view is handled. Its click opens the team picker.
        switch (view.getId()) {
            case R.id.tv_member:
                getPresenter().selectTeam();
                break;
        }
    }

    public void filterAuthType() {
        getPresenter().openAuthTypeFilter();
    }

    public void selectTime() {
        getPresenter().pickMonth();
    }
}
