/*
 * Wires a SelectMemberViewHolder to its row layout. The constructor finds the three required views
 * by id and stores them on the holder, then puts a debouncing click listener on the sub-member
 * view that calls onClickView. unbind undoes this once: it nulls the holder fields and detaches
 * the listener.
 */
package com.synovia.crm.app.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectMemberViewHolder_ViewBinding implements Unbinder {
    public SelectMemberViewHolder target;

    /**
     * Kept apart from the holder field so unbind can still detach the listener after
     * target.mViewSubMember has been cleared.
     */
    public View viewSubMember;

    @UiThread
    public SelectMemberViewHolder_ViewBinding(final SelectMemberViewHolder target, View source) {
        this.target = target;
        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.mTvMemberName, "field 'mTvMemberName'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.mViewSubMember, "field 'mViewSubMember' and method 'onClickView'");
        target.mViewSubMember = view;
        viewSubMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMemberViewHolder target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvMemberName = null;
        target.mTvSubTitle = null;
        target.mViewSubMember = null;

        viewSubMember.setOnClickListener(null);
        viewSubMember = null;
    }
}
