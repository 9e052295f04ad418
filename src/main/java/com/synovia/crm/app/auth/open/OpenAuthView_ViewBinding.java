/*
 * Attaches OpenAuthView to its layout. It looks up rv_dot into mRecyclerView and makes
 * btn_next_step call nextStep, through ButterKnife's debouncing listener, which filters rapid
 * repeat clicks. unbind reverses this, once.
 */
package com.synovia.crm.app.auth.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Bind {@link butterknife.ButterKnife#bind(Object, View)}
 */
public class OpenAuthView_ViewBinding implements Unbinder {

    public OpenAuthView target;

    public View nextStepView;

    @UiThread
    public OpenAuthView_ViewBinding(final OpenAuthView target, View view) {
        this.target = target;
        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_dot, "field 'mRecyclerView'", SwipeRecyclerView.class);

        nextStepView = Utils.findRequiredView(view, R.id.btn_next_step, "method 'nextStep'");
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.nextStep();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenAuthView target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
