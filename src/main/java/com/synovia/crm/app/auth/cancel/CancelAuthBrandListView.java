/*
 * Builds a brand selection list: a vertical SwipeRecyclerView with a divider, a load-more footer
 * and a CancelBrandAdapter, plus a select-all box, a selected-count label, a pull-to-refresh
 * layout and a next button. Each user action goes straight to getPresenter() as checkAll,
 * setItemChecked, loadBrands or next. The public show and set methods only write to the widgets.
 * The widget fields must already be filled when super returns, and
 * CancelAuthBrandListView_ViewBinding is what assigns them.
 */
package com.synovia.crm.app.auth.cancel;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.auth.cancel.view.CancelAuthAccountPresenter;
import app.auth.cancel.view.CancelAuthAccountView;

import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CancelAuthBrandListView extends CancelAuthAccountPresenter {

    public SwipeRecyclerView mRecyclerView;

    public TextView mTvSelectNum;

    public CheckBox mCheckBoxAll;

    public DefaultRefreshLayout mRefreshLayout;

    /**
     * Field initialisers run after super returns, so getContext() is usable here, and the adapter
     * exists before the constructor body attaches it.
     */
    public final CancelBrandAdapter adapter = new CancelBrandAdapter(getContext());

    public CancelAuthBrandListView(Activity activity, CancelAuthAccountView presenter) {
        super(activity, presenter);
        // 初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Rows are separated using the pagerBackgroundGray colour and the dp_10 dimension.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(getColor(R.color.pagerBackgroundGray), 0, space));
        // 设置加载更多
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // One view serves as both the footer and the load-more indicator.
        mRecyclerView.setLoadMoreView(loadMoreView);
        // 绑定列表到recyclerview中
        mRecyclerView.setAdapter(adapter);
        // 初始化控件
        mCheckBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                getPresenter().checkAll(isChecked);
            }
        });
        adapter.setCheckListener(new CancelBrandAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(View view, int position, boolean isChecked) {
                getPresenter().setItemChecked(position, isChecked);
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadBrands();
            }
        });
    }

    public void onClickView(View view) {
        getPresenter().next();
    }

    public void showBrands(List<Brand> brands) {
        adapter.setBrands(brands);
        // adapter.setBrands applies the list on a later looper pass, so the adapter count briefly
        // lags this call; the first flag is true for a null or empty list and the second is always
        // false.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(brands), false);
    }

    public void showSelectedNum(int number) {
        mTvSelectNum.setText(String.valueOf(number));
    }

    public void setAllChecked(boolean isChecked) {
        // setChecked fires the select-all listener when the state actually changes, so this also
        // calls getPresenter().checkAll with the new value; setting the current value again does
        // nothing.
        mCheckBoxAll.setChecked(isChecked);
    }

    public boolean isAllChecked() {
        return mCheckBoxAll.isChecked();
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
