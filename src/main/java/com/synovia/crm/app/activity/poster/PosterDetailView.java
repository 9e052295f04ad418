/*
 * Wires the poster detail screen: a pull-to-refresh layout, a list driven by PosterDetailAdapter,
 * and a separate poster action view. User gestures go to getPresenter(): refresh, activity name,
 * other click, button action and the action view. The presenter pushes state back through
 * setRefreshing, showPoster and showPinStat. The bound view fields must already be filled in when
 * the superclass constructor returns, because the constructor dereferences them straight away.
 */
package com.synovia.crm.app.activity.poster;

import com.synovia.crm.R;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.app.activity.entity.PinStat;
import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.view.PosterDetailPresenter;
import app.activity.view.PosterDetailView2;

/**
 * View for poster display and operation.
 *
 */

public class PosterDetailView extends PosterDetailPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public View mViewPosterAction;

    public PosterDetailAdapter mAdapter;

    public PosterDetailView(View view, PosterDetailView2 parentPresenter) {
        super(view, parentPresenter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new PosterDetailAdapter(getContext());
        // The three adapter callbacks ignore the item view and position they receive; each maps to
        // one fixed presenter action.
        mAdapter.setActivityNameListener((itemView, position) -> getPresenter().openActivity());
        mAdapter.setOtherClickListener((itemView, position) -> getPresenter().openStoreDetails());
        mAdapter.setBtnActionListener((itemView, position) -> getPresenter().showQualification());

        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Dispatch action of Poster operation.
     *
     * @param view clicked view.
     */
    public void clickAction(View view) {
        // The binding attaches this handler to mViewPosterAction under this same id, so only its
        // clicks reach confirmPoster.
        if (view.getId() == R.id.view_poster_action) {
            getPresenter().confirmPoster();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showPoster(Poster poster) {
        // The adapter gets the poster before the visibility switch, so the list shows it even when
        // the action view ends up hidden.
        mAdapter.setPoster(poster);
        // Status 0 shows the action only for activity types 1 and 3, status 2 always shows it.
        switch (poster.getStatus()) {
            case 0:
                mViewPosterAction.setVisibility(poster.getActivityType() == 1 || poster.getActivityType() == 3 ? View.VISIBLE : View.GONE);
                break;

            case 2:
                mViewPosterAction.setVisibility(View.VISIBLE);
                break;

            default:
                // Status 1 and any value other than 0 and 2 land here and hide the action view.
                mViewPosterAction.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showPinStat(PinStat pinStat) {
        // Pin statistics go to the adapter only; the action view keeps its current visibility.
        mAdapter.setPinStat(pinStat);
    }

}
