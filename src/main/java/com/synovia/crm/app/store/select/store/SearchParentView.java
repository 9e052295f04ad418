/*
 * Drives the store search header: a search field, two tab labels and a two-page ViewPager, kept in
 * step with each other. The keyboard search action hands the trimmed text to the page view through
 * setKeyword. Tab clicks (routed here by SearchParentView_ViewBinding), page swipes and
 * onTabSelected all set the same selected pair, with page 0 paired with mTvTopMy and page 1 with
 * mTvTopGonghai. loadPages puts the fragment list into the pager, so fragment order decides which
 * label each page belongs to.
 */
package com.synovia.crm.app.store.select.store;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.core.base.adapter.TabPagerAdapter;
import app.store.select.search.ParentStorePresenter;
import app.store.select.search.ParentStoreView;
import app.store.select.search.StoreSearchFragment;
import com.synovia.crm.R;

import java.util.List;

public class SearchParentView extends ParentStorePresenter {

    /**
     * Made visible by showCreateView; clicks on it reach createStore through the binding.
     */
    public View mCreateView;
    public View mHeaderTab;
    public EditText mSearchView;
    public TextView mTvTopGonghai;
    public TextView mTvTopMy;
    public ViewPager mViewPager;

    public SearchParentView(View view, ParentStoreView pageView) {
        super(view, pageView);

        // mSearchView and the other view fields must already be bound when super returns, because
        // they are dereferenced right here.
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mSearchView.getText().toString().trim();
                closeInputMethod();
                getView().setKeyword(key);
                // Returning true consumes the search action; any other action returns false so the
                // editor's default handling still runs.
                return true;
            }
            return false;
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the labels in line when the user swipes; positions other than 0 and 1
                // change nothing.
                switch (position) {
                    case 0:
                        mTvTopMy.setSelected(true);
                        mTvTopGonghai.setSelected(false);
                        break;
                    case 1:
                        mTvTopMy.setSelected(false);
                        mTvTopGonghai.setSelected(true);
                        break;
                }
            }
        });
    }

    public void createStore() {
        getView().onAddStoreClick();
    }

    /**
     * Click target for both header labels, told apart by id; setCurrentItem also fires
     * onPageSelected when the page changes, which sets the same selection again.
     */
    public void dispatchTopAction(final View view) {
        switch (view.getId()) {
            case R.id.store_search_top_bar_gonghai:
                mTvTopMy.setSelected(false);
                mTvTopGonghai.setSelected(true);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.store_search_top_bar_my:
                mTvTopMy.setSelected(true);
                mTvTopGonghai.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void loadPages(final FragmentManager fragmentManager, final List<StoreSearchFragment> fragments) {
        TabPagerAdapter<StoreSearchFragment> adapter = new TabPagerAdapter<StoreSearchFragment>(fragmentManager, fragments);
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onTabSelected(int index) {
        // Same mapping as dispatchTopAction but driven by index; any index other than 0 or 1 is
        // ignored.
        switch (index) {
            case 0:
                mTvTopMy.setSelected(true);
                mTvTopGonghai.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
            case 1:
                mTvTopMy.setSelected(false);
                mTvTopGonghai.setSelected(true);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setHeaderTabVisible(final boolean visible) {
        mHeaderTab.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSearchHint(int hint) {
        // Hint codes 0 and 1 pick two different strings; any other code leaves the current hint in
        // place.
        switch (hint) {
            case 0:
                mSearchView.setHint(R.string.activity_select_store_string_3);
                break;
            case 1:
                mSearchView.setHint(R.string.activity_select_store_string_2);
                break;
        }
    }

    @Override
    public void showCreateView() {
        // Nothing in this class hides the view again once it is shown.
        mCreateView.setVisibility(View.VISIBLE);
    }
}
