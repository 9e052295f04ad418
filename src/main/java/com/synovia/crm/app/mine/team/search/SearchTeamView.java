/*
 * Presenter for the search screen. Its constructor configures the list, the load-more footer,
 * dividers, item clicks, pull-to-refresh and the search box, and forwards each user action to the
 * MemberListView host. keyword holds the last submitted search text and is reused by refresh and
 * load more. The overridden methods are what the host calls to show results and spinner state.
 */
package com.synovia.crm.app.mine.team.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.team.MyTeamAdapter;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.team2.MemberListPresenter;
import app.mine.team2.MemberListView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class SearchTeamView extends MemberListPresenter {

    /**
     * The three view fields are filled by SearchTeamView_ViewBinding and must already be set when
     * the constructor body runs, since it uses them at once.
     */
    DefaultRefreshLayout mRefreshLayout;

    SwipeRecyclerView mRecyclerView;

    EditText mSearchView;

    private MyTeamAdapter adapter;
    /**
     * Null until the first search key press; refresh and load more pass whatever text was last
     * submitted.
     */
    private String keyword;

    public SearchTeamView(Activity activity, MemberListView view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same footer is both added and registered as the load-more view, so loadMoreFinish
        // can later update its state.
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore(keyword));

        // Dividers are inset on both sides by the item padding dimension.
        int margin = getResources().getDimensionPixelSize(R.dimen.item_paddingLeftAndRight);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getColor(R.color.mm_color_divider), margin, margin));
        adapter = new MyTeamAdapter(getContext());
        // A tap dials the member, and a long press tries to open it as a sub-team.
        adapter.setOnItemClickListener((view1, index) -> getView().callMember(index));
        adapter.setOnItemLongClickListener((view1, index) -> getView().openMember(index));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getView().search(keyword));

        mSearchView.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so "  Li " searches for "Li".
                keyword = mSearchView.getText().toString().trim();
                // The spinner is shown first because search turns it off in its
                // callback.
                setRefreshing(true);
                getView().search(keyword);
                closeInputMethod();
                // Returning true consumes the search action; any other IME action returns false
                // and gets default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void notifyMembersChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMembers(List<Team> teams) {
        adapter.setTeams(teams);
    }

    @Override
    public void showEmptyState(boolean isEmpty, boolean hasMore) {
        // Hands both flags to the footer, which picks its load-more state from them.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
