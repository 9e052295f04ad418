/*
 * Wires a shop-trace row holder to its layout. The constructor looks up four views by id, stores
 * them in the holder's fields, and sends clicks on the edit icon to the holder's onClickView
 * through a debouncing listener. unbind undoes this once: it nulls the fields and detaches the
 * click listener, and a second call throws.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddWorkLogShopAdapter$ViewHolder_ViewBinding implements Unbinder {

    public AddWorkLogShopAdapter.ViewHolder target;

    /**
     * Kept so unbind can remove the click listener from the same edit-icon view it was set on.
     */
    public View editContentView;

    @UiThread
    public AddWorkLogShopAdapter$ViewHolder_ViewBinding(final AddWorkLogShopAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mTvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_tracePeople, "field 'mTvNameTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_traceContent, "field 'mTvContent'", TextView.class);
        // The icon is fetched once as a plain View so the same instance can be cast into the field
        // and also receive the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_traceContent_modify, "field 'mIvEditContent' and method 'onClickView'");
        target.mIvEditContent = Utils.castView(view, R.id.iv_traceContent_modify, "field 'mIvEditContent'", ImageView.class);
        editContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onClickView(finder);
            }
        });
        target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_traceShop, "field 'mTvStore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWorkLogShopAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran. Clearing it first makes any repeat call fail
        // here instead of touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvNameTitle = null;
        target.mTvContent = null;
        target.mIvEditContent = null;
        target.mTvStore = null;

        editContentView.setOnClickListener(null);
        editContentView = null;
    }
}
