/*
 * Binds CreateVisitPlanView to its layout. The constructor fills four view fields and gives
 * ll_store_selected, ll_visit_date, ll_visit_ways and tv_submit one debouncing click listener
 * each. All four call onViewClickListener, which tells them apart by id. unbind clears the fields,
 * detaches those listeners and can run only once.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CreateVisitPlanView_ViewBinding implements Unbinder {
    public CreateVisitPlanView target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    public View viewVisitDate;
    public View viewStoreSelected;
    public View viewVisitWays;
    public View viewSubmit;

    @UiThread
    public CreateVisitPlanView_ViewBinding(final CreateVisitPlanView target, View source) {
        this.target = target;

        // One local is reused for the four clickable views, and each is stored in its own field
        // before the next lookup overwrites it.
        View view;
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_selected, "field 'mTvStoreName'", TextView.class);
        target.mTvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'mTvVisitDate'", TextView.class);
        target.mTvVisitWays = Utils.findRequiredViewAsType(source, R.id.tv_visit_ways, "field 'mTvVisitWays'", TextView.class);
        // Every required lookup throws IllegalStateException if the id is missing from source or
        // the view has another class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_store_selected, "method 'onViewClickListener'");
        viewStoreSelected = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending in the same frame, so a rapid double tap reaches onViewClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visit_date, "method 'onViewClickListener'");
        viewVisitDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_visit_ways, "method 'onViewClickListener'");
        viewVisitWays = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClickListener'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateVisitPlanView target = this.target;
        // Throws on a second call, since target is null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvStoreName = null;
        target.mTvVisitDate = null;
        target.mTvVisitWays = null;
        target.mRecyclerView = null;

        // Clearing the listeners drops the references that the anonymous listeners keep to target.
        viewStoreSelected.setOnClickListener(null);
        viewStoreSelected = null;
        viewVisitDate.setOnClickListener(null);
        viewVisitDate = null;
        viewVisitWays.setOnClickListener(null);
        viewVisitWays = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
