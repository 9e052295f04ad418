/*
 * Draws the rank screen. The constructor sets up the list with a RankAdapter, spacing dividers and
 * a pull-to-refresh that calls loadRank. showRank fills in the statistics date, the list and a
 * separate row for the current user's own place. That user row repeats RankAdapter's row layout
 * but takes its place from getTop rather than from a list position. requestRank only toggles the
 * refresh spinner.
 */
package com.synovia.crm.app.circle;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Rank;
import com.synovia.crm.app.circle.entity.RankWrapper;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import app.circle.presenter.CircleMvpView;
import app.circle.presenter.RankPresenter;
import app.util.DateUtils;
import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class RankView extends RankPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public ImageView mIvAvatar;
    public TextView mTvTime;
    public TextView mTvMedal;
    public TextView mTvName;
    public TextView mTvContent;
    public View mLayoutMine;

    public RankAdapter adapter;

    public RankView(Activity activity, CircleMvpView view) {
        super(activity, view);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        // Rows are separated by spacing_normal pixels in color_background, with zero passed as the
        // other size.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.color_background), 0, dimensionPixelSize));

        adapter = new RankAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getView().loadRank());
    }

    @Override
    public void showRank(RankWrapper rankWrapper, boolean isShopRank) {
        // The creation time is scaled by 1000 before it is formatted as a year-month-day date for
        // the statistics range text.
        long createdAt = rankWrapper.getCreatedAt() * 1000;
        mTvTime.setText(formatString(R.string.range_of_statistics, new Object[]{DateUtils.formatDate(createdAt, "yyyy-MM-dd")}));

        List<Rank> rankList = rankWrapper.getRankList();
        // An empty or null list hides the recycler; the adapter's data is replaced only when the
        // list has entries.
        if (CollectionUtils.isEmpty(rankList)) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setData(rankList, isShopRank);
            adapter.notifyDataSetChanged();
        }

        Rank userRank = rankWrapper.getUser();
        // The own-place row is shown only when the wrapper carries a user rank, and is hidden
        // otherwise.
        if (userRank != null) {
            mLayoutMine.setVisibility(View.VISIBLE);

            // Uses the same mapping as RankAdapter: top 0, 1 and 2 get medal icons with empty
            // text, and any other value shows the one-based place, so top 3 reads 4.
            switch (userRank.getTop()) {
                case 0:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medal_gold, 0, 0, 0);
                    break;
                case 1:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medal_silver, 0, 0, 0);
                    break;
                case 2:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medal_bronze, 0, 0, 0);
                    break;
                default:
                    mTvMedal.setText(Integer.toString(userRank.getTop() + 1));
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }

            DrawableTypeRequest request = Glide.with(getContext()).load(userRank.getAvatar());
            request.placeholder(R.drawable.shape_placeholder);
            request.error(R.drawable.shape_placeholder);
            request.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())});
            request.into(mIvAvatar);

            // The name goes through a format string here, unlike the list rows, which show the
            // staff name as it is.
            mTvName.setText(formatString(R.string.hint_user_name_format, new Object[]{userRank.getStaffName()}));

            if (isShopRank) {
                String shopCount = formatString(R.string.hint_shop_count_format, new Object[]{userRank.getShopCount()});
                mTvContent.setText(shopCount);
            } else {
                double stockAmount = userRank.getStockAmount();
                // Same scaling as RankAdapter: 12345 is passed to formatDecimal as 123.45 with 2
                // decimals.
                String amount = MoneyUtils.formatDecimal(stockAmount / 100, 2);
                mTvContent.setText(amount);
            }
        } else {
            mLayoutMine.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestRank(boolean refreshing) {
        // Called with true by RankPresenter before a request and with false when its response
        // arrives.
        mRefreshLayout.setRefreshing(refreshing);
    }

}
