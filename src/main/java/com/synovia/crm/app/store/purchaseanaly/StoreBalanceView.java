/*
 * Drives the balance screen, which shows the store's balance, monthly spending and monthly top-up,
 * and a list of exclusive cards. The constructor sets up the recycler view with a load-more footer
 * and the card adapter, and ties pull-to-refresh to the presenter's loadBalance. showBalance,
 * setRefreshing and showExclusiveCards are the entry points for pushing results back to the
 * screen. The view fields are used right after super, so they must already be set by then.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.crm.app.store.entity.StoreBalance;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

import store.balance.BalancePresenter;
import store.balance.BalanceView;

import java.util.List;

public class StoreBalanceView extends BalancePresenter {

    public TextView mTvAvailBalance;

    public TextView mTvCosumptionMonth;

    public TextView mTvChargeMonth;

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    /**
     * Created once in the constructor; showExclusiveCards hands each new list to it.
     */
    public final ExclusiveCardAdapter cardAdapter;

    public StoreBalanceView(View rootView, BalanceView view) {
        super(rootView, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same footer view is added to the list and registered as its load-more view.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        cardAdapter = new ExclusiveCardAdapter(getContext());
        mRecyclerView.setAdapter(cardAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadBalance();
            }
        });
    }

    public void showBalance(StoreBalance data) {
        // Each amount is in hundredths: a money of 5000 shows as 50.00.
        mTvAvailBalance.setText(MoneyUtils.formatDecimal((double) data.getMoney() / 100, 2));
        mTvCosumptionMonth.setText(MoneyUtils.formatDecimal((double) data.getMonthExpense() / 100, 2));
        mTvChargeMonth.setText(MoneyUtils.formatDecimal((double) data.getMonthPay() / 100, 2));
    }

    public void setRefreshing(boolean status) {
        mRefreshLayout.setRefreshing(status);
    }

    public void showExclusiveCards(List<ExclusiveCard> cards) {
        cardAdapter.setCards(cards);
        // Passes the same CollectionUtils.isEmpty test that makes the adapter report zero rows.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(cards), false);
    }
}
