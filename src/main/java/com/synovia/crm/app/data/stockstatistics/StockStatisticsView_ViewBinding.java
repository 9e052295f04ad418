/*
 * Connects a StockStatisticsView to its layout. The constructor fills the refresh layout, recycler
 * view, member label and time label fields. It also sends clicks on the member and time labels to
 * target.onSelectClicked, which opens the team picker or the month picker depending on the view
 * id. unbind() nulls the four fields and removes both click listeners, and it throws if called a
 * second time.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StockStatisticsView_ViewBinding implements Unbinder {

    /**
     * 绑定目标
     */
    public StockStatisticsView target;
    /**
     * The two clickable labels are also kept here, apart from the target's fields, so that unbind
     * can still reach them to remove their listeners after the target is released.
     */
    public View selectMemberView;
    public View timeView;

    /**
     * 构造注入器绑定器
     *
     * @param target      StockStatisticsView
     * @param contextView 用于 findViewById 查找 view
     */
    @UiThread
    public StockStatisticsView_ViewBinding(StockStatisticsView target, View contextView) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(contextView, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(contextView, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);

        // A single lookup serves both the field and the click handler: findRequiredView fetches
        // the view, then castView checks that it is a TextView before it is stored.
        View view = Utils.findRequiredView(contextView, R.id.tv_select_member, "field 'mTvSelectMember' and method 'onSelectClicked'");
        target.mTvSelectMember = Utils.castView(view, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        selectMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectClicked(view);
            }
        });

        view = Utils.findRequiredView(contextView, R.id.tv_time, "field 'mTvTime' and method 'onSelectClicked'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectClicked(view);
            }
        });
    }

    /**
     * 取消View与变量绑定
     */
    @Override
    @CallSuper
    public void unbind() {
        StockStatisticsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvSelectMember = null;
        target.mTvTime = null;

        // Each anonymous listener captures target, so leaving the listeners set would keep these
        // views holding the unbound target.
        selectMemberView.setOnClickListener(null);
        selectMemberView = null;

        timeView.setOnClickListener(null);
        timeView = null;
    }
}
