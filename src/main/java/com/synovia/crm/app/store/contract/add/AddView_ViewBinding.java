/*
 * Fills AddView's four widget fields from views under source. Clicks on one view go to onClickView
 * through a debouncing listener that drops rapid repeat taps. unbind undoes this by clearing the
 * fields and the listener.
 */
package com.synovia.crm.app.store.contract.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * {@link AddView} 类的视图与点击事件绑定。
 */
public class AddView_ViewBinding implements Unbinder {

    public AddView target;

    public View contractButton;

    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, 2131297540, "field 'mTvName'", TextView.class);
        target.mEtContractDesc = Utils.findRequiredViewAsType(source, 2131296437, "field 'mEtContractDesc'", EditText.class);
        target.mTvPicsTitle = Utils.findRequiredViewAsType(source, 2131297238, "field 'mTvPicsTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297058, "field 'mRecyclerView'", RecyclerView.class);

        contractButton = Utils.findRequiredView(source, 2131296810, "method 'onClickView'");
        contractButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddView target = this.target;
        // target is set to null first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mEtContractDesc = null;
        target.mTvPicsTitle = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous listener's captured reference to target.
        contractButton.setOnClickListener(null);
        contractButton = null;
    }
}
