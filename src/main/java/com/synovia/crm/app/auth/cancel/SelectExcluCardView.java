/*
 * Drives the card selection layout for SelectExcluCardActivity, which is the presenter reached
 * through getPresenter. Data comes back through showCards, which refills the adapter and enables
 * confirm only while some card is ticked. The view fields are filled by
 * SelectExcluCardView_ViewBinding and have to be set before this constructor's body uses them.
 */
package com.synovia.crm.app.auth.cancel;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.auth.cancel.view.CancelAuthDetailPresenter;
import app.auth.cancel.view.CancelAuthDetailView;
import app.listener.OnViewIndexListener;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * Card selection screen with a list, pull-to-refresh and a confirm button. It forwards refresh,
 * row taps and confirm to the presenter's refresh, toggleCard and confirmCards.
 */
public class SelectExcluCardView extends CancelAuthDetailPresenter {

    SwipeRecyclerView mRecyclerView;
    DefaultRefreshLayout mRefreshLayout;
    AppCompatButton mBtnConfirm;

    private final SelectExcluCardAdapter adapter;

    public SelectExcluCardView(Activity activity, CancelAuthDetailView view) {
        super(activity, view);
        adapter = new SelectExcluCardAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
        // A transparent divider as tall as the vertical margin, so it only spaces the rows apart.
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.transparent), 0, space));

        // The load-more footer is closed by showCards with no further pages, since the cards come
        // in a single request.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // Rows exist only after setCards, so every holder is created with this listener.
        adapter.setListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                getPresenter().toggleCard(position);
            }
        });

    }

    public void onViewClickListener(View view) {
        getPresenter().confirmCards();
    }

    public void showCards(List<ExclusiveCard> cards) {
        adapter.setCards(cards);

        // Marks loading as done with no more pages; dataEmpty is true for a null or empty list.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(cards), false);

        // With no cards the confirm button keeps whatever enabled state it had before.
        if (CollectionUtils.isEmpty(cards)) {
            return;
        }

        boolean isChecked = false;

        // Example: of three cards only the second is ticked; the loop stops there and confirm is
        // enabled.
        for (ExclusiveCard card : cards) {
            if (card.isChecked()) {
                isChecked = true;
                break;
            }
        }

        mBtnConfirm.setEnabled(isChecked);
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    public void setConfirmText(String charSequence) {
        mBtnConfirm.setText(charSequence);
    }
}
