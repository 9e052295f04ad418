/*
 * Builds the material screen's tab bar, pager, overflow popup and search menu on top of the tab
 * presenter it extends. setupTabs attaches the fragments and titles it is given to the pager and
 * tab strip. The overflow popup lists the titles from the contract and jumps the pager to the one
 * picked, and the search menu item asks the contract to open search.
 */
package com.synovia.crm.app.message.material;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.message.material.ui.MaterialTabContract;
import app.message.material.ui.MaterialTabPresenter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.notice.NoticeTabViewHolder;

import java.util.List;

public class MaterialView extends MaterialTabPresenter {

    public Toolbar mToolbar;
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public View mViewShowMore;

    public MaterialView(Activity activity, MaterialTabContract contract) {
        super(activity, contract);
    }

    /**
     * 设置Tab
     *
     * @param fs    tab Fragment
     * @param title tab 标题
     */
    @Override
    public void setupTabs(FragmentManager fm, List<BaseFragment> fs, String[] title) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter<>(fm, fs, title);
        mViewPager.setAdapter(tabPagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);

        // Keeps as many pages alive beside the current one as there are titles, so switching tabs
        // never rebuilds a list fragment.
        mViewPager.setOffscreenPageLimit(title.length);
    }

    public void dispatchAction(View view) {
        if (view.getId() == R.id.iv_show_more) {
            View viewPopupMenu = View.inflate(getContext(), R.layout.app_pop_notice_tab, null);
            PopupWindow popupWindow = new PopupWindow(viewPopupMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            NoticeTabViewHolder noticeTabViewHolder = new NoticeTabViewHolder(getContext(), viewPopupMenu);
            noticeTabViewHolder.setTagClickListener(tag -> {
                // indexOfTitle returns 0 for an unknown tag, so such a tag jumps to the first tab.
                int index = getPresenter().indexOfTitle(tag);
                mViewPager.setCurrentItem(index);
                popupWindow.dismiss();
            });
            noticeTabViewHolder.setDismissListener(v -> popupWindow.dismiss());
            // The current pager index is passed along so the popup can mark the tab now shown.
            noticeTabViewHolder.bindTags(getPresenter().getTitles(), mViewPager.getCurrentItem());

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Focusable and touchable outside, with a non-null background, so a touch outside the
            // popup closes it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.showAsDropDown(mToolbar);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the menu that holds the search item handled below.
        getMenuInflater().inflate(R.menu.menu_list_order_inflate, menu);
    }

    /**
     * 菜单选择
     */
    @Override
    public void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Opens the material search route.
        if (item.getItemId() == R.id.menu_search) {
            getPresenter().openSearch();
        }
    }
}
