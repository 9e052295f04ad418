/*
 * Sets up the team picker's widgets and passes taps, crumb clicks, menu actions and list events to
 * the StaffView returned by getPresenter(). A row click returns a team, while the adapter's own
 * listener opens that team one level down. Pull-to-refresh reloads the current level, and reaching
 * the end of the list loads more. The setters the presenter calls switch the visibility of the
 * pick-me row, the current-team label, the whole-team row and the close icon. The crumb bar starts
 * with one root crumb, which showStaffList extends.
 */
package com.synovia.crm.app.mine.team.select;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.crm.app.mine.entity.StaffInfo;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.data.entity.UserToken;
import com.synovia.http.entity.Page;
import com.synovia.widget.CrumbView;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.staff.team.StaffPresenter;
import app.mine.staff.team.StaffView;
import app.storage.PreferenceStore;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SelectView extends StaffPresenter {

    public TextView mTvMemberMine;
    public View mLayoutMine;
    public TextView mTvMemberMe;
    public TextView mTvMemberParent;
    public CrumbView mCrumbView;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public ImageView mIvFinish;

    public com.synovia.crm.app.mine.team.select.ListAdapter adapter;

    public SelectView(Activity activity, StaffView view) {
        super(activity, view);

        // A refresh reloads page 1 of the current parentId and cancels nothing.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadTeams());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int size = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, size));
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().selectTeam(position));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreTeams());
        adapter = new com.synovia.crm.app.mine.team.select.ListAdapter(getContext());
        // This listener is separate from the row click: the row click returns the team, and this
        // one opens its sub-teams.
        adapter.setListener((itemView, position) -> getPresenter().openTeam(position));
        mRecyclerView.setAdapter(adapter);

        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // Labels the pick-me row with the user's name.
        mTvMemberMe.setText(getString(R.string.select_string_4, new Object[]{userToken.getName()}));

        // Crumb 0 is the root label, and openCrumb treats crumbs 0 and 1 as the root.
        mCrumbView.addCrumb(getString(R.string.select_string));
        // Set once here; later setCloseVisible calls switch the same icon.
        mIvFinish.setVisibility(userToken.getIsParent() == 1 ? View.VISIBLE : View.GONE);
        mCrumbView.setItemClickListener(new CrumbView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SelectView.this.getPresenter().openCrumb(position);
            }
        });
    }

    @Override
    public void showParentName(String name) {
        mTvMemberParent.setText(name);
    }

    @Override
    public void setCheckable(boolean checkable) {
        // The pick-me row and the current-team label are never visible at the same time.
        mLayoutMine.setVisibility(checkable ? View.VISIBLE : View.GONE);
        mTvMemberParent.setVisibility(checkable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setWholeTeamVisible(boolean loadingMore) {
        // Shows the whole-team row when the argument is true and hides it otherwise.
        mTvMemberMine.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloseVisible(boolean visible) {
        mIvFinish.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void removeCrumb(int index) {
        mCrumbView.removeCrumbAt(index);
    }

    // Click handler for the bound views of the layout.
    public void onClickView(View view) {
        // iv_finish closes without a result; the other three ids each finish with a result built
        // by the presenter.
        switch (view.getId()) {
            case R.id.iv_finish:
                getPresenter().cancel();
                break;
            case R.id.tv_member_me:
                getPresenter().selectMe();
                break;
            case R.id.tv_member_mine:
                getPresenter().selectWholeTeam();
                break;
            case R.id.tv_member_parent:
                getPresenter().selectCurrentTeam();
                break;
            default:
                break;
        }
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list_order_inflate, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Only action_select opens the search screen; any other item is ignored.
        if (item.getItemId() == R.id.action_select) {
            getPresenter().openSearch();
        }
    }

    @Override
    public void showTeams(List<Team> teams, Page page) {
        adapter.setTeams(teams);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(teams);
        // An empty list is reported to the footer as empty; whether more pages exist comes from
        // Page.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void updatePage(Page page) {
        adapter.notifyDataSetChanged();
        // Never reports empty, because appended rows follow a page that was already shown.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void showStaffList(List<StaffInfo> staffInfos, int isParent) {
        // Returns early if the crumb view is not bound.
        if (mCrumbView == null) return;
        // The last entry only gets a crumb when the team itself has sub-teams.
        for (int i = 0; i < staffInfos.size(); i++) {
            // With three entries and isParent 0, crumbs are added for entries 0 and 1 only; with
            // isParent 1, all three get a crumb. Each crumb is the staff name followed by
            // select_string_3.
            if (i == staffInfos.size() - 1 && isParent == 1) {
                mCrumbView.addCrumb(staffInfos.get(i).getStaffName() + getString(R.string.select_string_3));
            } else {
                if (i != staffInfos.size() - 1) {
                    mCrumbView.addCrumb(staffInfos.get(i).getStaffName() + getString(R.string.select_string_3));
                }
            }
        }
    }
}
