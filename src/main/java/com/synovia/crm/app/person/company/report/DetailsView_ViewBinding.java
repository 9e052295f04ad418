/*
 * Looks up the report detail screen's seven views in the source view by id and stores each in a
 * field of DetailsView. Utils.findRequiredViewAsType fails at once if an id is absent or the view
 * has another type. The attachment text view also gets a click listener that forwards to
 * target.onClickView. unbind reverses this exactly once: it nulls the fields and drops the
 * listener, and a second call throws.
 */
package com.synovia.crm.app.person.company.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailsView_ViewBinding implements Unbinder {
    public DetailsView target;
    /**
     * Kept so unbind can detach the listener; it is the same view as mTvAttachment, since both are
     * looked up by R.id.tv_attachment.
     */
    public View clickView;

    @UiThread
    public DetailsView_ViewBinding(final DetailsView target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
        target.mTvAttachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'mTvAttachment'", TextView.class);
        target.mTvTitleImage = Utils.findRequiredViewAsType(source, R.id.tv_title_image, "field 'mTvTitleImage'", TextView.class);
        target.mTvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'mTvImage'", TextView.class);
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
        clickView = Utils.findRequiredView(source, R.id.tv_attachment, "method 'onClickView'");
        // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a
        // fast double tap does not call onClickView twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind call fail the null
        // check above.
        this.target = null;

        target.mTvName = null;
        target.mTvBrand = null;
        target.mTvNote = null;
        target.mTvAttachment = null;
        target.mTvTitleImage = null;
        target.mTvImage = null;
        target.mRvImage = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
