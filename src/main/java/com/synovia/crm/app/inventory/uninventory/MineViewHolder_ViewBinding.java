/*
 * Links a MineViewHolder to its row layout. The constructor finds each required child view by id,
 * stores it in the holder's field, and puts a debounced click listener on the inventory view that
 * calls toInventory. unbind undoes this by nulling the holder's fields and removing the listener.
 * unbind works only once; a second call throws.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class MineViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null means the binding has already been
     * released.
     */
    public MineViewHolder target;

    /**
     * Kept so that unbind can remove the click listener installed on it.
     */
    public View toInventoryView;

    @UiThread
    public MineViewHolder_ViewBinding(MineViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_storeInfo_name, "field 'mTvName'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_storeInfo_image, "field 'mIvImage'", ImageView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_storeInfo_auth, "field 'mIvAuth'", ImageView.class);
        target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_storeInfo_star, "field 'mIvStar'", ImageView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.lbl_store, "field 'mLabel'", Label.class);
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_storeInfo_percent, "field 'mTvPercent'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeInfo_address, "field 'mTvAddress'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_storeInfo_phone, "field 'mTvPhone'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_storeInfo_distance, "field 'mTvDistance'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_storeInfo_status, "field 'mTvStatus'", TextView.class);
        toInventoryView = Utils.findRequiredView(source, R.id.tv_storeInfo_inventory, "method 'toInventory'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls toInventory only once.
        toInventoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toInventory(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the holder's views can
        // still be nulled after the binding is marked released.
        MineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvImage = null;
        target.mIvAuth = null;
        target.mIvStar = null;
        target.mLabel = null;
        target.mTvPercent = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvDistance = null;
        target.mTvStatus = null;

        // The listener is removed before the reference is dropped, so the view no longer keeps the
        // anonymous listener, and through it the holder.
        toInventoryView.setOnClickListener(null);
        toInventoryView = null;
    }
}
