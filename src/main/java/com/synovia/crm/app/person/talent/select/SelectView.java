/*
 * Builds the search-and-select screen: tabs choosing mobile or name search, a search box, a
 * pull-to-refresh list with load-more, and an add button. The constructor wires every user action
 * to getPresenter(). Pulling, changing tab or submitting a search reloads page 1, reaching the
 * list end loads the next page, and tapping a row returns that talent. The activity answers
 * through showSearchResults, showMoreResults, setRefreshing and setAddButtonVisible. The view
 * fields are used at once, so they must already be assigned when the superclass constructor
 * returns.
 */
package com.synovia.crm.app.person.talent.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import app.person.talent.list.TalentSearchPresenter;
import app.person.talent.list.TalentSearchView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.ListAdapter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * 人才查询、选择View
 */
public class SelectView extends TalentSearchPresenter {

    public ListAdapter adapter;

    public TabLayout mTabLayout;
    public EditText mSearchView;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public Button mBtnAdd;

    public SelectView(Activity activity, TalentSearchView view) {
        super(activity, view);

        // Reloads with the stored type and keyword; text typed but not submitted is not read here.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadFirstPage();
        });

        int spaceColor = getColor(R.color.dividerMain);
        int separatorSpace = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(spaceColor, 0, separatorSpace));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same MMLoadMoreView serves as both load-more view and footer, so the indicator
        // appears at the list end.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        // position goes unchanged to returnTalent, which indexes the activity's list, so rows must
        // map one-to-one to that list.
        mRecyclerView.setOnItemClickListener((view1, position) -> {
            closeInputMethod();

            getPresenter().returnTalent(position);
        });

        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().loadNextPage();
        });

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Tab index sets the search type: 0 is mobile and 1 is name, matching the values
        // buildTalentRequest checks.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.talent_keyword_by_mobile));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.talent_keyword_by_name));

        // Registered after both tabs exist, so adding them fires no reload; the activity's own
        // first load covers start-up.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Order matters: the type and the cleared keyword must be set before loadFirstPage
                // builds the request. Switching tab reloads without a keyword.
                int position = tab.getPosition();

                // 设置选中tab
                getPresenter().setSearchType(tab.getPosition());
                // 设置搜索关键字
                getPresenter().setSearchKeyword(null);
                // 显示刷新状态
                setRefreshing(true);
                // 发送请求
                getPresenter().loadFirstPage();

                // Any index other than 0 or 1 keeps the old hint.
                switch (position) {
                    case 0:
                        // 手机
                        mSearchView.setHint(getString(R.string.talent_hint_by_mobile));
                        break;
                    case 1:
                        // 姓名
                        mSearchView.setHint(getString(R.string.talent_hint_by_name));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the IME search action is handled; returning false for other actions lets the editor
        // act normally.
        mSearchView.setOnEditorActionListener((textView, i, e) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a box of spaces searches with an empty keyword, which also hides the
                // add button.
                String keyword = mSearchView.getText().toString().trim();
                closeInputMethod();

                // 设置搜索关键字
                getPresenter().setSearchKeyword(keyword);
                setRefreshing(true);
                // 发出网络请求
                getPresenter().loadFirstPage();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        mBtnAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Only btnAdd is routed; clicks from other ids do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                getPresenter().openAddTalent();
                break;
        }
    }

    @Override
    public void showSearchResults(List<TalentInfo> infoList, Page page) {
        adapter.setData(infoList);
        adapter.notifyDataSetChanged();

        // The first argument says whether the result is empty, the second whether more pages
        // exist. For example, page 1 of 3 gives true and page 3 of 3 gives false. page must not be
        // null.
        mRecyclerView.loadMoreFinish(infoList == null || infoList.isEmpty(), page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showMoreResults(Page page) {
        // 更新数据源
        adapter.notifyDataSetChanged();
        // 刷新加载UI状态
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
