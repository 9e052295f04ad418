/*
 * Builds the dot list screen for AddAuthActivity and relays user actions back to it. The
 * constructor sets up the recycler view with a load-more footer and a StoreAdapter. The adapter's
 * edit, authorize and delete callbacks pass the row index to the activity through getPresenter().
 * The addAuth menu item calls addDot, and nextStep, wired to a button by AddAuthView_ViewBinding,
 * calls confirmDots. The activity drives the display back through setDots and the notify methods,
 * which forward to the adapter.
 */
package com.synovia.crm.app.auth.open.add;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.auth.open.StoreAdapter;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.auth.presenter.dot.DotListPresenter;
import app.auth.presenter.dot.DotListView;

import java.util.List;

public class AddAuthView extends DotListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public StoreAdapter adapter;

    public AddAuthView(Activity provider, DotListView view) {
        super(provider, view);
        // mRecyclerView is used right after super() returns, so it must already be bound by then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView footerView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);

        adapter = new StoreAdapter(getContext());
        // Each callback passes the row index, which the activity uses directly as an index into
        // its mDots.
        adapter.setEditListener((view1, index) -> getPresenter().editDot(index));
        adapter.setAuthListener((view1, index) -> getPresenter().selectBrand(index));
        adapter.setDeleteListener((view1, index) -> getPresenter().deleteDot(index));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_store_auth_again, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the addAuth item is handled here. Other items get only the superclass handling.
        if (item.getItemId() == R.id.addAuth) getPresenter().addDot();
    }

    @Override
    public void setDots(List<UploadDot> dots) {
        // The adapter keeps the caller's list, so later notify calls describe changes made to that
        // same list.
        adapter.setDots(dots);
    }

    @Override
    public void notifyDotInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    @Override
    public void notifyDotRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyDotChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    public void nextStep() {
        getPresenter().confirmDots();
    }

}
