/*
 * Fills a PostAdapter.ViewHolder's ten view fields from an inflated item and routes clicks on the
 * delete button, status text and action button to the holder's onClickView. Each of those three
 * clickable views is also kept in a field, so unbind can remove its listener after nulling the
 * holder's fields. Construct with the item root; unbind at most once.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PostAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PostAdapter.ViewHolder target;

    public View deleteClickView;
    public View statusClickView;
    public View actionClickView;

    @UiThread
    public PostAdapter$ViewHolder_ViewBinding(PostAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, putting this
        // description into the message; castView then checks the type the field expects.
        view = Utils.findRequiredView(source, R.id.ib_delete, "field 'mIvDelete' and method 'onClickView'");
        target.mIvDelete = Utils.castView(view, R.id.ib_delete, "field 'mIvDelete'", ImageButton.class);
        deleteClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // run its re-enable post, so a fast double tap reaches onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Views without click handling are found and cast in one call.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mIvAuth'", ImageView.class);
        target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClickView'");
        target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        statusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onClickView'");
        target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", Button.class);
        actionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // mLayoutBottom is typed as View, so no cast is needed, and it has no click binding.
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PostAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDelete = null;
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mIvAuth = null;
        target.mIvStar = null;
        target.mTvStatus = null;
        target.mBtnAction = null;
        target.mLayoutBottom = null;

        // The anonymous listeners hold target, so removing them lets the holder be released; the
        // kept view fields are nulled along with them.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        statusClickView.setOnClickListener(null);
        statusClickView = null;
        actionClickView.setOnClickListener(null);
        actionClickView = null;
    }
}
