/*
 * Looks up each view of a store list row by id, casts it to its widget type and stores it in the
 * matching field of the row's holder. unbind later clears those same fields. ButterKnife.bind in
 * the holder's constructor creates this binding, so every field is set before bindStore runs.
 */
package com.synovia.crm.app.store.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListAdapter.ViewHolder holder;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType throws if the id is absent from the row layout or the view is not
        // the expected widget type. The quoted field name only appears in that error message.
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        holder.mTvTagMaterial = Utils.findRequiredViewAsType(source, R.id.tv_tag_material, "field 'mTvTagMaterial'", TextView.class);
        holder.mTvTagService = Utils.findRequiredViewAsType(source, R.id.tv_tag_service, "field 'mTvTagService'", TextView.class);
        holder.mTvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'mTvPartner'", TextView.class);
        holder.mTvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'mTvHold'", TextView.class);
        holder.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        holder.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder holder = this.holder;
        // A second unbind on the same binding fails here, because the first call already cleared
        // the reference.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the reference before nulling the fields makes any later unbind hit the check
        // above.
        this.holder = null;

        holder.mTvName = null;
        holder.mIvImage = null;
        holder.mTvTagMaterial = null;
        holder.mTvTagService = null;
        holder.mTvPartner = null;
        holder.mTvHold = null;
        holder.mTvAddress = null;
        holder.mTvPhone = null;
    }
}
