/*
 * Drives the search screen's widgets: a pull-to-refresh list of members with a load-more footer,
 * and a text field whose search key starts a new query. Every user action goes to the presenter
 * returned by getPresenter(). The presenter calls back setRefreshing, showMembers and handlePage
 * to update the list.
 */
package com.synovia.crm.app.circle.member;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;

import app.circle.member.MemberPresenter;
import app.circle.member.MemberView;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Member;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SearchView extends MemberPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public AppCompatEditText mSearchView;

    public ListAdapter adapter;

    public SearchView(Activity activity, MemberView view) {
        super(activity, view);

        // mRefreshLayout, mRecyclerView and mSearchView are used straight after super returns, so
        // they must already be filled in; SearchView_ViewBinding sets them from the layout views.
        // Pulling down reruns searchMembers with the current keyword, which loads page 1 again.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().searchMembers());

        int color = getColor(R.color.colorWindowBackground);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_1);
        Api20ItemDivider space = new Api20ItemDivider(color, 0, size);
        mRecyclerView.addItemDecoration(space);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same load-more view serves both as the load-more indicator and as the list footer.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().selectMember(position));
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreMembers());

        this.adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mSearchView.setHint(getString(R.string.app_hint_input_member_name));
        mSearchView.setOnEditorActionListener((tv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mSearchView.getText().toString().trim();
                // Order matters: the pending request is cancelled, the keyword is stored, the
                // spinner is shown, and only then does the page-1 load run, because searchMembers
                // reads the keyword.
                closeInputMethod();
                getPresenter().cancelRequest();
                getPresenter().setKeyword(keyword);
                setRefreshing(true);
                getPresenter().searchMembers();
                return true;
            }
            // Other editor actions are not consumed and go on to the default handling.
            return false;
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showMembers(List<Member> members, Page page) {
        adapter.setMembers(members);
        adapter.notifyDataSetChanged();
        boolean isEmpty = org.apache.commons.collections4.CollectionUtils.isEmpty(members);
        // The first flag marks an empty result and the second tells whether more pages exist; for
        // example, page 1 of 3 gives true and page 3 of 3 gives false.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void handlePage(Page page) {
        // No new list is set here, because the presenter appends to the list object it passed
        // earlier to showMembers, so a refresh is enough.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

}
