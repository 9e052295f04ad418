/*
 * Sets up the relation screen's tabbed pager and the message badge on its first tab. setupTabs
 * picks a title array by fragment count, puts a TabPagerAdapter into the ViewPager, links the
 * TabLayout to it and gives each tab an inflated custom view that carries its title.
 * showMessageBadge looks up the first tab's custom view, so it has an effect only after setupTabs
 * has run. The badge it creates is cached in tipHelper. RelationView_ViewBinding fills the view
 * fields and routes fab clicks to onClickListener.
 */
package com.synovia.crm.app.launcher.relation;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.launcher.relation.RelationContract;
import app.launcher.relation.RelationPresenter;
import app.scroll.BadgeHelper;

import q.rorbin.badgeview.Badge;

import java.util.List;

/**
 * 联络 - UI管理.
 */
public class RelationView extends RelationPresenter {

    /**
     * Created lazily by the first showMessageBadge call that finds a custom view on the first tab,
     * then reused for every later count.
     */
    public Badge tipHelper;

    /**
     * Filled by setupTabs and read by tab index when the tab titles are set.
     */
    public String[] tabTitles;

    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public AppCompatImageButton btnFab;

    public RelationView(View rootView, RelationContract presenter) {
        super(rootView, presenter);

        displayHomeAsUp(false);
    }

    @Override
    public void setupTabs(FragmentManager manager, List<BaseFragment> fragments) {
        // Exactly three fragments select relation_tabs; any other count selects cooperation_tabs.
        // Either array needs at least as many entries as there are tabs, because tabTitles[i] is
        // read for each tab.
        if (fragments.size() == 3) {
            tabTitles = getContext().getResources().getStringArray(R.array.relation_tabs);
        } else {
            tabTitles = getContext().getResources().getStringArray(R.array.cooperation_tabs);
        }

        TabPagerAdapter adapter = new TabPagerAdapter<>(manager, fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        // With a limit of 2, a three-page pager keeps every page alive while any one of them is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets the tab_item layout as its custom view, so its text must be set by
                // hand below; showMessageBadge later finds the title inside this same view.
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, mTabLayout, false);
                tab.setCustomView(customView);

                // set tab item text.
                TextView title = customView.findViewById(R.id.title);
                title.setText(tabTitles[i]);
            }
        }
    }

    @Override
    public void showMessageBadge(int messageCount) {
        if (mTabLayout != null) {
            // The badge always sits on the first tab's title. The count only chooses which branch
            // below runs.
            TabLayout.Tab tabItem = mTabLayout.getTabAt(0);
            if (tabItem != null) {
                View customView = tabItem.getCustomView();
                if (customView != null) {
                    if (tipHelper == null) {
                        View tab = customView.findViewById(R.id.title);
                        tipHelper = BadgeHelper.createBadge(getContext(), tab, 0, 0);
                    }
                    // hide the badge on the first tab when the value is zero, otherwise show it.
                    if (messageCount == 0) {
                        tipHelper.hide(false);
                    } else {
                        tipHelper.setBadgeText("");
                    }
                }
            }
        }
    }

    @Override
    public View getRelationView() {
        // The fab is the view returned as the relation view.
        return btnFab;
    }

    /**
     * Called by the binding when the fab is clicked.
     */
    public void onClickListener() {
        getPresenter().showToolsDialog();
    }

}
