/*
 * Fills EntryView's four view fields from a source view and connects the sign button's clicks to
 * signAction. unbind clears the fields, detaches the click listener, and may run only once.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EntryView_ViewBinding implements Unbinder {

    public EntryView mTarget;

    /**
     * The sign button is kept here so that unbind can remove its click listener after the target's
     * field is cleared.
     */
    public View mSignClickView;

    @UiThread
    public EntryView_ViewBinding(EntryView target, View source) {
        this.mTarget = target;
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vie_check_in, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'mTvCheckType'", TextView.class);
        View view;
        // The sign button is looked up once as a plain View. It is then cast for the field and
        // also used for the click wiring.
        view = Utils.findRequiredView(source, R.id.vie_sign_in, "field 'mVieSignIn' and method 'signAction'");
        target.mVieSignIn = Utils.castView(view, R.id.vie_sign_in, "field 'mVieSignIn'", FrameLayout.class);
        mSignClickView = view;
        // DebouncingOnClickListener drops a repeated tap that arrives before the first one is
        // handled, so signAction does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.signAction(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EntryView target = this.mTarget;
        if (target == null) {
            // A second unbind throws, because mTarget is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.mTarget = null;

        target.mTvTime = null;
        target.mRecyclerView = null;
        target.mTvCheckType = null;
        target.mVieSignIn = null;

        // The listener is removed so the button no longer holds the EntryView through its click
        // handler.
        mSignClickView.setOnClickListener(null);
        mSignClickView = null;
    }
}
