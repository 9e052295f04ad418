/*
 * Binds a member-picking screen's widgets to the presenter callbacks: a group filter row, a
 * pull-to-refresh list with a load-more footer, and a popup list of groups. User input travels out
 * through getView() as loadMembers, loadMoreMembers, selectMember, openMember, selectParent,
 * showGroups, selectGroup, openSearch and switchGroup. Results come back through the overridden
 * methods, which only update widgets. The widget fields must already be bound when the constructor
 * body runs, since it uses them right after super returns. The popup is built once, on the first
 * showCheckables call, and reused after that.
 */
package com.synovia.crm.app.circle.member;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Member;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.http.entity.Page;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.circle.member.CheckableView;
import app.circle.member.CheckablePresenter;

import org.apache.commons.collections4.CollectionUtils;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class SelectView extends CheckablePresenter {
    public View mLayoutFilter;
    public TextView mTvGroup;
    public TextView mTvGroupSelect;
    public TextView mTvParentSelect;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;
    public CustomPopWindow popWindow;

    public SelectView(Activity activity, CheckableView view) {
        super(activity, view);

        // Pull-to-refresh asks for a fresh load through loadMembers, while scrolling to the footer
        // asks for the next page through loadMoreMembers.
        mRefreshLayout.setOnRefreshListener(() -> getView().loadMembers());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int pad = getResources().getDimensionPixelSize(R.dimen.activity_margin);
        mRecyclerView.addItemDecoration(new
                DefaultItemDecoration(getColor(R.color.dimmer), 0, pad));
        mRecyclerView.setOnItemClickListener((itemView, position) -> getView().selectMember(position));

        // One MMLoadMoreView serves as both the load-more view and the footer, so the footer's
        // state follows the loadMoreFinish calls in showMembers and handlePage.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMoreMembers());

        // Row clicks go two ways: the recycler listener selects the member, and the adapter
        // listener opens it as the parent.
        adapter = new ListAdapter(getContext());
        adapter.setListener((itemView, position) ->
                getView().openMember(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        // GONE takes the filter row out of the layout, so the list moves up into its space instead
        // of leaving a blank gap.
        mLayoutFilter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGroupSelect(boolean show) {
        // Exactly one of the two labels is shown: the group label when show is true, the parent
        // label when it is false.
        mTvGroupSelect.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvParentSelect.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Dispatches by view id. The SelectView_ViewBinding click listeners call it for tvGroup, tvOk
     * and tvParentSelect, and any other id does nothing.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tvGroup:
                getView().selectParent();
                break;

            // tvOk is the view bound to mTvGroupSelect, so tapping the group label opens the group
            // list.
            case R.id.tvOk:
                getView().showGroups();
                break;

            case R.id.tvParentSelect:
                getView().selectGroup();
                break;

            default:
                break;
        }
    }

    @Override
    public void createMenu(Menu menu) {
        // no op.
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Only the add item opens search; any other menu id is ignored.
        if (item.getItemId() == R.id.add) {
            getView().openSearch();
        }
    }

    @Override
    public void setParentName(String name) {
        mTvParentSelect.setText(name);
    }

    @Override
    public void showCheckables(List<CheckableIdName> items) {
        // The popup and its CategoryView are created only while popWindow is null. As a result
        // setItems runs once, and later calls show the list from the first call rather than the
        // items passed in.
        if (popWindow == null) {
            CategoryView<CheckableIdName> categoryView = new CategoryView<>(getContext());
            popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false).setUseDefaultHandling(true)
                    .setDismissListener(() -> {
                        // When the popup closes, the arrow on mTvGroup goes back to
                        // ic_common_select; showCheckables switches it to ic_common_unselect while
                        // the popup is open.
                        mTvGroup.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_common_select, 0);
                    })
                    .setFocusable(true)
                    .setContentView(categoryView)
                    .build();

            categoryView.setItems(items);
            categoryView.setMode(false, true);
            // A tap on the dimmed area closes the popup without changing the group.
            categoryView.setDimClickListener((v) -> popWindow.dismissPopup());
            // The popup closes before the label changes. Only the first element of the checked
            // list is used: it becomes mTvGroup's text and is handed to switchGroup.
            categoryView.setCheckedListener((checkedItem) -> {
                popWindow.dismissPopup();
                // get checked item.
                CheckableIdName item = checkedItem.get(0);
                mTvGroup.setText(item.getName());
                getView().switchGroup(item);
            });
        }

        // The popup is anchored below the filter row, and the arrow flips to the open state until
        // the dismiss listener restores it.
        popWindow.showAsDropDown(mLayoutFilter);
        mTvGroup.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_common_unselect, 0);
    }

    @Override
    public void handleCheckable(CheckableIdName item) {
        mTvGroup.setText(item.getName());
        // The group label shows the name placed into the module_0036 format string, while mTvGroup
        // shows the bare name.
        mTvGroupSelect.setText(getString(R.string.module_0036, item.getName()));
    }

    @Override
    public void showMembers(List<Member> items, Page page) {
        // The adapter gets the new list and redraws in full, so any earlier rows are replaced, not
        // appended to.
        adapter.setMembers(items);
        adapter.notifyDataSetChanged();

        final boolean isEmpty = CollectionUtils.isEmpty(items);
        // The first flag tells the load-more view the list is empty (null counts as empty), and
        // the second tells it whether another page can be asked for.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void handlePage(Page page) {
        // Redraws the list the adapter already holds and always reports non-empty data, so only
        // page.hasMore() decides whether the footer keeps loading.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
