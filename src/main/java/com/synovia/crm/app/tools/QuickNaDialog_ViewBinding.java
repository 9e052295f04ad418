/*
 * Binds three views of a QuickNaDialog from a source view hierarchy and detaches them again. The
 * constructor finds tv_edit and iv_dismiss, stores them in the target's fields and sends both
 * clicks to the target's onClicked. It then assigns the SwipeRecyclerView. unbind reverses all of
 * this and may run only once.
 */
package com.synovia.crm.app.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QuickNaDialog_ViewBinding implements Unbinder {
    public QuickNaDialog target;

    /**
     * These references are kept apart from the target's fields so that unbind can still remove the
     * click listeners after it has nulled the target's references.
     */
    public View tvEditView;
    public View ivDismissView;

    @UiThread
    public QuickNaDialog_ViewBinding(final QuickNaDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when source has no
        // tv_edit, so a layout without it fails here during construction.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClicked'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        tvEditView = view;
        // The listener is debounced, so a quick double tap calls onClicked once. Both views share
        // onClicked, so it must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'mIvDisMiss' and method 'onClicked'");
        target.mIvDisMiss = Utils.castView(view, R.id.iv_dismiss, "field 'mIvDisMiss'", ImageView.class);
        ivDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickNaDialog target = this.target;
        // A second call throws here instead of passing silently, because target is set to null
        // right after this check.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvEdit = null;
        target.mIvDisMiss = null;
        target.mRecyclerView = null;

        tvEditView.setOnClickListener(null);
        tvEditView = null;
        ivDismissView.setOnClickListener(null);
        ivDismissView = null;
    }
}
