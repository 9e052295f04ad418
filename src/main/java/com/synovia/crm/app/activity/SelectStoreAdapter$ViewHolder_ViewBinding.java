/*
 * Butter Knife binding that fills every view field of a SelectStoreAdapter.ViewHolder from one
 * item layout. It routes clicks on the status text and on the action button to the holder's
 * onClickView. findRequiredView and findRequiredViewAsType throw if an id is absent or has the
 * wrong type, so the item layout must contain all ten ids. The two clickable views are kept in
 * fields so unbind can detach their listeners after clearing the holder's fields. unbind works
 * once and throws on a second call.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectStoreAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelectStoreAdapter.ViewHolder target;

    public View statusView;
    public View actionView;

    @UiThread
    public SelectStoreAdapter$ViewHolder_ViewBinding(SelectStoreAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_store, "field 'mCheckBox'", CheckBox.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_store_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvPhone'", TextView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mIvAuth'", ImageView.class);
        target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);

        // A view that is both a field and a click target is looked up once as a plain View.
        // castView then checks its type and assigns the typed field, and that same View receives
        // the listener.
        statusView = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClickView'");
        target.mTvStatus = Utils.castView(statusView, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        // Both listeners call the same onClickView with the clicked view, so the holder tells the
        // status text and the action button apart by id.
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        actionView = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onClickView'");
        target.mBtnAction = Utils.castView(actionView, R.id.btn_action, "field 'mBtnAction'", Button.class);
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        // mLayoutBottom is kept as a plain View, so no cast is needed. The holder's bind() shows
        // or hides it based on the status text and the button.
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectStoreAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mIvAuth = null;
        target.mIvStar = null;
        target.mTvStatus = null;
        target.mBtnAction = null;
        target.mLayoutBottom = null;

        // Detaching the listeners drops their captured references to the holder.
        statusView.setOnClickListener(null);
        statusView = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
