/*
 * Renders the circle feed screen and forwards user actions to the object returned by getView().
 * Pull-to-refresh, load-more, row taps, picture taps, filter bar clicks and filter choices each
 * become a call such as loadCircleList or openCircleItem. The show overrides push results back
 * into the list, the header texts and the refresh spinner. The view fields are read in the
 * constructor right after super, so they must already be assigned by then. The type filter popup
 * is built on first use and reused afterwards.
 */
package com.synovia.crm.app.circle;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.CircleEntity;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.http.entity.Page;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.circle.presenter.CircleListView;
import app.circle.presenter.CirclePresenter;

import app.scroll.SlideScrollListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Iterator;
import java.util.List;

public class CircleView extends CirclePresenter {

    public View mFilterRoot;
    public TextView mTvMember;
    public TextView mTvType;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CustomPopWindow popWindow;
    public CircleAdapter adapter;

    public CircleView(View rootView, CircleListView view) {
        super(rootView, view);

        setDisplayHomeAsUpEnabled(false);

        setTitle(R.string.title_activity_circle);

        // Pull-to-refresh reloads the whole list; the spinner is turned off only through
        // setRefreshing.
        mRefreshLayout.setOnRefreshListener(() -> getView().loadCircleList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置加载更多View
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView is registered as the load-more view and added as a footer, so
        // the indicator appears after the last row.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        // 初始化加载更多监听器
        mRecyclerView.setLoadMoreListener(() -> getView().loadMoreCircles());
        // 设置item点击监听器
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getView().openCircleItem(adapterPosition));


        adapter = new CircleAdapter(getContext());
        // Row taps arrive both from the recycler's item listener and from the adapter's own click
        // listener, and both go to openCircleItem with the adapter position.
        adapter.setClickListener((view1, adapterPosition) -> getView().openCircleItem(adapterPosition));
        adapter.setTraceListener((view1, adapterPosition, iD) -> getView().previewPictures(adapterPosition, iD));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showSelectedName(String content) {
        mTvMember.setText(content);
    }

    @Override
    public void showCircles(List<CircleEntity> items, Page page) {
        adapter.setEntities(items);
        adapter.notifyDataSetChanged();
        // The first flag reports an empty result and the second whether more pages exist, so an
        // empty first page ends loading with the empty state and no further load-more.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(items), page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        // Used when more items arrive for an existing list: only a redraw is triggered, and the
        // result is never reported as empty.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void showDateRange(String startRange, String endRange) {
        mTvStartTime.setText(startRange);
        mTvEndTime.setText(endRange);
    }

    @Override
    public void showFilterItems(List<CheckableIdName> items) {
        // The window and its CategoryView are built only on the first call, so the items passed
        // then are the ones the view keeps. Later calls only show the existing window again.
        if (popWindow == null) {
            CategoryView categoryView = new CategoryView(getContext());
            // Dismissing the popup by any route flips the type arrow back down, matching the up
            // arrow set when it is shown.
            popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0))
                    .setFocusable(true)
                    .setContentView(categoryView)
                    .build();

            categoryView.setMode(true, true);
            categoryView.setItems(items);
            categoryView.setDimClickListener(view -> popWindow.dismissPopup());
            categoryView.setCheckedListener(items1 -> {
                popWindow.dismissPopup();

                // Joins the checked names and ids with commas, the first element without a prefix:
                // checked A (id 3) and B (id 7) give "A,B" and "3,7".
                StringBuilder nameSb = new StringBuilder();
                StringBuilder idSb = new StringBuilder();

                Iterator<CheckableIdName> iterator = items1.iterator();
                if (iterator.hasNext()) {
                    CheckableIdName next = iterator.next();
                    nameSb.append(next.getName());
                    idSb.append(next.getId());
                }

                while (iterator.hasNext()) {
                    CheckableIdName next = iterator.next();
                    nameSb.append(",").append(next.getName());
                    idSb.append(",").append(next.getId());
                }

                String typeText = nameSb.toString();
                // With no item checked, both builders stay empty, so the label falls back to the
                // all string while the object type passed on is the empty string.
                if (TextUtils.isEmpty(typeText)) {
                    typeText = getString(R.string.all);
                }
                mTvType.setText(typeText);

                getView().setObjectType(idSb.toString());
                // The spinner is switched on before loading so the reload shows progress the same
                // way a pull does.
                setRefreshing(true);
                getView().loadCircleList();
            });
        }

        // The popup is anchored below mFilterRoot, and the arrow points up while it is open.
        popWindow.showAsDropDown(mFilterRoot);
        mTvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
    }

    @Override
    public void bindView(View targetView) {
        // Hands scroll events to a SlideScrollListener built on the given view; this replaces any
        // scroll listener set earlier.
        mRecyclerView.setOnScrollListener(new SlideScrollListener(targetView));
    }

    /**
     * Receives the three filter bar clicks wired in CircleView_ViewBinding; any other id is
     * ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_store_member:
                getView().openMemberSelect();
                break;
            case R.id.ll_time:
                getView().pickDateRange();
                break;

            case R.id.ll_store_type:
                getView().loadFilterItems();
                break;
        }
    }

}
