/*
 * Sets up the dot list screen: a swipe recycler view with a linear layout and a load-more footer,
 * fed by a StoreAdapter. The adapter's edit, brand and delete row clicks pass the row position to
 * the DotMvpView. The notify methods mirror changes the activity has already made to the shared
 * list. The next-step button calls submitAuth and the add menu item calls onAddDot.
 */
package com.synovia.crm.app.auth.open;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.auth.presenter.DotMvpView;
import app.auth.presenter.DotPresenter;

import java.util.List;

public class OpenAuthView extends DotPresenter {

    public SwipeRecyclerView mRecyclerView;

    public StoreAdapter adapter;

    public OpenAuthView(Activity activity, DotMvpView mvpView) {
        super(activity, mvpView);
        // mRecyclerView is read here in the constructor, so OpenAuthView_ViewBinding must already
        // have assigned it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getActivity());
        mRecyclerView.addFooterView(mmLoadMoreView);
        mRecyclerView.setLoadMoreView(mmLoadMoreView);

        // Listeners are set before setAdapter, so every holder the adapter creates receives them.
        adapter = new StoreAdapter(getActivity());
        adapter.setEditListener((view, position) -> getMvpView().onEditDot(position));
        adapter.setAuthListener((view, position) -> getMvpView().onSelectBrand(position));
        adapter.setDeleteListener((view, position) -> getMvpView().onDeleteDot(position));
        mRecyclerView.setAdapter(adapter);
    }

    /* ****************************** Override ********************************* */

    @Override
    public void onDotInserted(int position) {
        // Only signals the adapter; the item must already be in the list.
        adapter.notifyItemInserted(position);
    }

    @Override
    public void onDotRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onDotChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    /* ****************************** Event ********************************* */

    public void nextStep() {
        getMvpView().submitAuth();
    }

    /* ****************************** Override ********************************* */

    @Override
    public void showDots(List<UploadDot> dots) {
        adapter.setDots(dots);
    }

    @Override
    public void inflateMenu(Menu menu) {
        super.inflateMenu(menu);
        getMenuInflater().inflate(R.menu.app_auth, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        if (item.getItemId() == R.id.action_add) {
            getMvpView().onAddDot();
        }
    }
}
