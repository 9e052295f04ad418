/*
 * The screen's view layer: it owns the pull-to-refresh layout, the vertical address list and its
 * adapter. It turns user input into calls on the presenter: pull to refresh reloads, a checkbox
 * tap reports the tick, the edit icon opens editing, the confirm button submits and the menu item
 * adds an address. The activity drives it back through setRefreshing, setAddresses, refreshItem
 * and refreshAll.
 */
package com.synovia.crm.app.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreAddress;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.view.CheckoutPresenter;
import app.activity.view.CheckoutView;
import app.listener.OnViewIndexListener;

import java.util.List;

public class SetAddressView extends CheckoutPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public final SetAddressAdapter adapter;

    public SetAddressView(Activity activity, CheckoutView callback) {
        super(activity, callback);
        // mRefreshLayout and mRecyclerView must already be assigned when this runs, since they are
        // used before anything here sets them.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadAddresses();
            }
        });
        adapter = new SetAddressAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        adapter.setListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int position) {
                switch (v.getId()) {
                    case R.id.checkBox:
                        // The clicked view with this id is the row's AppCompatCheckBox. It has
                        // already toggled itself, so isChecked gives the new state.
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) v;
                        getPresenter().onItemChecked(position, checkBox.isChecked());
                        break;
                    case R.id.iv_edit_address:
                        getPresenter().editAddress(position);
                        break;
                }
            }
        });
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    public void setAddresses(List<StoreAddress> addresses) {
        adapter.setAddresses(addresses);
    }

    public void refreshItem(int position) {
        // Redraws one row, which runs bind again, so its checkbox is reset from isSearch.
        adapter.notifyItemChanged(position);
    }

    /**
     * Bound to the confirm button in SetAddressView_ViewBinding; the clicked view is not used.
     */
    public void onClickListener(View view) {
        getPresenter().submitAddresses();
    }

    public void refreshAll() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_set_address, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        // Every selected menu item, whatever its id, leads to addAddress after the base handling
        // runs.
        getPresenter().addAddress();
    }
}
