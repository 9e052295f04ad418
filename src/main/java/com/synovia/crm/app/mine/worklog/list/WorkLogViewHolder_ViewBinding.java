/*
 * Attaches WorkLogViewHolder to its row layout. The constructor looks up eleven views by id into
 * the holder's fields and makes the card container call gotoWorkLogDetail on a debounced click.
 * Only the card is kept, so unbind can remove its listener after clearing the fields; a second
 * unbind throws.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class WorkLogViewHolder_ViewBinding implements Unbinder {

    public WorkLogViewHolder target;

    /**
     * The card container is bound only for its click and no holder field refers to it, so this is
     * the reference unbind uses.
     */
    public View cardView;

    @UiThread
    public WorkLogViewHolder_ViewBinding(final WorkLogViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is absent or the view has another type, so
        // a layout change shows up when the row is created.
        target.mIvStaffAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvStaffAvatar'", ImageView.class);
        target.mTvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'mTvStaffName'", TextView.class);
        target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateDate'", TextView.class);
        target.mTvLogDate = Utils.findRequiredViewAsType(source, 2131297488, "field 'mTvLogDate'", TextView.class);
        target.mTvLogCurrentPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_log_plan, "field 'mTvLogCurrentPlanTitle'", TextView.class);
        target.mTvLogCurrentPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_log_plan_desc, "field 'mTvLogCurrentPlanDesc'", TextView.class);
        target.mTvLogBacklogDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_log_backlog_desc, "field 'mTvLogBacklogDesc'", TextView.class);
        target.mTvLogNextPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_log_plan2, "field 'mTvLogNextPlanTitle'", TextView.class);
        target.mTvLogNextPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_log_plan2_desc, "field 'mTvLogNextPlanDesc'", TextView.class);
        target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_worklog_shop, "field 'mTvShop'", TextView.class);
        target.mLlLayoutBackDesc = Utils.findRequiredViewAsType(source, R.id.ll_work_log_backlog_layout, "field 'mLlLayoutBackDesc'", LinearLayout.class);
        // Required lookup: if the layout lacks this id the call throws, and the message names
        // gotoWorkLogDetail.
        View view = Utils.findRequiredView(source, R.id.layout_card_item, "method 'gotoWorkLogDetail'");
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                // The clicked view is ignored; the holder navigates using its own stored log.
                target.gotoWorkLogDetail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkLogViewHolder target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvStaffAvatar = null;
        target.mTvStaffName = null;
        target.mTvCreateDate = null;
        target.mTvLogDate = null;
        target.mTvLogCurrentPlanTitle = null;
        target.mTvLogCurrentPlanDesc = null;
        target.mTvLogBacklogDesc = null;
        target.mTvLogNextPlanTitle = null;
        target.mTvLogNextPlanDesc = null;
        target.mTvShop = null;
        target.mLlLayoutBackDesc = null;

        cardView.setOnClickListener(null);
        cardView = null;
    }
}
