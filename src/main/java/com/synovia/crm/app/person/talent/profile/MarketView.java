/*
 * Presenter that shows market areas in an expandable list without a group indicator, feeding them
 * through a MarketAdapter.
 */
package com.synovia.crm.app.person.talent.profile;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.synovia.crm.app.person.talent.entity.MarketArea;

import app.person.talent.list.MarketAreaPresenter;
import app.person.talent.list.MarketAreaView;

import java.util.List;

public class MarketView extends MarketAreaPresenter {

    ExpandableListView mListView;

    private MarketAdapter adapter;

    public MarketView(Activity activity, MarketAreaView view) {
        super(activity, view);
        // mListView must already be bound when the super constructor returns, since it is used
        // right away.
        mListView.setGroupIndicator(null);
        adapter = new MarketAdapter(getContext());
        mListView.setAdapter(adapter);
    }

    @Override
    public void showMarketAreas(List<MarketArea> areas) {
        this.adapter.setAreas(areas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void expandAllAreas() {
        // Expands every group the adapter holds, so it only affects areas already passed to
        // showMarketAreas.
        for (int i = 0, len = adapter.getGroupCount(); i < len; i++) {
            mListView.expandGroup(i);
        }
    }
}
