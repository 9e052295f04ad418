/*
 * Presenter over the authorization list: a swipe-to-refresh list of AuthInfo rows plus add and
 * cancel buttons. It forwards user actions to the AuthListView, which is the activity, and shows
 * what the activity hands back through showAuthList and setRefreshing. mRecyclerView and
 * mRefreshLayout are used right after super(), so they must already be assigned once that call
 * returns.
 */
package com.synovia.crm.app.auth;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.AuthInfo;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.auth.view.AuthListPresenter;
import app.auth.view.AuthListView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * 代理授权列表
 */

public class AuthView extends AuthListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public SwipeRefreshLayout mRefreshLayout;

    public AuthAdapater adapter;

    /**
     * Sets up a vertical list with dividers, a load-more footer and pull-to-refresh. Pulling to
     * refresh reloads through loadAuthList.
     */
    public AuthView(View view, AuthListView authListView) {
        super(view, authListView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int margin = getResources().getDimensionPixelSize(R.dimen.design_spacing_medium);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.app_divider), 0, margin));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadAuthList());
        adapter = new AuthAdapater(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showAuthList(List<AuthInfo> authInfos) {
        adapter.setAuthInfos(authInfos);
        // The whole list arrives in one response, so no further pages are reported. A null or
        // empty list is passed as the empty flag.
        mRecyclerView.loadMoreFinish(org.apache.commons.collections4.CollectionUtils.isEmpty(authInfos), false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The activity turns this on before the first load and off when the response arrives.
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * The add button goes through addAuth(), which the activity uses to start the add flow after
     * its checks.
     */
    public void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                getPresenter().addAuth();
                break;
            // Cancel is forwarded the same way; the activity runs its checks before starting the
            // cancel flow.
            case R.id.btn_cancel:
                getPresenter().cancel();
                break;
            default:
                break;
        }
    }
}
