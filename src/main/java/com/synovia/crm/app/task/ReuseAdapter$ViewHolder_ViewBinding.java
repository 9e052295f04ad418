/*
 * Connects a ReuseAdapter.ViewHolder to its row layout. The constructor looks up four text views
 * and the info button in the source view, stores them in the holder's fields, and routes taps on
 * the button to the holder's onClickView. unbind undoes this and may run only once per binding.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ReuseAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ReuseAdapter.ViewHolder target;

    private View btnInfo;

    @UiThread
    public ReuseAdapter$ViewHolder_ViewBinding(final ReuseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is not a
        // TextView, so the row layout must contain all four views.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
        target.mTvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'mTvScoreTitle'", TextView.class);
        btnInfo = Utils.findRequiredView(source, R.id.btn_info, "method 'onClickView'");
        // The debouncing listener drops rapid repeat taps before it forwards the view to
        // onClickView.
        btnInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReuseAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a second unbind call hits the exception just
        // above.
        this.target = null;

        target.mTvName = null;
        target.mTvMember = null;
        target.mTvTarget = null;
        target.mTvScoreTitle = null;

        btnInfo.setOnClickListener(null);
        btnInfo = null;
    }
}
