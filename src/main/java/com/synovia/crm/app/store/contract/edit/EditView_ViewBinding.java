/*
 * Connects an EditView to its layout. Four views are looked up by id and stored in its fields. The
 * select button's clicks go to onClickView through a debouncing listener that drops rapid repeat
 * clicks. unbind reverses this and can run only once.
 */
package com.synovia.crm.app.store.contract.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class EditView_ViewBinding implements Unbinder {
    public EditView target;

    public View view;

    @UiThread
    public EditView_ViewBinding(EditView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'mTvName'", TextView.class);
        target.mEtContractDesc = Utils.findRequiredViewAsType(source, R.id.et_edit_remark, "field 'mEtContractDesc'", EditText.class);
        target.mTvPicsTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'mTvPicsTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Kept in a field so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.button_select, "method 'onClickView'");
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
        EditView target = this.target;
        // A second unbind throws here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mEtContractDesc = null;
        target.mTvPicsTitle = null;
        target.mRecyclerView = null;

        view.setOnClickListener(null);
        view = null;
    }
}
