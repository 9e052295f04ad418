/*
 * Wires CircleView to its layout. The constructor looks up the header texts, refresh layout and
 * recycler by id and stores them on the view. It then attaches click listeners to the member, time
 * and type areas, and each one calls onClickView with the clicked view. The three clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears every assignment and may
 * run only once.
 */
package com.synovia.crm.app.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CircleView_ViewBinding implements Unbinder {
    public CircleView target;

    public View firstClickView;
    public View secondClickView;
    public View thirdClickView;

    @UiThread
    public CircleView_ViewBinding(CircleView target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, so the layout must contain every id
        // listed here.
        target.mFilterRoot = Utils.findRequiredView(source, R.id.rl_filter_root, "field 'mFilterRoot'");
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);

        firstClickView = Utils.findRequiredView(source, R.id.ll_store_member, "method 'onClickView'");
        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until its posted re-enable runs, so a quick double tap calls onClickView once.
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        secondClickView = Utils.findRequiredView(source, R.id.ll_time, "method 'onClickView'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        thirdClickView = Utils.findRequiredView(source, R.id.ll_store_type, "method 'onClickView'");
        thirdClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw at the null check above.
        this.target = null;

        target.mFilterRoot = null;
        target.mTvMember = null;
        target.mTvType = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the released CircleView.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
    }
}
