/*
 * Shows the city list grouped under title bars, a letter side bar and the current-city label, and
 * forwards taps to a CityListener. The constructor sets up the title decoration, side-bar
 * scrolling through adapter.indexOfTitle and row clicks. SelectCityActivity pushes data in through
 * setCities and setCurrentCity as its request and location fix complete.
 */
package com.synovia.crm.app.store.address;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.City;
import com.synovia.crm.widget.barview.MMBarTitleDecoration;
import com.synovia.crm.widget.barview.MMSideBarView;

import app.store.address.CityBaseView;
import app.store.address.CityListener;
import app.util.holder.ValueHolder;

import java.util.List;

/**
 * <p>Filename： SelectCityView <br/>
 * <p>Description：城市选择器 MVP.View
 */
public class SelectCityView extends CityBaseView {

    public MMSideBarView mSideBarView;

    public RecyclerView mRecyclerView;

    public TextView mTvCurrentCity;

    public CityAdapter adapter;

    public SelectCityView(Activity activity, CityListener listener) {
        super(activity, listener);

        //按城市名分组标题，并设置监听以滚动到对应位置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MMBarTitleDecoration(new MMBarTitleDecoration.TitleAttributes(getContext())));
        // adapter is read when a letter is touched, by which time the constructor has assigned it.
        mSideBarView.setOnLetterChangeListener(target -> {
            int position = adapter.indexOfTitle(target);
            // -1 means no group has that title, so the list stays where it is.
            if (position != -1) {
                // An offset of 0 puts the group's first row at the top edge, while plain
                // scrollToPosition only makes it visible.
                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(position, 0);
                } else {
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        });

        //城市列表项点击适配
        adapter = new CityAdapter(getContext());
        // Positions map straight onto the activity's cities list.
        adapter.setListener((view, adapterPosition) -> getListener().onCitySelected(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setCurrentCity(String city) {
        mTvCurrentCity.setText(city);
    }

    @Override
    public void setCities(List<ValueHolder<City>> cities) {
        adapter.setData(cities);
    }

    /**
     * 事件分发
     *
     * @param view 被点击的视图
     */
    public void dispatchClickAction(View view) {
        // iv_left_back calls onReload, which requests location again; it does not close the screen
        // here.
        switch (view.getId()) {
            case R.id.iv_left_back:
                getListener().onReload();
                break;
            case R.id.tv_current_city:
                getListener().onCurrentCityClick();
                break;
        }
    }
}
