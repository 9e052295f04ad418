/*
 * Tab presenter for the notice list screen. showTabs puts one fragment per tab into a ViewPager
 * linked to the TabLayout. dispatchAction opens a popup of type tags below the toolbar, with the
 * current page preselected; tapping a tag switches to that tab through indexOfType and closes the
 * popup.
 */
package com.synovia.crm.app.message.notice;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.base.BaseFragment;
import app.message.notice.MessageTypePresenter;
import app.message.notice.MessageTypeView;
import app.core.base.adapter.TabPagerAdapter;
import com.synovia.crm.R;

import java.util.List;

public class NoticeView extends MessageTypePresenter {

    public View mViewShowMore;
    public Toolbar mToolbar;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public NoticeView(Activity activity, MessageTypeView view) {
        super(activity, view);
    }

    @Override
    public void showTabs(FragmentManager fragmentManager, List<BaseFragment> fragments, String[] tabTitles) {
        // ViewPager.
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The offscreen limit equals the tab count, so with four tabs all four fragments stay
        // alive while switching.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
    }

    public void dispatchAction(View v) {
        // Only the show-more view opens the popup; any other id does nothing.
        if (v.getId() == R.id.view_show_more) {
            View contentView = View.inflate(getContext(), R.layout.view_tag_group, null);
            PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            NoticeTabViewHolder holder = new NoticeTabViewHolder(getContext(), contentView);

            // indexOfType maps the tapped title to a page and returns 0, the "all" tab, if no
            // title matches.
            holder.setTagClickListener(tag -> {
                MessageTypeView messageTypeView = getPresenter();
                int index = messageTypeView.indexOfType(tag);
                mViewPager.setCurrentItem(index);
                popupWindow.dismiss();
            });
            holder.setDismissListener(v1 -> popupWindow.dismiss());
            // Tag titles come from the activity's getTypes, with the current page index as the
            // selection.
            holder.bindTags(getPresenter().getTypes(), mViewPager.getCurrentItem());

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Setting a background drawable lets outside touches dismiss the popup on older
            // platform versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.showAsDropDown(mToolbar);
        }
    }

}
