/*
 * Attaches a MemberView to its layout: it stores the rv_recycler list in mRecyclerView and sends
 * btn_confirm clicks to onClickView, and unbind undoes both.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MemberView_ViewBinding implements Unbinder {
    public MemberView target;

    /**
     * The confirm button has no field on MemberView, so this reference is the only way unbind can
     * reach it to remove the listener.
     */
    public View confirmView;

    @UiThread
    public MemberView_ViewBinding(final MemberView target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
        confirmView = view;
        // Taps that come in quick succession are filtered, so a double tap does not call
        // confirmMembers twice.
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
        MemberView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
