/*
 * ButterKnife binding for SelectExcluCardView: it stores the list, the refresh layout and the
 * confirm button on the view's fields. Confirm clicks go through ButterKnife's debouncing listener
 * to onViewClickListener. The lookups throw if the layout lacks any of the ids, and unbind nulls
 * the fields, detaches the listener and throws IllegalStateException on a second call.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectExcluCardView_ViewBinding implements Unbinder {

    private SelectExcluCardView target;

    /**
     * Kept so unbind can detach the click listener once target has been released.
     */
    private View confirmView;

    @UiThread
    public SelectExcluCardView_ViewBinding(SelectExcluCardView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.mBtnConfirm, "field 'mBtnConfirm' and method 'onViewClickListener'");
        target.mBtnConfirm = Utils.castView(view, R.id.mBtnConfirm, "field 'mBtnConfirm'", AppCompatButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectExcluCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mBtnConfirm = null;

        // Without this, a click after unbind would still call onViewClickListener, which reaches
        // the presenter's confirmCards.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
